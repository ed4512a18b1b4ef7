/*
 * Implements a Glide bitmap transformation that cuts an image to the shape of a drawable mask. The
 * mask is drawn into a pooled ARGB bitmap the size of the source, and the source is then painted
 * over it so that only pixels where the mask has alpha survive. The mask resource id alone drives
 * equality, hashing and the disk cache key, so instances with the same id count as the same
 * transformation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import jp.wasabeef.glide.transformations.BitmapTransformation;
import com.bumptech.glide.load.Key;

public class MaskTransformation extends BitmapTransformation {

  public static final String TRANSFORMATION_ID =
      "jp.wasabeef.glide.transformations.MaskTransformation.1";
  public static final int VERSION = 1;

  public static final Paint MASK_PAINT = new Paint();

  static {
    // SRC_IN keeps source pixels only where the destination already has alpha, which is why the
    // mask has to be drawn before the source bitmap.
    MASK_PAINT.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
  }

  public final int maskId;

  public MaskTransformation(int maskId) {
    this.maskId = maskId;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The key combines the transformation id string with the mask id, so each mask gets its own
    // cache entries.
    messageDigest.update((TRANSFORMATION_ID + maskId).getBytes(Key.CHARSET));
  }

  @Override
  public Bitmap transform(
      @NonNull Context context,
      @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform,
      int outWidth,
      int outHeight) {

    int width = toTransform.getWidth();
    int height = toTransform.getHeight();

    Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
    bitmap.setHasAlpha(true);

    Drawable mask = context.getDrawable(maskId);

    bitmap.setDensity(toTransform.getDensity());
    Canvas canvas = new Canvas(bitmap);

    mask.setBounds(0, 0, width, height);
    mask.draw(canvas);

    canvas.drawBitmap(toTransform, 0, 0, MASK_PAINT);

    return bitmap;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MaskTransformation && ((MaskTransformation) o).maskId == maskId;
  }

  @Override
  public int hashCode() {
    return -1949385457 + maskId * 10;
  }

  @Override
  public String toString() {
    return "MaskTransformation(maskId=" + maskId + ")";
  }
}
