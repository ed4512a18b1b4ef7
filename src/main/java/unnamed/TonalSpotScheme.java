package unnamed;
import androidx.annotation.RestrictTo;

/**
 * A Tonal Spot color scheme. The primary palette's chroma is 36.0,
 * secondary palette's chroma is 16.0; tertiary palette's chroma is 24.0,
 * with the hue rotated by 60 degrees; neutral palette's chroma is 6.0;
 * neutral variant palette's chroma is 8.0.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TonalSpotScheme extends BaseChart {
  public TonalSpotScheme(Hct sourceColor, boolean isDark, double contrastLevel) {
    // The tertiary hue is source hue plus 60, wrapped by sanitizeDegreesDouble. For example, 330 +
    // 60 = 390, which wraps to 30. The other palettes keep the source hue.
    super(sourceColor, SchemeVariant.TONAL_SPOT, isDark, contrastLevel,
        /* primary= */ ChartUtils.fromHueAndChroma(sourceColor.getHue(), 36.0),
        /* secondary= */ ChartUtils.fromHueAndChroma(sourceColor.getHue(), 16.0),
        /* tertiary= */ ChartUtils.fromHueAndChroma(MathUtils.sanitizeDegreesDouble(sourceColor.getHue() + 60.0), 24.0),
        /* neutral= */ ChartUtils.fromHueAndChroma(sourceColor.getHue(), 6.0),
        /* neutralVariant= */ ChartUtils.fromHueAndChroma(sourceColor.getHue(), 8.0));
  }
}
