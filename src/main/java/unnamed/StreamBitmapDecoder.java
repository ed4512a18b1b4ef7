/*
 * Adapts Glide's Downsampler to the ResourceDecoder contract for InputStream sources. Both methods
 * forward straight to downsampler, so the stream check and the sized decoding come entirely from
 * it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

/**
 * An {@link ResourceDecoder} that decodes {@link Bitmap}s from {@link InputStream}s.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler downsampler;
  public final ObjectCache byteArrayPool;

  public StreamBitmapDecoder(Downsampler downsampler, ObjectCache byteArrayPool) {
    this.downsampler = downsampler;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options)
      throws IOException {
    // options is not consulted; whether the stream is accepted is left to downsampler alone.
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                 @NonNull Options options) throws IOException {
    // width, height and options go to downsampler unchanged, and its Resource is returned as is.
    return downsampler.decode(source, width, height, options);
  }
}
