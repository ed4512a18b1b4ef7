/*
 * Integer animated value that blends its two ends linearly with Lottie's MiscUtils.lerp; an
 * optional Interpolator is passed to the superclass.
 */
package unnamed;

import android.view.animation.Interpolator;
import com.airbnb.lottie.utils.MiscUtils;

public class IntegerTween extends InterpolatedValue<Integer> {
    public IntegerTween(Integer value1, Integer value2) {
        super(value1, value2);
    }

    public IntegerTween(Integer value1, Integer value2, Interpolator interpolator) {
        super(value1, value2, interpolator);
    }

    @Override
    public Integer interpolate(final Integer value1, final Integer value2, final float progress) {
        // Example: 10 to 20 at progress 0.25 is 12.5, truncated to 12.
        return MiscUtils.lerp(value1, value2, progress);
    }
}
