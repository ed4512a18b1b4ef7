/*
 * Implements a Glide decoder that turns an input stream into a bitmap resource through a
 * Downsampler. decode wraps the stream in a RecyclableBufferedInputStream, then in a
 * PooledInputStream and a LimitedInputStream. It hands the Downsampler a callback holding both the
 * buffered and the pooled stream. The finally block always releases the pooled wrapper, and
 * releases the buffered stream only if decode created it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class StreamBitmapDecoder3 implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler bitmapPool;
  public final ArrayPool arrayPool;

  public StreamBitmapDecoder3(Downsampler bitmapPool, ArrayPool arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @Override
  public Resource<Bitmap> decode(@NonNull InputStream inputStream, int width, int height, @NonNull Options options) throws IOException {
    boolean ownsStream;
    RecyclableBufferedInputStream usedStream;

    // A stream that is already buffered belongs to the caller and is used as is. Any other stream
    // is wrapped using arrayPool, and this method then owns that wrapper and must release it.
    if (inputStream instanceof RecyclableBufferedInputStream) {
      ownsStream = false;
      usedStream = (RecyclableBufferedInputStream) inputStream;
    } else {
      ownsStream = true;
      usedStream = new RecyclableBufferedInputStream(inputStream, this.arrayPool);
    }

    PooledInputStream pooledStream = PooledInputStream.obtain(usedStream);
    LimitedInputStream limitedStream = new LimitedInputStream(pooledStream);
    DecodeCallback callback = new DecodeCallback(usedStream, pooledStream);

    try {
      Resource<Bitmap> resource = this.bitmapPool.decode(limitedStream, width, height, options, callback);
      return resource;
    } finally {
      pooledStream.release();
      if (ownsStream) {
        usedStream.release();
      }
    }
  }

  @Override
  public boolean handles(@NonNull InputStream inputStream, @NonNull Options options) {
    return this.bitmapPool.handles(inputStream);
  }

  public static class DecodeCallback implements Downsampler.DecodeCallbacks {
    public final RecyclableBufferedInputStream stream;
    public final PooledInputStream exceptionCatcher;

    public DecodeCallback(RecyclableBufferedInputStream stream, PooledInputStream exceptionCatcher) {
      this.stream = stream;
      this.exceptionCatcher = exceptionCatcher;
    }

    @Override
    public void onObtainBounds() {
      // Called when the Downsampler reports that it has read the image bounds, and passed straight
      // to the buffered stream.
      this.stream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool dalvikPool, Bitmap decodeBitmap) throws IOException {
      // If the pooled stream recorded an IOException, the decoded bitmap goes back to the pool and
      // the exception is rethrown, so decode fails instead of returning that bitmap.
      IOException sparseArrayAdjuster = this.exceptionCatcher.getException();
      if (sparseArrayAdjuster != null) {
        if (decodeBitmap != null) {
          dalvikPool.put(decodeBitmap);
        }
        throw sparseArrayAdjuster;
      }
    }
  }
}
