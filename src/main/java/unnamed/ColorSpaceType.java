/*
 * Lists two color spaces; allValues returns both, with SRGB first.
 */
package unnamed;

public enum ColorSpaceType {
    SRGB,
    DISPLAY_P3;

    ColorSpaceType() {
    }

    public static ColorSpaceType[] allValues() {
        return new ColorSpaceType[]{SRGB, DISPLAY_P3};
    }
}
