/*
 * Adapts a Glide Downsampler to the ResourceDecoder contract for ByteBuffer sources, handing both
 * the format check and the decode to the one Downsampler given at construction.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.nio.ByteBuffer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/**
 * An {@link ResourceDecoder} that decodes {@link android.graphics.Bitmap}s from {@link
 * java.nio.ByteBuffer}s using a {@link Downsampler}.
 */
public class ByteBufferBitmapDecoder2 implements ResourceDecoder<ByteBuffer, Bitmap> {
  public final Downsampler decoder;

  public ByteBufferBitmapDecoder2(Downsampler decoder) {
    this.decoder = decoder;
  }

  @Override
  @Nullable
  public Resource<Bitmap> decode(
      @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
      throws IOException {
    // Target width, height and options pass straight through; any sizing and sampling happen
    // inside the Downsampler.
    return decoder.decode(source, width, height, options);
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
    // Options are not consulted here; acceptance depends only on what the Downsampler reports for
    // the buffer.
    return decoder.handles(source);
  }
}
