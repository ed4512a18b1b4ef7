/*
 * Gives GlideComponentRegistrar a default registerComponents that registers nothing, so subclasses
 * override it only when needed.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import androidx.annotation.NonNull;

public abstract class GlideModuleBase implements GlideComponentRegistrar {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }
}
