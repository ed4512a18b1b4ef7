/*
 * Converts a drawable resource into a byte-array resource by choosing a delegate from the
 * drawable's runtime type. A BitmapDrawable's bitmap is wrapped in a BitmapResource tied to the
 * shared pool and passed to the bitmap transcoder. A GifDrawable resource is retyped and passed to
 * the GIF transcoder. Any other drawable yields null.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder, @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @NonNull
    public static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> toTranscode) {
        // Unchecked cast. It is only called after the wrapped drawable has been checked to be a
        // GifDrawable.
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }

    @Override // unnamed.ResourceTranscoder
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable cast = (BitmapDrawable) drawable;
            Resource<Bitmap> bitmapResource = BitmapResource.obtain(cast.getBitmap(), this.bitmapPool);
            return this.bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // Reuses the incoming resource instead of wrapping the drawable again, so the GIF
            // transcoder works on the same resource object the caller passed in.
            Resource<GifDrawable> gifResource = castToGif(toTranscode);
            return this.gifTranscoder.transcode(gifResource, options);
        }

        // Other drawable kinds, such as a ColorDrawable, have no byte form here, so callers must
        // handle a null result.
        return null;
    }
}
