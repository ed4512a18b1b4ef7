/*
 * Joins Glide's two configuration callbacks in one deprecated interface: registerModules receives
 * the GlideBuilder, and registerComponents receives the Glide instance with its Registry.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;
import androidx.annotation.NonNull;

@Deprecated
public interface GlideConfigModule extends GlideComponentRegistrar, GlideConfigurator {
    @Override
    void registerModules(
            @NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);

    @Override
    void registerComponents(
            @NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry);
}
