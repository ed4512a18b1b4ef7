/*
 * Converts a decoded Bitmap resource into a BitmapDrawable resource for Glide's transcoding step.
 * Every drawable is built against the Resources kept at construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Preconditions;

/**
 * A {@link ResourceTranscoder} that converts {@link
 * android.graphics.Bitmap}s into {@link android.graphics.drawable.BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  /**
   * Resources handed to every drawable this transcoder produces, so each drawable takes its
   * display metrics from them.
   */
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Context context) {
    this(context.getResources());
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    // Rejects null at construction, so transcode never works with missing Resources.
    this.resources = Preconditions.checkNotNull(resources);
  }

  /**
   * Unused constructor that includes a BitmapPool parameter.
   *
   * @deprecated Use {@link #BitmapDrawableTranscoder(Context)} instead.
   */
  @Deprecated
  public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
    // The BitmapPool argument is not stored, so the result is the same as a transcoder built from
    // resources alone.
    this(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(
      @NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    // Wraps the incoming resource instead of building the drawable here. The wrapper creates the
    // BitmapDrawable from resources and the bitmap only when it is asked for.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
