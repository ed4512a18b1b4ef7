package unnamed;
import androidx.annotation.RestrictTo;

/**
 * Style with the {@code NEUTRAL} variant; every palette is derived from the source color's hue.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NeutralBackgroundStyle extends BaseChart {

  /**
   * @param sourceColorHct The HCT information of the input color from which tones will be derived
   * @param isDark Whether the output will be used in a dark theme
   * @param contrastLevel The contrast level
   */
  public NeutralBackgroundStyle(
      Hct sourceColorHct, boolean isDark, double contrastLevel) {
    // Every palette takes the source hue with its own factor: 12, 8, 16, then 2 for the last two.
    super(
        sourceColorHct,
        SchemeVariant.NEUTRAL,
        isDark,
        contrastLevel,
        ChartUtils.scaleValue(sourceColorHct.getHue(), 12.0),
        ChartUtils.scaleValue(sourceColorHct.getHue(), 8.0),
        ChartUtils.scaleValue(sourceColorHct.getHue(), 16.0),
        ChartUtils.scaleValue(sourceColorHct.getHue(), 2.0),
        ChartUtils.scaleValue(sourceColorHct.getHue(), 2.0));
  }
}
