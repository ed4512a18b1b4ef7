/*
 * Glide bitmap transformation that rounds each corner by its own radius, fixed at construction.
 * The disk cache key, equals and hashCode all derive from the ID and the four radii. Instances
 * with equal radii therefore share cached results, while any differing radius gets its own entry.
 * transform ignores the requested output size and passes the radii to
 * TransformationUtils.roundedCorners.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import androidx.annotation.NonNull;

public final class RoundedCornersTransform extends BitmapTransformation {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners";
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;

    public RoundedCornersTransform(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // After the ID bytes come 16 bytes, four 4-byte floats in top-left, top-right,
        // bottom-right, bottom-left order. Radii 8, 8, 0, 0 and 0, 0, 8, 8 therefore give
        // different keys. Changing the ID or this order changes every key.
        messageDigest.update(ID_BYTES);
        messageDigest.update(
                ByteBuffer.allocate(16)
                        .putFloat(topLeft)
                        .putFloat(topRight)
                        .putFloat(bottomRight)
                        .putFloat(bottomLeft)
                        .array());
    }

    @Override
    public Bitmap transform(
            @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the bitmap is rounded at its incoming size.
        return TransformationUtils.roundedCorners(
                pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof RoundedCornersTransform) {
            RoundedCornersTransform that = (RoundedCornersTransform) object;
            // Exact float comparison of all four radii; objects of other types, including null,
            // are unequal.
            return topLeft == that.topLeft
                    && topRight == that.topRight
                    && bottomRight == that.bottomRight
                    && bottomLeft == that.bottomLeft;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each radius into a running hash seeded with a fixed constant, in the same corner
        // order as the cache key.
        int result = Util.hashCode(-2013597734, Util.hashCode(topLeft));
        result = Util.hashCode(topRight, result);
        result = Util.hashCode(bottomRight, result);
        result = Util.hashCode(bottomLeft, result);
        return result;
    }

}
