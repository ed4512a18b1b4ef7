/*
 * Adapts a non-null byte array to Glide's Resource interface: get hands back the same array,
 * getSize reports its length in bytes, and recycle frees nothing, so the array remains valid
 * afterwards.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;

/**
 * A fixed size resource that wraps a byte array.
 */
public class BytesResource implements Resource<byte[]> {
  public final byte[] data;

  public BytesResource(byte[] data) {
    this.data = Preconditions.checkNotNull(data);
  }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        return data;
    }

  @Override
  public int getSize() {
    return data.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
