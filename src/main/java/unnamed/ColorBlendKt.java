package unnamed;
import androidx.annotation.RestrictTo;

/**
 * Utility functions for blending two argbs.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ColorBlendKt {

    /**
     * Blend between two colors by interpolating their three color components.
     *
     * @param argb1 starting color
     * @param argb2 ending color
     * @param amount 0.0 will result in argb1; 1.0 will result in argb2
     * @return blended color
     */
    public static int blendColor(int argb1, int argb2, double amount) {
        // Each Lab component is interpolated linearly, e.g. L of 20 and 60 at amount 0.5 gives 40.
        // Amounts outside 0..1 extrapolate.
        Lab lab1 = Lab.fromArgb(argb1);
        Lab lab2 = Lab.fromArgb(argb2);
        double l1 = lab1.getL();
        double a1 = lab1.getA();
        double b1 = lab1.getB();
        double l2 = lab2.getL();
        double a2 = lab2.getA();
        double b2 = lab2.getB();
        return Lab.fromLab(
                        (l1 + (l2 - l1) * amount), (a1 + (a2 - a1) * amount), (b1 + (b2 - b1) * amount))
                .toArgb();
    }

    /** Returns the source color with its hue rotated toward the target hue by at most 15 degrees */
    public static int blendHue(int sourceArgb, int targetArgb) {
        Hct argb1 = Hct.fromArgb(sourceArgb);
        Hct argb2 = Hct.fromArgb(targetArgb);
        double diffHue = HueMath.hueDistance(argb1.getHue(), argb2.getHue());
        // The rotation is half the hue distance, capped at 15 degrees. For example, hues 20
        // degrees apart rotate by 10, and hues 50 apart rotate by 15.
        double blendStep = diffHue * 0.5;
        double blendDivisionHue =
                blendStep > 15.0
                        ? 15.0
                        : blendStep;
        double hueDif =
                HueMath.hueDirection(argb1.getHue(), argb2.getHue())
                        * (blendDivisionHue);
        // Wraps the hue back into range, e.g. 350 plus 15 becomes 5.
        double hue = HueMath.sanitizeDegrees(argb1.getHue() + hueDif);
        return Hct.fromHctValues(hue, argb1.getChroma(), argb1.getTone()).getArgb();
    }

    /**
     * Blend between two colors, taking the hue of the blended color and the chroma and lightness of argb1.
     *
     * @param argb1 starting color
     * @param argb2 ending color.
     * @param amount 0.0 will result in argb1; 1.0 will result in argb2
     * @return blended color
     */
    public static int blendHsl(int argb1, int argb2, double amount) {
        // Hue comes from the Lab blend, chroma from argb1's Lab value, and lightness from
        // ColorUtils3 applied to argb1.
        Lab newHsl = Lab.fromArgb(blendColor(argb1, argb2, amount));
        Lab hsl2 = Lab.fromArgb(argb1);
        return Hct.fromHctValues(newHsl.getHue(), hsl2.getChroma(), ColorUtils3.colorToLightness(argb1)).getArgb();
    }
}
