package unnamed;
import androidx.annotation.Nullable;

/**
 * Immutable holder for start and end colors and shapes plus an interpolator. Any field may be
 * null, and the constructor stores the values without checks.
 */
public class ThemeConfig {

    @Nullable
    public final ColorValue startColor;
    @Nullable
    public final ColorValue endColor;
    @Nullable
    public final Shape startShape;
    @Nullable
    public final Shape endShape;
    @Nullable
    public final IntKeyframeAnimation interpolator;

    public ThemeConfig(@Nullable ColorValue startColor,
                       @Nullable ColorValue endColor,
                       @Nullable Shape startShape,
                       @Nullable Shape endShape,
                       @Nullable IntKeyframeAnimation interpolator) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.startShape = startShape;
        this.endShape = endShape;
        this.interpolator = interpolator;
    }
}
