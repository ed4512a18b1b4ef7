/*
 * Glide transcoder that turns a decoded GIF drawable resource into a byte array resource built
 * from the drawable's buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

public class ByteBufferTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    // The buffer is converted to a byte array and wrapped in a new resource, so this never returns
    // null despite the annotation.
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
