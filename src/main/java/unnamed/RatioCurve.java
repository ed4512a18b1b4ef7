/*
 * Maps values through a two-part rational curve that splits at threshold, with sharpness setting
 * how strongly it bends. OooO00o returns the curve and OooO0O0 its slope, and both parameters are
 * parsed from the constructor's text.
 */
package unnamed;

public class RatioCurve extends z51 {
    public static final boolean DEBUG = false;
    public double scale;
    public double sharpness;
    public double threshold;

    // Parses "name(sharpness, threshold, ..." into the two curve parameters.
    public RatioCurve(String expression) {
        this.OooO00o = expression;
        // Needs a '(' and two commas after it: "f(2, 0.5, 0)" gives sharpness 2 and threshold 0.5,
        // and without them substring or parseDouble throws.
        int commaIndex1 = this.OooO00o.indexOf('(');
        int commaIndex2 = this.OooO00o.indexOf(',', commaIndex1);
        this.sharpness = Double.parseDouble(this.OooO00o.substring(commaIndex1 + 1, commaIndex2).trim());
        int commaIndex3 = commaIndex2 + 1;
        int commaIndex4 = this.OooO00o.indexOf(',', commaIndex3);
        this.threshold = Double.parseDouble(this.OooO00o.substring(commaIndex3, commaIndex4).trim());
    }

    @Override
    public double OooO00o(double x) {
        return forwardCurve(x);
    }

    @Override
    public double OooO0O0(double y) {
        return inverseCurve(y);
    }

    public final double inverseCurve(double y) {
        // Returns the slope of forwardCurve: below threshold it is
        // sharpness·threshold²/(y+sharpness·(threshold−y))². For threshold 0.5, sharpness 2 and y
        // 0.25 this gives 0.889, and at threshold the slope equals sharpness.
        double d = this.threshold;
        if (y < d) {
            double d4 = this.sharpness;
            return d4 * d * d / ((((d - y) * d4) + y) * ((d4 * (d - y)) + y));
        }
        double d8 = this.sharpness;
        return (d - 1.0d) * d8 * (d - 1.0d) / (((-d8 * (d - y)) - y + 1.0d) * ((-d8 * (d - y)) - y + 1.0d));
    }

    public final double forwardCurve(double x) {
        // Passes through (threshold, threshold) and (1, 1), and through (0, 0) when sharpness is
        // nonzero; for threshold 0.5, sharpness 2 and x 0.25 it gives 0.1667.
        if (x < this.threshold) {
            return (this.threshold * x) / (x + (this.sharpness * (this.threshold - x)));
        }
        return 1.0d + (((1.0d - this.threshold) * (x - 1.0d)) / ((1.0d - x) - (this.sharpness * (this.threshold - x))));
    }
}
