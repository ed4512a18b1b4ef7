package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Registers nothing; subclasses needing components must override registerComponents.
 */
public abstract class GlideModuleBase implements GlideComponentRegistrar {
    @Override
    public void registerComponents(@NonNullValue Context context, @NonNullValue Glide glide, @NonNullValue Registry registry) {

    }
}
