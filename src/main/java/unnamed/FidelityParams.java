/*
 * Builds a color scheme of the FIDELITY variant from one source Hct color.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FidelityParams extends BaseChart {

    /**
     * Builds a scheme with the FIDELITY variant.
     */
    public FidelityParams(Hct onePalette, boolean isDark, double contrastLevel) {
        // The first palette keeps the source hue and chroma. The second uses max(chroma − 32,
        // chroma × 0.5): chroma 48 gives 24 and chroma 80 gives 48. The next comes from the
        // nearest ColorRing color after adjustIfNeeded, and the last two use chroma / 8 and chroma
        // / 8 + 4, which is 6 and 10 for chroma 48.
        super(onePalette, SchemeVariant.FIDELITY, isDark, contrastLevel,
                ChartUtils.fromHueAndChroma(onePalette.getHue(), onePalette.getChroma()),
                ChartUtils.fromHueAndChroma(onePalette.getHue(),
                        Math.max(onePalette.getChroma() - 32.0, onePalette.getChroma() * 0.5)),
                ChartUtils.fromColor(ColorUtils2.adjustIfNeeded(new ColorRing(onePalette).getNearest())),
                ChartUtils.fromHueAndChroma(onePalette.getHue(), onePalette.getChroma() / 8.0),
                ChartUtils.fromHueAndChroma(onePalette.getHue(), onePalette.getChroma() / 8.0 + 4.0)
        );
    }
}
