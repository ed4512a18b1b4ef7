/*
 * Applies a personalized-colors theme overlay plus loaded resource overlays to a Context, shared
 * through one eagerly created instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 30)
public class DynamicThemeWrapper implements ThemeResolver {
    public static ThemeResolver getInstance() {
        return Holder.getInstance();
    }

    @Override
    @NonNull
    public Context wrapContext(Context parent, Map<Integer, Integer> overlays){
        ContextThemeWrapper context = new ContextThemeWrapper(parent, R2.StyleRes.ThemeOverlay_Material3_PersonalizedColors);
        Configuration config = new Configuration();
        // An empty override configuration gives the wrapper its own Resources, so the overlays
        // loaded next stay off the parent; it must run before any resource access on the wrapper.
        context.applyOverrideConfiguration(config);
        // On failure the untouched parent is returned and the new wrapper is dropped.
        if (ResourcesLoaderUtils.loadResourceOverlays(context, overlays)) { // 执行适配
            return context;
        } else return parent;
    }

    @Override
    public boolean needsUpdate(Context context, Map<Integer, Integer> overlays) {
        // Loads overlays straight into the given context and applies the theme overlay to it only
        // when loading succeeds.
        if (ResourcesLoaderUtils.loadResourceOverlays(context, overlays)){
            ThemeOverlayHelper.applyOverlay(context, R2.StyleRes.ThemeOverlay_Material3_PersonalizedColors);
            return true;
        }
        return false;
    }

    public static class Holder {
        public static final DynamicThemeWrapper INSTANCE = new DynamicThemeWrapper();

        public static DynamicThemeWrapper getInstance() {
            return INSTANCE;
        }
    }
}
