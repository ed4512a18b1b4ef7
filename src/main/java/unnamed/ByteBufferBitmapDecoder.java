/*
 * Turns a GifDecoder into a Glide Bitmap resource by taking its next frame and wrapping it with
 * the bitmap pool.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ByteBufferBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public ByteBufferBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override // unnamed.ResourceDecoder
    public boolean handles(@NonNull GifDecoder source, @NonNull Options options) {
        // Accepts every source and options pair.
        return true;
    }

    @Override // unnamed.ResourceDecoder
    public Resource<Bitmap> decode(@NonNull GifDecoder source, int width, int height, @NonNull Options options) {
        // The frame keeps its own size whatever width and height are requested, and each decode
        // advances the decoder by one frame.
        return BitmapResource.obtain(source.getNextFrame(), this.bitmapPool);
    }
}
