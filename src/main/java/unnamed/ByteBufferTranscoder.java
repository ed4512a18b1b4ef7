package unnamed;

import java.nio.ByteBuffer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;

public class ByteBufferTranscoder implements ResourceTranscoder<GifDrawable2, byte[]> {
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable2> toTranscode, @NonNull Options options) {
    GifDrawable2 gifData = toTranscode.get();
    // The output is built from the drawable's buffer alone; options are ignored.
    ByteBuffer byteBuffer = gifData.getBuffer();
    return new BytesResource(StreamWrapper.toBytes(byteBuffer));
  }
}
