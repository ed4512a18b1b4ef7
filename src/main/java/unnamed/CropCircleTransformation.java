/*
 * Crops bitmaps to a circle through Glide's TransformationUtils.circleCrop at the requested output
 * size, and identifies itself to Glide's caches by the constant ID string. Every instance equals
 * every other and shares one fixed hash code, so Glide treats all of them as the same
 * transformation when keying its memory and disk caches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import jp.wasabeef.glide.transformations.BitmapTransformation;
import com.bumptech.glide.load.Key;

@Deprecated
public class CropCircleTransformation extends BitmapTransformation {
    public static final String ID = "jp.wasabeef.glide.transformations.CropCircleTransformation.1";
    public static final int VERSION = 1;

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key is made only from the ID bytes in Glide's key charset, so every
        // instance contributes the same key.
        messageDigest.update(ID.getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which treats any two instances as equal.
        return 1288474723;
    }

    @Override
    public String toString() {
        return "CropCircleTransformation()";
    }
}
