/*
 * Defines time-indexed curves that return a vector of values, plus factories that pick an
 * implementation. create maps a kind code to a curve class. A single breakpoint overrides any kind
 * and yields a ConstantCurve. createWithIndices passes its arrays straight to ArcCurveFit.
 * ConstantCurve ignores time and serves one stored vector, with every derivative zero.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.ArcCurveFit;

public abstract class CurveFunction {
    public static final int KIND_LINEAR = 0;
    public static final int KIND_SPLINE = 1;
    public static final int KIND_CONSTANT = 2;

    /**
     * Any kind other than KIND_LINEAR and KIND_CONSTANT, including KIND_SPLINE and unknown codes,
     * builds a SplineCurve. breakpoints must hold at least one element. For example, breakpoints
     * {0.5} with KIND_LINEAR returns ConstantCurve(0.5, values[0]).
     */
    public static CurveFunction create(int kind, double[] breakpoints, double[][] values) {
        // A single breakpoint can only describe a constant curve.
        if (breakpoints.length == 1) {
            kind = KIND_CONSTANT;
        }
        switch (kind) {
            case KIND_LINEAR:
                return new PolynomialCurve(breakpoints, values);
            case KIND_CONSTANT:
                return new ConstantCurve(breakpoints[0], values[0]);
            default:
                return new SplineCurve(breakpoints, values);
        }
    }

    public static CurveFunction createWithIndices(int[] indices, double[] breakpoints, double[][] values) {
        return new ArcCurveFit(indices, breakpoints, values);
    }

    public abstract double valueAt(double time, int index);

    public abstract void fillValues(double time, double[] out);

    public abstract double derivativeAt(double time, int index);

    public abstract void copyToFloats(double time, float[] out);

    public abstract void clearValues(double time, double[] out);

    public abstract double[] getBreakpoints();

    /**
     * value holds the single breakpoint, and values holds the vector returned for every time.
     */
    public static class ConstantCurve extends CurveFunction {
        public double value;
        public double[] values;

        public ConstantCurve(double value, double[] values) {
            this.value = value;
            this.values = values;
        }

        @Override
        public double valueAt(double time, int index) {
            return values[index];
        }

        @Override
        public void fillValues(double time, double[] out) {
            // out must be at least values.length long, or arraycopy throws
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(values, 0, out, 0, values.length);
        }

        @Override
        public double derivativeAt(double time, int index) {
            return 0.0;
        }

        @Override
        public void copyToFloats(double time, float[] out) {
            for (int i = 0; i < values.length; i++) {
                out[i] = (float) values[i];
            }
        }

        @Override
        public void clearValues(double time, double[] out) {
            // Zeroes only the first values.length entries of out, one per channel.
            for (int i = 0; i < values.length; i++) {
                out[i] = 0.0;
            }
        }

        @Override
        public double[] getBreakpoints() {
            // Builds a new one-element array on each call, so callers cannot change value through
            // it.
            return new double[] { value };
        }
    }
}
