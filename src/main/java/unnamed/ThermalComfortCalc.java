/*
 * Ratio arithmetic on lightness values in 0..100. lightnessToY converts lightness to Y, and a
 * ratio is (larger Y + 5) / (smaller Y + 5). computeInverseLevel and computeLevel find a lighter
 * or darker lightness that reaches a requested ratio against input. Out-of-range or unreachable
 * results return -1, which the clamped variants turn into 100 or 0.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ThermalComfortCalc {
    public static final double TOLERANCE = 0.04d;
    public static final double THRESHOLD_HIGH = 4.5d;
    public static final double BASE_WEIGHT = 3.0d;
    public static final double IDENTITY = 1.0d;
    public static final double OFFSET = 0.4d;
    public static final double OFFSET_FACTOR = 7.0d;
    public static final double DEFAULT_SCALE = 21.0d;

    public static double computeInverseLevel(double input, double ratio) {
        if (input < 0.0d || input > 100.0d) {
            return -1.0d;
        }
        double y = ColorUtils3.lightnessToY(input);
        // Lighter target Y is (y + 5) * ratio - 5, e.g. y 20 and ratio 3 give 70; above 100 there
        // is no lighter match.
        double p = (y + 5.0d) * ratio;
        double eligible = p - 5.0d;
        if (eligible < 0.0d || eligible > 100.0d) {
            return -1.0d;
        }

        double weighted = computeMaxRatio(eligible, y);
        double goal = Math.abs(weighted - ratio);
        // Rejects only when the reached ratio falls short by more than TOLERANCE; overshooting is
        // accepted.
        if (weighted < ratio && goal > TOLERANCE) {
            return -1.0d;
        }
        // Adding OFFSET moves the result 0.4 further above input in lightness.
        double num = ColorUtils3.yToLightness(eligible) + OFFSET;
        if (num < 0.0d || num > 100.0d) {
            return -1.0d;
        }
        return num;
    }

    public static double computeInverseLevelClamped(double input, double ratio) {
        double temp = computeInverseLevel(input, ratio);
        // Any failure (-1) becomes 100, the top of the lightness range.
        if (temp < 0.0d) {
            return 100.0d;
        }
        return temp;
    }

    public static double computeLevel(double input, double ratio) {
        if (input < 0.0d || input > 100.0d) {
            return -1.0d;
        }
        double base = ColorUtils3.lightnessToY(input);
        // Darker target Y is (y + 5) / ratio - 5, e.g. y 70 and ratio 3 give 20; below 0 there is
        // no darker match.
        double temp = (base + 5.0d) / ratio;
        double p = temp - 5.0d;
        if (p < 0.0d || p > 100.0d) {
            return -1.0d;
        }
        double actualRatio = computeMaxRatio(base, p);
        double goal = Math.abs(actualRatio - ratio);
        if (actualRatio < ratio && goal > TOLERANCE) {
            return -1.0d;
        }
        // Subtracting OFFSET moves the result 0.4 further below input in lightness.
        double num = ColorUtils3.yToLightness(p) - OFFSET;
        if (num < 0.0d || num > 100.0d) {
            return -1.0d;
        }
        return num;
    }

    public static double computeLevelClamped(double input, double ratio) {
        // Taking the max with 0 turns a failure (-1) into 0.
        return Math.max(0.0d, computeLevel(input, ratio));
    }

    // Ratio of the larger value to the smaller one, both offset by 5.
    public static double computeMaxRatio(double firstLight, double secondLight) {
        // The divisor is the other argument, so order does not matter: 70 and 20 give 75 / 25 = 3
        // either way, and equal values give 1.
        double max = Math.max(firstLight, secondLight);
        return (max + 5.0d) / ((max != secondLight ? secondLight : firstLight) + 5.0d);
    }

    public static double computeToneRatio(double firstTone, double secondTone) {
        // Arguments are lightness values, converted to Y before the ratio is taken.
        return computeMaxRatio(ColorUtils3.lightnessToY(firstTone), ColorUtils3.lightnessToY(secondTone));
    }
}
