/*
 * Immutable holder that pairs start and end values of two kinds with one further
 * `IntKeyframeAnimation`. Every field is final and may be null.
 */
package unnamed;
import androidx.annotation.Nullable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public class ThemeConfig {

    @Nullable
    public final IntegerKeyframeAnimation startColor;
    @Nullable
    public final IntegerKeyframeAnimation endColor;
    @Nullable
    public final AnimatableFloatValue startShape;
    @Nullable
    public final AnimatableFloatValue endShape;
    @Nullable
    public final IntKeyframeAnimation interpolator;

    /**
     * References are stored as passed, with no null checks, so readers must handle each field
     * being null.
     */
    public ThemeConfig(@Nullable IntegerKeyframeAnimation startColor,
                       @Nullable IntegerKeyframeAnimation endColor,
                       @Nullable AnimatableFloatValue startShape,
                       @Nullable AnimatableFloatValue endShape,
                       @Nullable IntKeyframeAnimation interpolator) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.startShape = startShape;
        this.endShape = endShape;
        this.interpolator = interpolator;
    }
}
