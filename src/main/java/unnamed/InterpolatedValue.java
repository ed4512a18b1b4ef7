/*
 * Supplies a Lottie property value that moves from a fixed start to a fixed end as the animation
 * plays. For each frame, the overall progress is reshaped by the interpolator, and the subclass
 * blends the two ends by that fraction.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public abstract class InterpolatedValue<T> extends LottieValueCallback<T> {

    public final T startValue;
    public final T endValue;
    public final Interpolator interpolator;

    public InterpolatedValue(T startValue, T endValue) {
        this(startValue, endValue, new LinearInterpolator());
    }

    /**
     * Subclasses define the blend for their value type; the fraction is whatever the interpolator
     * returns.
     */
    public abstract T interpolate(T startValue, T endValue, float
            interpolation);

    @Override
    public T getValue(LottieFrameInfo<T> rotation) {
        // With the default linear interpolator the fraction equals the progress, so 0.25 progress
        // calls interpolate(start, end, 0.25).
        float interpolation = interpolator.getInterpolation(rotation.getOverallProgress());
        return interpolate(startValue, endValue, interpolation);
    }

    public InterpolatedValue(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }
}
