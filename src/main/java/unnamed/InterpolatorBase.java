/*
 * Base interpolator that maps input through a table of evenly spaced values, interpolating
 * linearly between neighbours and clamping input outside 0 to 1; the table needs at least two
 * entries.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatorBase implements Interpolator {

    public final float[] values;
    public final float step;

    public InterpolatorBase(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {

        if (input >= 1f) {
            return 1f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // Example with five values and input 0.3: position 1, quantized 0.25, weight 0.2, result
        // values[1] + 0.2 * (values[2] - values[1]).
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
