package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.ResourceDecoder;

/**
 * A decoder that decodes the content of a {@link java.nio.ByteBuffer} into a {@link Bitmap} using
 * {@link ImageDecoder}.
 */
@RequiresApiLevel(api = 28)
public final class ByteBufferBitmapDecoder3 implements ResourceDecoder<ByteBuffer, Bitmap> {
  public final ImageSourceBitmapDecoder decoder;

  public ByteBufferBitmapDecoder3() {
    decoder = new ImageSourceBitmapDecoder();
  }

  /**
   * Wraps the buffer as an ImageDecoder source and leaves sizing and options to the shared
   * ImageSourceBitmapDecoder.
   */
  @Override
  public DecodedResource<Bitmap> decode(
      @NonNull ByteBuffer source, int width, int height, @NonNull DecodeOptions options)
      throws IOException {
    ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
    return decoder.decode(imageSource, width, height, options);
  }

  /**
   * Claims every buffer without looking at its contents or the options.
   */
  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull DecodeOptions options)
      throws IOException {
    return true;
  }
}
