/*
 * Builds a Curve from four float parameters chosen by the implementation.
 */
package unnamed;

public interface CurveFactory {
    Curve createCurve(float a, float b, float c, float d);
}
