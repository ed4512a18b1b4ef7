package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

/**
 * Deprecated hook that receives a GlideBuilder to adjust its options.
 */
@Deprecated
public interface GlideConfigurator {
    void registerModules(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);
}
