package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;
import androidx.annotation.NonNull;

/**
 * Deprecated hook that adds components to Glide's Registry for a given Context.
 */
@Deprecated
public interface GlideComponentRegistrar {
    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry);
}
