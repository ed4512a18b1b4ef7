/*
 * Interpolates between two packed ARGB colour ints for an animator. Each colour channel is scaled
 * from 0..255 to 0..1, raised to the power 2.2, blended linearly by the fraction, then raised to
 * 1/2.2 and rescaled. Alpha is blended directly without the power curve. One shared instance is
 * exposed through the static field and getInstance.
 */
package unnamed;

import android.animation.TypeEvaluator;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ArgbGammaEvaluator implements TypeEvaluator {

  public static final ArgbGammaEvaluator instance = new ArgbGammaEvaluator();

  public static ArgbGammaEvaluator getInstance() {
    return instance;
  }

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    int start = (int) startValue;
    float startA = ((start >> 24) & 0xff) / 255.0f;
    float startR = (float) Math.pow(((start >> 16) & 0xff) / 255.0f, 2.2);
    float startG = (float) Math.pow(((start >> 8) & 0xff) / 255.0f, 2.2);
    float startB = (float) Math.pow(((start) & 0xff) / 255.0f, 2.2);

    int end = (int) endValue;
    float endA = ((end >> 24) & 0xff) / 255.0f;
    float endR = (float) Math.pow(((end >> 16) & 0xff) / 255.0f, 2.2);
    float endG = (float) Math.pow(((end >> 8) & 0xff) / 255.0f, 2.2);
    float endB = (float) Math.pow((end & 0xff) / 255.0f, 2.2);

    // interpolate in linear space
    float a = startA + fraction * (endA - startA);
    float r = startR + fraction * (endR - startR);
    float g = startG + fraction * (endG - startG);
    float b = startB + fraction * (endB - startB);

    // convert back to sRGB in the [0..255] range
    a *= 255.0f;
    // Example: blending channel values 0 and 255 at fraction 0.5 gives 0.5 in linear space, and
    // 0.5^(1/2.2) ≈ 0.73, so the result rounds to about 186 rather than 128.
    r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
    g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
    b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

    // Rounded channels are shifted back into ARGB byte order, alpha highest, and joined with OR;
    // the int is returned boxed.
    return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
  }
}
