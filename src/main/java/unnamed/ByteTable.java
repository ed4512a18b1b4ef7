/*
 * Reads single bytes from a flatbuffer vector laid over a ByteBuffer. setByteBuffer must be called
 * first, because both getters read through the fields that __reset fills in.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.BaseVector;
import java.nio.ByteBuffer;

public final class ByteTable extends BaseVector {
    public ByteTable setByteBuffer(int vtableOffset, ByteBuffer byteBuffer) {
        // Element size 1 tells the base class that consecutive elements are one byte apart.
        __reset(vtableOffset, 1, byteBuffer);
        return this;
    }

    public byte getByte(int vtableOffset) {
        return this.bb.get(__element(vtableOffset));
    }

    public int getUnsignedByte(int vtableOffset) {
        // The mask maps the signed byte to 0..255, so a stored -1 becomes 255.
        return getByte(vtableOffset) & 255;
    }
}
