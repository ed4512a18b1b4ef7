/*
 * Gives InterpolatedValue a Float interpolation by linear blending, start + t × (end − start);
 * from 2 to 6 at t = 0.25 that gives 3.
 */
package unnamed;

import android.view.animation.Interpolator;
import com.airbnb.lottie.utils.MiscUtils;

public class FloatValueEvaluator extends InterpolatedValue<Float> {
    public FloatValueEvaluator(Float start, Float end) {
        super(start, end);
    }

    public FloatValueEvaluator(Float start, Float end, Interpolator interpolator) {
        super(start, end, interpolator);
    }

    @Override
    public Float interpolate(Float start, Float end, float t) {
        return MiscUtils.lerp(start, end, t);
    }
}
