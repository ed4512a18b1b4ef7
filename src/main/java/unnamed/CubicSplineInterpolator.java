/*
 * Fits one natural cubic spline per coordinate through ordered points and evaluates the whole
 * curve by one parameter from 0 to 1. setPoints transposes the input into per-dimension rows, fits
 * each row with computeSplines and measures each segment across all dimensions with
 * computeArcLength. The interpolate methods turn t into a distance along the total length, find
 * the segment holding it and evaluate that segment's polynomials. setPoints must run before any
 * interpolation; the no-argument constructor leaves the arrays null.
 */
package unnamed;

/**
 * Class for interpolation of points defined in a space of any number of dimensions.
 */
public class CubicSplineInterpolator {
    /**
     * Indexed [dimension][segment], with pointCount - 1 segments per dimension, each over a local
     * parameter from 0 to 1.
     */
    public CubicPolynomial[][] splines;
    public int dimension;
    public int pointCount;
    public double[][] points;

    public double totalLength;
    public double[] segmentLengths;

    public CubicSplineInterpolator(double[][] points) {
        setPoints(points);
    }

    /**
     * Holds coefficient0 + coefficient1*t + coefficient2*t^2 + coefficient3*t^3; evaluate uses
     * nested multiplication and evaluateDerivative returns the first derivative in t.
     */
    public static class CubicPolynomial {
        public double coefficient0;
        public double coefficient1;
        public double coefficient2;
        public double coefficient3;

        public CubicPolynomial(double a, double b, double c, double d) {
            coefficient0 = a;
            coefficient1 = b;
            coefficient2 = c;
            coefficient3 = d;
        }

        public double evaluate(double t) {
            return ((coefficient3 * t + coefficient2) * t + coefficient1) * t + coefficient0;
        }

        public double evaluateDerivative(double t) {
            return (coefficient3 * 3 * t + coefficient2 * 2) * t + coefficient1;
        }

    }

    /**
     * Finds the slope at every knot of a natural spline by solving the tridiagonal system with
     * rows 2 1 at the ends and 1 4 1 inside: d holds reciprocal pivots, r the forward-swept right
     * side, x the back-substituted slopes. pointCount must be at least 2. Example for values 0 and
     * 1: d = 0.5, 2/3; r = 1.5, 1; x = 1, 1; the single segment is then t itself.
     */
    public static CubicPolynomial[] computeSplines(int pointCount, double[] currentPoints) {
        double[] d = new double[pointCount];
        double[] r = new double[pointCount];
        double[] x = new double[pointCount];

        d[0] = 0.5F;
        for (int i = 1; i < pointCount - 1; i++) {
            d[i] = 1.0F / (4.0F - d[i - 1]);
        }
        d[pointCount - 1] = 1.0F / (2.0F - d[pointCount - 2]);


        r[0] = 3.0F * (currentPoints[1] - currentPoints[0]) * d[0];
        for (int i = 1; i < pointCount - 1; i++) {
            r[i] = (3.0F * (currentPoints[i + 1] - currentPoints[i - 1]) - r[i - 1]) * d[i];
        }

        r[pointCount - 1] = (3.0F * (currentPoints[pointCount - 1] - currentPoints[pointCount - 2]) - r[pointCount - 2]) * d[pointCount - 1];
        x[pointCount - 1] = r[pointCount - 1];
        for (int i = pointCount - 2; i >= 0; --i) {
            x[i] = r[i] - d[i] * x[i + 1];
        }

        CubicPolynomial[] results = new CubicPolynomial[pointCount - 1];
        for (int i = 0; i < pointCount - 1; i++) {
            // Matches the value and slope of knot i at t = 0 and of knot i + 1 at t = 1.
            results[i] = new CubicPolynomial((float) currentPoints[i],
                    x[i],
                    3 * (currentPoints[i + 1] - currentPoints[i]) - 2 * x[i] - x[i + 1],
                    2 * (currentPoints[i] - currentPoints[i + 1]) + x[i] + x[i + 1]
            );
        }
        return results;
    }

    /**
     * Sums straight distances between samples taken every 0.1 of t plus a last step to t = 1, so
     * the result never exceeds the true segment length; it reads no instance state.
     */
    public double computeArcLength(CubicPolynomial[] splines) {
        double resolution = 0.1;
        double arcLength1 = 0;
        double arcLength2 = 0;
        double[] previousPartialSumPoint = new double[splines.length];
        for (double t = 0.0f; t < 1.0f; t += resolution) {
            double sumSquare = 0.0f;
            for (int k = 0; k < splines.length; k++) {
                // difference to the previous sample; the array keeps the new sample
                double delta = previousPartialSumPoint[k] - (previousPartialSumPoint[k] = splines[k].evaluate(t));
                sumSquare += delta * delta;
            }
            // The first sample only seeds the array, as its delta is taken from zeros.
            if (t > 0)
                arcLength1 += Math.sqrt(sumSquare);
        }
        for (int k = 0; k < splines.length; k++) {
            double delta = previousPartialSumPoint[k] - (previousPartialSumPoint[k] = splines[k].evaluate(1.0f));
            arcLength2 += delta * delta;
        }
        return arcLength1 + Math.sqrt(arcLength2);
    }

    /**
     * Example: lengths 2 and 3 with t = 0.6 give distance 3, which passes segment 0 and leaves 1,
     * so local t = 1/3 in segment 1. The loop stops at the last segment, so t above 1 extrapolates
     * past the end.
     */
    public double interpolate(double t, int dimensionIdx) {
        double x = t * totalLength;
        int segmentIdx = 0;
        while (segmentIdx < segmentLengths.length - 1
                && segmentLengths[segmentIdx] < x) {
            x -= segmentLengths[segmentIdx];
            ++segmentIdx;
        }
        t = x / segmentLengths[segmentIdx];
        return splines[dimensionIdx][segmentIdx].evaluate(t);
    }

    /**
     * Do interpolation for every dimension.
     *
     * @param t               interpolation factor. Value 0 corresponds to the first point.
     * @param outputPositions output result for each dimension.
     */
    public void interpolateAll(double t, double[] outputPositions) {
        double x = t * totalLength;
        int segmentIdx = 0;
        while (segmentIdx < segmentLengths.length - 1
                && segmentLengths[segmentIdx] < x) {
            x -= segmentLengths[segmentIdx];
            ++segmentIdx;
        }
        t = x / segmentLengths[segmentIdx];
        for (int i = 0; i < outputPositions.length; ++i) {
            outputPositions[i] = splines[i][segmentIdx].evaluate(t);
        }
    }

    /**
     * Slopes are taken against each segment's local parameter, not the global t.
     */
    public void interpolateDerivativeAll(double t, double[] outputPositions) {
        double x = t * totalLength;
        int segmentIdx = 0;
        while (segmentIdx < segmentLengths.length - 1
                && segmentLengths[segmentIdx] < x) {
            x -= segmentLengths[segmentIdx];
            ++segmentIdx;
        }
        t = x / segmentLengths[segmentIdx];
        for (int i = 0; i < outputPositions.length; ++i) {
            outputPositions[i] = splines[i][segmentIdx].evaluateDerivative(t);
        }
    }

    public void interpolateFloats(double t, float[] outputPositions) {
        double x = t * totalLength;
        int segmentIdx = 0;
        while (segmentIdx < segmentLengths.length - 1
                && segmentLengths[segmentIdx] < x) {
            x -= segmentLengths[segmentIdx];
            ++segmentIdx;
        }
        t = x / segmentLengths[segmentIdx];
        for (int i = 0; i < outputPositions.length; ++i) {
            outputPositions[i] = (float) splines[i][segmentIdx].evaluate(t);
        }
    }

    public void setPoints(double[][] inputPoints) {
        // Input is indexed [point][dimension]; the first point sets the dimension.
        dimension = inputPoints[0].length;
        pointCount = inputPoints.length;
        points = new double[dimension][pointCount];
        splines = new CubicPolynomial[dimension][];
        for (int i = 0; i < dimension; ++i) {
            for (int j = 0; j < pointCount; ++j) {
                points[i][j] = inputPoints[j][i];
            }
        }

        for (int k = 0; k < dimension; ++k) {
            CubicPolynomial[] spline = computeSplines(points[k].length, points[k]);
            splines[k] = spline;
        }


        segmentLengths = new double[pointCount - 1];
        totalLength = 0;
        CubicPolynomial[] C = new CubicPolynomial[dimension];
        for (int i = 0; i < segmentLengths.length; ++i) {
            for (int k = 0; k < dimension; ++k)
                C[k] = splines[k][i];
            segmentLengths[i] = computeArcLength(C);
            totalLength += segmentLengths[i];
        }
    }

    public CubicSplineInterpolator() {
    }
}
