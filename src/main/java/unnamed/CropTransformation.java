/*
 * Glide transformation that scales a bitmap to cover a target size with its aspect ratio kept,
 * then crops the overflow. It always centres horizontally and aligns vertically by cropType.
 * Width, height and cropType feed the cache key, equals and hashCode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.security.MessageDigest;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import jp.wasabeef.glide.transformations.BitmapTransformation;

public class CropTransformation extends BitmapTransformation {
    public static final int VERSION = 1;
    public static final String ID = "jp.wasabeef.glide.transformations.CropTransformation." + VERSION;

    public enum CropType {
        TOP, CENTER, BOTTOM
    }

    public int width;
    public int height;
    public CropType cropType;

    public CropTransformation(int width, int height) {
        this(width, height, CropType.CENTER);
    }

    public CropTransformation(int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The ID, which contains VERSION, prefixes the key, so raising VERSION changes every key.
        messageDigest.update((ID + width + height + cropType).getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A zero dimension means use the source size. The resolved value is written back into the
        // field, so later transforms, the cache key, equals and hashCode all see it.
        this.width  = (this.width  == 0) ? toTransform.getWidth()  : this.width;
        this.height = (this.height == 0) ? toTransform.getHeight() : this.height;
        Bitmap.Config config =
                toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        result.setHasAlpha(true);

        // The larger ratio makes the scaled image cover both dimensions. Example: a 200x100 source
        // into 100x100 gives ratios 0.5 and 1.0, so scale is 1, the scaled image is 200x100, and
        // left is (100-200)/2 = -50, which cuts 50 pixels from each side.
        float scale = Math.max((float) width / toTransform.getWidth(),
                (float) height / toTransform.getHeight());
        float scaledWidth  = scale * toTransform.getWidth();
        float scaledHeight = scale * toTransform.getHeight();
        float left = (width - scaledWidth) / 2;

        float top = calculateVerticalOffset(scaledHeight);
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        result.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(result);
        // A null source rectangle draws the whole source into targetRect.
        canvas.drawBitmap(toTransform, null, targetRect, null);
        return result;
    }


    public final float calculateVerticalOffset(float scaledHeight) {
        switch (cropType) {
            case CENTER:
                // Example: height 100 and scaledHeight 150 give -25 here, or -50 for BOTTOM, which
                // lines up the bottom edges.
                return (height - scaledHeight) / 2;
            case BOTTOM:
                return height - scaledHeight;
            case TOP:
            default:
                return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropTransformation) {
            CropTransformation other = (CropTransformation) o;
            return other.width == width &&
                    other.height == height &&
                    other.cropType == cropType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: 100x50 with CENTER (ordinal 1) gives -1462327117 + 10000000 + 50000 + 10 =
        // -1452277107.
        return -1462327117 + width * 100000 + height * 1000 + cropType.ordinal() * 10;
    }

    @Override
    public String toString() {
        return "CropTransformation(width=" + width + ", height=" + height + ", cropType=" + cropType + ")";
    }
}
