package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Feeds progress through the interpolator, then lets the subclass blend startValue toward
 * endValue.
 */
public abstract class InterpolatedValue<T> extends ValueCallback3<T> {

    public final T startValue;
    public final T endValue;
    public final Interpolator interpolator;

    public InterpolatedValue(T startValue, T endValue) {
        // Without an interpolator, progress passes through unchanged.
        this(startValue, endValue, new LinearInterpolator());
    }

    public abstract T interpolate(T startValue, T endValue, float
            interpolation);

    @Override
    public T evaluate(Segment4<T> rotation) {
        // The segment's rotation serves as the progress input.
        float interpolation = interpolator.getInterpolation(rotation.getRotation());
        return interpolate(startValue, endValue, interpolation);
    }

    public InterpolatedValue(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }
}
