package unnamed;

/**
 * Immutable holder for start and end colors and shapes plus an interpolator. Any field may be
 * null, and the constructor stores the values without checks.
 */
public class ThemeConfig {

    @Nullable4
    public final ColorValue startColor;
    @Nullable4
    public final ColorValue endColor;
    @Nullable4
    public final Shape startShape;
    @Nullable4
    public final Shape endShape;
    @Nullable4
    public final IntKeyframeAnimation interpolator;

    public ThemeConfig(@Nullable4 ColorValue startColor,
                       @Nullable4 ColorValue endColor,
                       @Nullable4 Shape startShape,
                       @Nullable4 Shape endShape,
                       @Nullable4 IntKeyframeAnimation interpolator) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.startShape = startShape;
        this.endShape = endShape;
        this.interpolator = interpolator;
    }
}
