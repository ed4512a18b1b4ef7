/*
 * Copies seven fields of a ThemeConfig into the matching LottieGlobalConfig setters in one call.
 * Each value is passed as is, so null or default fields are applied too.
 */
package unnamed;
import androidx.annotation.NonNull;

public class ThemeApplier {
    public static void applyConfig(@NonNull ThemeConfig themeConfig) {
        LottieGlobalConfig.setFontProvider(themeConfig.fontProvider);
        LottieGlobalConfig.setNetworkCacheFactory(themeConfig.networkCacheFactory);
        LottieGlobalConfig.setTraceEnabled(themeConfig.traceEnabled);
        LottieGlobalConfig.setNetworkCacheEnabled(themeConfig.networkCacheEnabled);
        LottieGlobalConfig.setAsyncUpdatesEnabled(themeConfig.asyncUpdatesEnabled);
        LottieGlobalConfig.setRenderMode(themeConfig.renderMode);
        LottieGlobalConfig.setLogger(themeConfig.logger);
    }
}
