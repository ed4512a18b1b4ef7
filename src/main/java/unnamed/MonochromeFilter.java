/*
 * Builds the monochrome scheme variant. All five curves passed to the base chart come from
 * buildCurve with the source color's hue and 0.0, so the five are built from identical inputs.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MonochromeFilter extends BaseChart {
    public MonochromeFilter(final Hct sourceColorHct, final boolean isDark, final double contrastLevel) {
        super(sourceColorHct, SchemeVariant.MONOCHROME, isDark, contrastLevel,
                ChartUtils.buildCurve(sourceColorHct.getHue(), 0.0),
                ChartUtils.buildCurve(sourceColorHct.getHue(), 0.0),
                ChartUtils.buildCurve(sourceColorHct.getHue(), 0.0),
                ChartUtils.buildCurve(sourceColorHct.getHue(), 0.0),
                ChartUtils.buildCurve(sourceColorHct.getHue(), 0.0));
    }
}
