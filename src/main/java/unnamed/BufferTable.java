/*
 * Gives indexed double access to a vector of eight-byte elements in a ByteBuffer, once setBuffer
 * has pointed it at that vector.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.BaseVector;
import java.nio.ByteBuffer;

public final class BufferTable extends BaseVector {
    /**
     * Reads eight bytes at __element(index).
     */
    public double getDouble(int index) {
        return this.bb.getDouble(__element(index));
    }

    public BufferTable setBuffer(int index, ByteBuffer buf) {
        __reset(index, 8, buf);
        return this;
    }
}
