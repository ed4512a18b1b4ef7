package unnamed;

import androidx.emoji2.text.flatbuffer.BaseVector;
import java.nio.ByteBuffer;

/**
 * Reads 16-bit values from a vector stored in a ByteBuffer.
 */
public final class ShortBufferReader extends BaseVector {
    public ShortBufferReader setOffset(int offset, ByteBuffer buffer) {
        // The element size of 2 matches the 16-bit values read below.
        __reset(offset, 2, buffer);
        return this;
    }

    public short getShort(int offset) {
        return bb.getShort(__element(offset));
    }

    public int getUnsignedShort(int offset) {
        // The mask stops sign extension, so a stored -1 reads as 65535.
        return getShort(offset) & 0xFFFF;
    }
}
