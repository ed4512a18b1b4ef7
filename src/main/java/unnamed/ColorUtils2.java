/*
 * Detects HCT colors that fall in a narrow yellow-green hue band with enough chroma but too low a
 * tone, and rebuilds them at tone 70 with the same hue and chroma.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ColorUtils2 {
    public ColorUtils2() {
        // Throws so the holder of these static helpers cannot be instantiated.
        throw new UnsupportedOperationException();
    }


    public static Hct adjustIfNeeded(Hct color) {
        if (needsAdjustment(color)) {
            return Hct.fromHctValues(color.getHue(), color.getChroma(), 70.0);
        } else {
            return color;
        }
    }

    public static boolean needsAdjustment(Hct color) {
        // All three checks compare rounded values, so hue 89.6 counts as 90; for example hue 100,
        // chroma 20 and tone 50 pass, so the color is adjusted.
        boolean isInHueRange = Math.round(color.getHue()) >= 90.0 && Math.round(color.getHue()) <= 111.0;
        boolean isAccurate = Math.round(color.getChroma()) > 16.0;
        boolean isLightnessWrong = Math.round(color.getTone()) < 65.0;

        return isInHueRange && isAccurate && isLightnessWrong;
    }
}
