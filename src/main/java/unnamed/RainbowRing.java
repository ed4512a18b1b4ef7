/*
 * Builds the rainbow scheme variant from a source color. Four palettes keep the source hue and one
 * uses the hue shifted by 60 degrees.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RainbowRing extends BaseChart {
    /**
     * The shifted hue passes through normalizeDegrees; the other arguments are the source hue with
     * fixed values 48, 16, 0 and 0.
     */
    public RainbowRing(Hct sourceColorHct, boolean isDark, double contrastLevel) {
        super(sourceColorHct, SchemeVariant.RAINBOW, isDark, contrastLevel, ChartUtils.fromHue(sourceColorHct.getHue(), 48.0d), ChartUtils.fromHue(sourceColorHct.getHue(), 16.0d), ChartUtils.fromHue(DegreeUtils.normalizeDegrees(sourceColorHct.getHue() + 60.0d), 24.0d), ChartUtils.fromHue(sourceColorHct.getHue(), 0.0d), ChartUtils.fromHue(sourceColorHct.getHue(), 0.0d));
    }
}
