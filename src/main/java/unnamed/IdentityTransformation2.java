/*
 * A Glide transformation that returns every resource unchanged, shared as one untyped singleton
 * that is cast to whatever type the caller asks for.
 */
package unnamed;
import com.bumptech.glide.load.Transformation;

import android.content.Context;

import java.security.MessageDigest;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation2<T> implements Transformation<T> {
    public static final Transformation<?> instance = new IdentityTransformation2<>();

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> IdentityTransformation2<T> getInstance() {
        // The unchecked cast holds for any T because transform never inspects or replaces the
        // resource.
        return (IdentityTransformation2<T>) instance;
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
            int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
