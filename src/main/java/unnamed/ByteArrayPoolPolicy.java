/*
 * Supplies the byte-array element rules that a Glide array pool needs. Each byte counts as one
 * unit, so an array's size is simply its length.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayAdapterInterface;

public final class ByteArrayPoolPolicy implements ArrayAdapterInterface<byte[]> {
    public static final String TAG = "ByteArrayPool";

    @Override // unnamed.ArrayPoolPolicy
    public String getTag() {
        return TAG;
    }

    @Override // unnamed.ArrayPoolPolicy
    public int getElementSize() {
        return 1;
    }

    @Override // unnamed.ArrayPoolPolicy
    public int sizeOf(byte[] array) {
        return array.length;
    }

    @Override // unnamed.ArrayPoolPolicy
    public byte[] newArray(int length) {
        return new byte[length];
    }
}
