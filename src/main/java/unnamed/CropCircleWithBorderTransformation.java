package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.MessageDigest;
import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;
import jp.wasabeef.glide.transformations.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * A transformation that crops the bitmap to a circle and draws a border of a given size and color
 * around it.
 */
public class CropCircleWithBorderTransformation extends BitmapTransformation {

    public static final int VERSION = 1;
    public static final String ID = "jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation." + VERSION;

    public final int borderSize;
    public final int borderColor;

    /**
     * Creates a transformation that crops the image to a circle and draws a border around it.
     *
     * @param borderSize the size of the border in px
     */
    public CropCircleWithBorderTransformation(int borderSize, @ColorInt int borderColor) {
        this.borderSize = borderSize;
        this.borderColor = borderColor;
    }

    /**
     * Creates a transformation that adds a black (by default) border around the original image. The width of the border is 4 dp.
     * This transformation additionally crops the image to a circle.
     */
    public CropCircleWithBorderTransformation() {
        // The default 4 dp is converted to px once, at construction.
        this.borderSize = DensityUtils2.dpToPx(4);
        this.borderColor = Color.BLACK;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key includes borderSize and borderColor, so cached results for different
        // borders are kept apart.
        messageDigest.update((ID + borderSize + borderColor).getBytes(CHARSET));
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                            @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        copyDensity(toTransform, bitmap);

        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderSize);
        paint.setAntiAlias(true);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(
                outWidth / 2f,
                outHeight / 2f,
                Math.max(outWidth, outHeight) / 2f - borderSize / 2f,
                paint);

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropCircleWithBorderTransformation) {
            CropCircleWithBorderTransformation other = (CropCircleWithBorderTransformation) o;
            // Compares the same two fields that feed the cache key and hashCode, so equal
            // instances share cache entries.
            return other.borderSize == borderSize && other.borderColor == borderColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 882652245 + borderSize * 100 + borderColor + 10;
    }
}
