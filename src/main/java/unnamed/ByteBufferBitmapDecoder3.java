package unnamed;

import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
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
@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder3 implements ResourceDecoder<ByteBuffer, Bitmap> {
  public final BitmapImageDecoderResourceDecoder decoder;

  public ByteBufferBitmapDecoder3() {
    decoder = new BitmapImageDecoderResourceDecoder();
  }

  /**
   * Wraps the buffer as an ImageDecoder source and leaves sizing and options to the shared
   * BitmapImageDecoderResourceDecoder.
   */
  @Override
  public Resource<Bitmap> decode(
      @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
      throws IOException {
    ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
    return decoder.decode(imageSource, width, height, options);
  }

  /**
   * Claims every buffer without looking at its contents or the options.
   */
  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
      throws IOException {
    return true;
  }
}
