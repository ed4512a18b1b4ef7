/*
 * Glide bitmap transformation that scales an image to fit inside the requested size. It delegates
 * the scaling to TransformationUtils.fitCenter and keys disk-cache entries by a fixed identifier.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;
import androidx.annotation.NonNull;

public class FitCenterTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(com.bumptech.glide.load.Key.CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only these fixed bytes feed the cache key, because the transform carries no per-instance
        // settings.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return com.bumptech.glide.load.resource.bitmap.TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance behaves identically, so any two instances are equal.
        return o instanceof FitCenterTransform;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return 1572326941;
    }
}
