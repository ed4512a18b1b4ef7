/*
 * Converts packed ARGB ints to and from CIE XYZ and L*a*b* against the D65 white point. The
 * forward path splits a color into channels and linearizes each with the sRGB curve onto a 0–100
 * scale. It then multiplies by RGB_TO_XYZ and applies labF relative to the white point. The
 * reverse path undoes each step through labFInverse, scaling by WHITE_POINT, XYZ_TO_RGB,
 * toSrgbChannel and argb, and argb always sets alpha to 255.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ColorUtils3 {
    public static final double[][] RGB_TO_XYZ = new double[][]{{0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722}, {0.01932141, 0.11916382, 0.95034478}};
    public static final double[][] XYZ_TO_RGB = new double[][]{{3.2413774792388685, -1.5376652402851851, -0.49885366846268053}, {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061}, {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};
    /**
     * Y of the reference white; lightness is measured against it, which matches the 0–100 scale
     * that channelToLinear produces.
     */
    private static final double WHITE_Y = 100.0;
    public static final double[] WHITE_POINT = new double[]{95.047, 100.0, 108.883}; // 标准 D65 参考白点
    public static final double EPSILON = ((Double) 0.008856451679035631);//6.0D/29 ^ 3
    public static final double KAPPA = ((Double) 903.2962962962963);//29.0D/3) ^ 3

    public static double lightnessToY(double lightness) {
        // Example: lightness 50 gives (50 + 16) / 116 ≈ 0.569, whose cube ≈ 0.184 is above
        // EPSILON, so Y ≈ 18.4.
        return 100 * labFInverse((lightness + 16) / 116);
    }

    public static double[] getWhitePoint() {
        // Returns the shared array itself, so writing into it changes every later Lab conversion.
        return WHITE_POINT;
    }

    public static double colorToLightness(int color) {

        // Only element 1 of the XYZ triple feeds yToLightness.
        return yToLightness(colorToXyz(color)[1]);
    }

    public static boolean isOpaque(int color) {
        // Alpha is masked to 0–255, so this holds only when alpha is exactly 255.
        return alpha(color) >= 255;
    }

    public static double[] colorToXyz(int color) {
        return ArrayUtils.matrixMultiply(new double[]{channelToLinear(red(color)), channelToLinear(green(color)), channelToLinear(blue(color))}, RGB_TO_XYZ);
    }

    public static int red(int color) {
        return (color >> 16) & 0xFF;
    }

    public static int green(int color) {
        return (color >> 8) & 0xFF;
    }

    public static int blue(int color) {
        return color & 0xFF;
    }

    public static int alpha(int color) {
        // The 0xFF mask removes the sign bits copied in by the arithmetic shift: for 0xFF000000
        // the shift gives -1, and masking turns that into 255.
        return (color >> 24) & 0xFF;
    }

    public static double channelToLinear(int c) {
        double normalized = c / (double) 255;
        // Linear below the threshold and a 2.4 power above it; channel 255 maps to 100 and channel
        // 0 maps to 0.
        double gammaExpanded =
                normalized <= (0.040449936)
                        ? normalized / (12.92)
                        : Math.pow((normalized + 0.055) / (1.055), 2.4);
        return gammaExpanded * (100);
    }

    public static int toSrgbChannel(double rgb) {
        double normalized = rgb / 100.0;
        double gammaCompressed =
                normalized <= 0.0031308
                        ? normalized * 12.92
                        : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        // Inverse of channelToLinear: input 100 gives 1.055 − 0.055 = 1, which becomes 255; the
        // rounded value goes to ArrayUtils.clamp with bounds 0 and 255.
        return ArrayUtils.clamp(0, 255, (int) Math.round(gammaCompressed * 255));
    }

    public static double yToLightness(double y) {
        return 116 * labF(y / WHITE_Y) - 16;
    }

    public static double labF(double t) {
        if (t > EPSILON) { // t 是否超过线性区阈值
            return Math.pow(t, 1 / 3.0);
        } else {
            // EPSILON times KAPPA is 8, so both branches meet at t = EPSILON: the cube root gives
            // 6/29, and (8 + 16) / 116 also gives 6/29.
            return (t * KAPPA + 16) / (116);
        }
    }

    public static double labFInverse(double t) {
        double cube = t * t * t;
        // The test is made on the cube, so it mirrors labF's test on t and the two functions stay
        // inverse of each other at the boundary.
        if (cube > EPSILON) {
            return cube;
        } else {
            return (t * (116) - 16) / KAPPA;
        }
    }

    public static int labToRgb(double L, double a, double b) {
        double[] whitePoint = getWhitePoint();
        double fy = (L + 16) / (116);
        double fx = a / (500) + fy;
        double fz = fy - b / (200);
        double xr = labFInverse(fx);
        double yr = labFInverse(fy);
        double zr = labFInverse(fz);
        // Example: L 100, a 0, b 0 makes fx = fy = fz = 1, so XYZ equals WHITE_POINT; XYZ_TO_RGB
        // turns that into about 100 per channel, and the result is opaque white.
        return xyzToColor(xr * whitePoint[0], yr * whitePoint[1], zr * whitePoint[2]);
    }

    public static int lightnessToGray(double L) {
        double y = lightnessToY(L);
        int srgbComponent = toSrgbChannel(y);
        // The same value in all three channels gives a neutral gray; L 100 gives Y 100, which
        // gives 255 and so 0xFFFFFFFF.
        return argb(srgbComponent, srgbComponent, srgbComponent);
    }

    public static int xyzToColor(double x, double y, double z) {
        double[][] matrix = XYZ_TO_RGB;
        double rLinear = matrix[0][0] * x + matrix[0][1] * y + matrix[0][2] * z;
        double gLinear = matrix[1][0] * x + matrix[1][1] * y + matrix[1][2] * z;
        double bLinear = matrix[2][0] * x + matrix[2][1] * y + matrix[2][2] * z;
        int r = toSrgbChannel(rLinear);
        int g = toSrgbChannel(gLinear);
        int b = toSrgbChannel(bLinear);
        return argb(r, g, b);
    }

    public static int rgbToArgb(double[] rgb) {
        // Expects at least three elements on the 0–100 linear scale that channelToLinear uses.
        return argb(toSrgbChannel(rgb[0]), toSrgbChannel(rgb[1]), toSrgbChannel(rgb[2]));
    }

    public static int argb(int r, int g, int b) {
        // Each channel is masked to its low 8 bits, so a value such as 256 wraps to 0 instead of
        // spilling into the next channel.
        return 0xFF000000
                | ((r & 0xFF) << 16)
                | ((g & 0xFF) << 8)
                | ((b & 0xFF));
    }

    public static double[] colorToLab(int color) {
        double g = channelToLinear(green(color));
        double b = channelToLinear(blue(color));
        double r = channelToLinear(red(color));

        // XYZ
        double[][] matrix = RGB_TO_XYZ;
        // The same row-times-vector products as colorToXyz, written out with RGB_TO_XYZ rows
        // applied to (r, g, b).
        double x = (matrix[0][0] * r + matrix[0][1] * g + matrix[0][2] * b);
        double y = (matrix[1][0] * r + matrix[1][1] * g + matrix[1][2] * b);
        double z = (matrix[2][0] * r + matrix[2][1] * g + matrix[2][2] * b);

        // L*a*b (relative to D65 white)
        double[] whitePoint = ColorUtils3.getWhitePoint();
        double fx = labF(x / whitePoint[0]);
        double fy = labF(y / whitePoint[1]);
        double fz = labF(z / whitePoint[2]);

        double l = 116 * fy - 16;
        double aStar = 500 * (fx - fy);
        double bStar = 200 * (fy - fz);
        return new double[]{l, aStar, bStar};
    }
}
