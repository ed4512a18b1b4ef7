/*
 * Models a periodic waveform whose speed varies along a 0 to 1 time axis. addPoint builds two
 * parallel arrays: sorted times and the values at those times. normalizeAndIntegrate then rescales
 * the values and fills in running areas under them, which integralAt needs. valueAtPhase and
 * derivativeAt turn a time into a position by adding an offset to that running area, then apply
 * the shape chosen with setShape. Because these arrays are shared state, points must be added
 * before normalizing, and normalizing must happen before sampling.
 */
package unnamed;

import java.util.Arrays;
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

public class CurveOscillator {
    public String name;
    public static String TYPE_NAME = "Oscillator";
    public static final int SHAPE_COSINE = 0;
    public static final int SHAPE_FLAT = 1;
    public static final int SHAPE_SQUARE = 2;
    public static final int SHAPE_RAMP_UP = 3;
    public static final int SHAPE_RAMP_DOWN = 4;
    public static final int SHAPE_DAMPED_SINE = 5;
    public static final int SHAPE_TRIANGLE = 6;
    public static final int SHAPE_SPLINE = 7;
    public int shape;
    /**
     * addPoint keeps these in ascending order, and amplitudes holds the value for each entry at
     * the same index.
     */
    public double[] times;
    public float[] amplitudes;
    public double angularFrequency;
    /**
     * integrals[i] is the trapezoid area under amplitudes from times[0] to times[i]. It is
     * allocated only by addPoint.
     */
    public double[] integrals;
    public boolean integralsValid;
    public MonotonicCurveFit splineCurve;

    public CurveOscillator() {
        amplitudes = new float[0];
        times = new double[0];
        // Gives one full cycle of sin or cos per unit of position.
        angularFrequency = 2 * Math.PI;
        integralsValid = false;
    }

    public void addPoint(double position, float period) {
        int len = amplitudes.length + 1;
        // An existing equal time returns its own index, so the new point goes before it and
        // duplicates are kept. For example, adding 0.5 to times [0, 1] returns -2, giving idx 1
        // and times [0, 0.5, 1].
        int idx = Arrays.binarySearch(times, position);
        if (idx < 0) {
            idx = -idx - 1;
        }
        times = Arrays.copyOf(times, len);
        amplitudes = Arrays.copyOf(amplitudes, len);
        // Fresh zeros drop the old running areas until normalizeAndIntegrate runs again.
        integrals = new double[len];
        // Shifts the tails of times and amplitudes right by one to open the slot at idx; the last
        // slot is the zero added by copyOf.
        System.arraycopy(times, idx, times, idx + 1, len - idx - 1);
        System.arraycopy(amplitudes, idx, amplitudes, idx + 1, len - idx - 1);
        times[idx] = position;
        amplitudes[idx] = period;
        integralsValid = false;
    }

    public double valueAt(double t) {
        if (t <= 0.0) {
            return 0.0;
        }
        if (t >= 1.0) {
            return 1.0;
        }
        // Expects points that span the interval, so that a falls between 1 and the last index. For
        // example, times [0, 1], amplitudes [2, 4] and t 0.25 give a = 1, slope 2 and a result of
        // 2.5.
        int a = Arrays.binarySearch(times, t);
        if (a < 0) {
            a = -a - 1;
        }
        float v2 = amplitudes[a];
        float v1 = amplitudes[a - 1];
        double t2 = times[a];
        double t1 = times[a - 1];
        double m = (v2 - v1) / (t2 - t1);
        return (m * t) + (v1 - (m * t1));
    }

    public double integralAt(double t) {
        if (t <= 0.0) {
            return 0.0;
        }
        if (t >= 1.0) {
            return 1.0;
        }
        int a = Arrays.binarySearch(times, t);
        if (a < 0) {
            a = -a - 1;
        }
        float v2 = amplitudes[a];
        float v1 = amplitudes[a - 1];
        double t2 = times[a];
        double t1 = times[a - 1];
        double m = (v2 - v1) / (t2 - t1);
        double c = v1 - (m * t1);
        // Adds the stored area up to t1 to the exact area under the line m*s + c from t1 to t.
        return integrals[a - 1] + (c * (t - t1)) + ((m * ((t * t) - (t1 * t1))) / 2.0d);
    }

    public double derivativeAt(double time, double offset, double phase) {
        // pos is the same position valueAtPhase uses. The scale is the local value plus phase,
        // except that the spline case returns the curve's slope alone.
        double pos = offset + integralAt(time);
        double amplitude = valueAt(time) + phase;
        switch (shape) {
            case SHAPE_TRIANGLE:
                return 4.0d * amplitude * ((((4.0d * pos) + 2.0d) % 4.0d) - 2.0d);
            case SHAPE_SQUARE:
                return 4.0d * amplitude * Math.signum((((4.0d * pos) + 3.0d) % 4.0d) - 2.0d);
            case SHAPE_COSINE:
                return this.angularFrequency * amplitude * Math.cos(this.angularFrequency * pos);
            case SHAPE_DAMPED_SINE:
                return (-this.angularFrequency) * amplitude * Math.sin(this.angularFrequency * pos);
            case SHAPE_SPLINE:
                // Java's % keeps the sign, so a negative pos gives a negative argument to the
                // curve.
                return this.splineCurve.getSlope(pos % 1.0d, 0);
            case SHAPE_FLAT:
                return 0.0d;
            case SHAPE_RAMP_UP:
                return 2.0d * amplitude;
            case SHAPE_RAMP_DOWN:
                return -2.0d * amplitude;
            default:
                return this.angularFrequency * amplitude * Math.cos(this.angularFrequency * pos);
        }
    }

    public void normalizeAndIntegrate() {
        double sum = 0.0;
        // Each amplitude is scaled by the plain sum over the trapezoid area, so afterwards the
        // area equals the old sum. For example, [1, 1] over times [0, 1] gives factor 2,
        // amplitudes [2, 2] and integrals [0, 2].
        for (int i = 0; i < this.amplitudes.length; i++) {
            sum += this.amplitudes[i];
        }
        double area = 0.0;
        for (int i2 = 1; i2 < this.amplitudes.length; i2++) {
            float h = (this.amplitudes[i2 - 1] + this.amplitudes[i2]) / 2.0f;
            area += (this.times[i2] - this.times[i2 - 1]) * h;
        }
        for (int i3 = 0; i3 < this.amplitudes.length; i3++) {
            float[] fArr = this.amplitudes;
            fArr[i3] *= (float) (sum / area);
        }
        // Needs integrals from addPoint, and runs after the scaling so the areas use the new
        // values.
        this.integrals[0] = 0.0d;
        for (int i4 = 1; i4 < this.amplitudes.length; i4++) {
            float h = (this.amplitudes[i4 - 1] + this.amplitudes[i4]) / 2.0f;
            double width = this.times[i4] - this.times[i4 - 1];
            double[] dArr = this.integrals;
            dArr[i4] = (h * width) + dArr[i4 - 1];
        }
        this.integralsValid = true;
    }

    public double valueAtPhase(double time, double offset) {
        double position = integralAt(time) + offset;
        switch (this.shape) {
            case SHAPE_TRIANGLE:
                // Stays within 0 to 1: position 0 gives 0, 0.25 gives 1 and 0.5 gives 0.
                double v = 1.0d - Math.abs(((4.0d * position) % 4.0d) - 2.0d);
                return 1.0d - (v * v);
            case SHAPE_SQUARE:
                // A triangle from -1 to 1 with period 1, where position 0 gives 0 and 0.25 gives
                // 1.
                return 1.0d - Math.abs((((4.0d * position) + 1.0d) % 4.0d) - 2.0d);
            case SHAPE_COSINE:
                return Math.sin(this.angularFrequency * position);
            case SHAPE_DAMPED_SINE:
                return Math.cos(this.angularFrequency * position);
            case SHAPE_SPLINE:
                double pos = position % 1.0d;
                return this.splineCurve.getPos(pos, 0);
            case SHAPE_FLAT:
                // Gives +1 in the first half of each unit and -1 in the second, so 0.25 gives 1
                // and 0.75 gives -1.
                return Math.signum(0.5d - (position % 1.0d));
            case SHAPE_RAMP_UP:
                // Rises from -1 to 1 over each unit and is 0 at whole positions, so 0.25 gives
                // 0.5.
                return (((2.0d * position) + 1.0d) % 2.0d) - 1.0d;
            case SHAPE_RAMP_DOWN:
                return 1.0d - (((2.0d * position) + 1.0d) % 2.0d);
            default:
                return Math.sin(this.angularFrequency * position);
        }
    }

    public void setShape(int shape, String customType) {
        this.shape = shape;
        this.name = customType;
        // A null type keeps any earlier splineCurve, and SHAPE_SPLINE depends on one being set.
        if (customType != null) {
            this.splineCurve = MonotonicCurveFit.buildWave(customType);
        }
    }

    @Override
    public String toString() {
        return "pos =" + Arrays.toString(this.times) + " period=" + Arrays.toString(this.amplitudes);
    }
}
