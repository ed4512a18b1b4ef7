/*
 * Glide bitmap transformation that shrinks the source by the sampling factor and blurs the smaller
 * copy with the given radius. transform draws the source into a pooled ARGB_8888 bitmap through a
 * scaled canvas. It tries BlurUtils first and falls back to StackBlur2 if that throws
 * RSRuntimeException. equals, hashCode and updateDiskCacheKey all derive from radius and sampling,
 * so instances with equal settings match for caching.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import jp.wasabeef.glide.transformations.BitmapTransformation;

public class BlurTransformation extends BitmapTransformation {

  public static final int DEFAULT_RADIUS = 25;
  public static final int DEFAULT_SAMPLING = 1;

  public static final String ID =
      "jp.wasabeef.glide.transformations.BlurTransformation.1";

  public final int radius;
  public final int sampling;
  public static final int MIN_SAMPLING = 1;

  public BlurTransformation() {
    this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
  }

  public BlurTransformation(int radius) {
    this(radius, DEFAULT_SAMPLING);
  }

  public BlurTransformation(int radius, int sampling) {
    super();
    this.radius = radius;
    this.sampling = sampling;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The key text is ID with radius and sampling appended as decimal digits; the defaults give ID
    // followed by "251".
    String idString = ID + this.radius + this.sampling;
    Charset charset = Key.CHARSET;
    byte[] bytes = idString.getBytes(charset);
    messageDigest.update(bytes);
  }

  @Override
  public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    // Integer division truncates: a 1001x600 source with sampling 4 gives a 250x150 target.
    int scaledWidth = width / this.sampling;
    int scaledHeight = height / this.sampling;
    Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
    bitmap.setDensity(toTransform.getDensity());

    Canvas canvas = new Canvas(bitmap);
    // Scaling the canvas by 1/sampling lets the full-size source be drawn at its own coordinates
    // and still fit inside the smaller bitmap; FILTER_BITMAP_FLAG smooths the downscale.
    canvas.scale(1.0f / this.sampling, 1.0f / this.sampling);
    Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);

    Bitmap blurred;
    // If the BlurUtils path throws RSRuntimeException, StackBlur2 blurs the same downscaled bitmap
    // instead.
    try {
      blurred = BlurUtils.blurBitmap(context, bitmap, this.radius);
    } catch (RSRuntimeException e) {
      blurred = StackBlur2.blur(bitmap, this.radius, true);
    }

    return blurred;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof BlurTransformation) {
      BlurTransformation otherTransformation = (BlurTransformation) other;
      return otherTransformation.radius == this.radius
          && otherTransformation.sampling == this.sampling;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // With the defaults this is 737513610 + 25000 + 10 = 737538620.
    return 737513610 + this.radius * 1000 + this.sampling * 10;
  }

  @Override
  public String toString() {
    return "BlurTransformation(radius=" + this.radius + ", sampling=" + this.sampling + ")";
  }
}
