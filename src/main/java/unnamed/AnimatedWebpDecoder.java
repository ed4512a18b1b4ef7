/*
 * Decodes animated WebP images into Glide drawable resources through the platform ImageDecoder, on
 * API 28 and up. Two ResourceDecoder adapters, one for ByteBuffer and one for InputStream, each
 * wrap an instance that holds the header parsers and the array pool. handles() sniffs the image
 * type through the parsers, and decode() builds an ImageDecoder source and hands it to
 * decodeSource. The result is wrapped in a resource whose size estimate and recycle step act on
 * the AnimatedImageDrawable.
 */
package unnamed;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.Source;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

@Deprecated
@RequiresApi(28)
public final class AnimatedWebpDecoder {
  public final List<ImageHeaderParser> parsers;
  public final ArrayPool arrayPool;

  public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  public static ResourceDecoder<ByteBuffer, Drawable> byteBufferDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  public static ResourceDecoder<InputStream, Drawable> streamDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new StreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  /**
   * The header listener gets the requested width, height and options so ImageDecoder can apply
   * them before decoding pixels. If the result is any drawable other than an
   * AnimatedImageDrawable, the method throws IOException instead of returning it.
   */
  public Resource<Drawable> decodeSource(@NonNull Source source, int width, int height,
      @NonNull Options options) throws IOException {
    Drawable result =
        ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource((AnimatedImageDrawable) result);
    } else {
      throw new IOException(
          "Received unexpected drawable type for animated webp, failing: " + result);
    }
  }

  public boolean isAnimatedWebp(InputStream is) throws IOException {
    // The stream variant passes the array pool to the type lookup, while the buffer variant below
    // does not.
    ImageType type = ImageHeaderParserUtils.getType(parsers, is, arrayPool);
    return isAnimatedWebpType(type);
  }


  public boolean isAnimatedWebpBuffer(ByteBuffer buffer) throws IOException {
    ImageType type = ImageHeaderParserUtils.getType(parsers, buffer);
    return isAnimatedWebpType(type);
  }

  /**
   * Only ANIMATED_WEBP matches, so any other type, including the other WebP variants, makes
   * handles() return false.
   */
  public final boolean isAnimatedWebpType(ImageType type) {
    return type == ImageType.ANIMATED_WEBP;
  }

  public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    public final AnimatedWebpDecoder decoder;

    public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(@NonNull ByteBuffer source, int width, int height,
        @NonNull Options options)
        throws IOException {
      Source decodeSource = ImageDecoder.createSource(source);
      return decoder.decodeSource(decodeSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
        throws IOException {
      return decoder.isAnimatedWebpBuffer(source);
    }
  }

  public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
    public final AnimatedWebpDecoder decoder;

    public StreamDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(@NonNull InputStream source, int width, int height,
        @NonNull Options options)
        throws IOException {
      // The whole stream is read into a ByteBuffer first, because the source here is built from a
      // buffer, not from the stream.
      Source decodeSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decoder.decodeSource(decodeSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
        throws IOException {
      return decoder.isAnimatedWebp(source);
    }
  }

  public static final class AnimatedDrawableResource implements Resource<Drawable> {
    public final AnimatedImageDrawable drawable;
    /**
     * Extra factor in getSize on top of the ARGB_8888 bytes per pixel.
     */
    public static final int BYTES_PER_PIXEL = 2;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @NonNull
    @Override
    public AnimatedImageDrawable get() {

      return drawable;
    }

    @Override
    public int getSize() {
      // Estimated bytes are width times height times 4 times 2, for example 100 by 100 gives
      // 100*100*4*2 = 80000.
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
          * BYTES_PER_PIXEL;
    }

    @Override
    public void recycle() {
      // Stopping the animation and clearing its callbacks means the drawable no longer drives
      // frame updates on the views it was attached to.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }
}
