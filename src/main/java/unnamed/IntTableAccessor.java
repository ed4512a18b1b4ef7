package unnamed;

import androidx.emoji2.text.flatbuffer.BaseVector;
import java.nio.ByteBuffer;

/**
 * An accessor for int values stored in a byte buffer.
 */
public final class IntTableAccessor extends BaseVector {
    public IntTableAccessor writeInt(int value, ByteBuffer byteBuffer) {
        // 4 bytes per element
        __reset(value, 4, byteBuffer);
        return this;
    }

    /**
     * @param index Passed to {@link #__element(int)} to locate the value.
     * @return An int value read from the buffer.
     */
    public int readInt(final int index) {
        return bb.getInt(__element(index));
    }

    /**
     * Because java does not have an unsigned int type, this value should be read and consumed as
     * a higher signed type.
     *
     * @param index Passed to {@link #__element(int)} to locate the value.
     * @return The int value read from the buffer, taken as unsigned and widened to a long.
     */
    public long readUnsignedInt(final int index) {
        // The mask keeps the low 32 bits unsigned; -1 becomes 4294967295.
        return readInt(index) & 0xFFFFFFFFL;
    }
}
