package unnamed;

import androidx.emoji2.text.flatbuffer.BaseVector;
import java.nio.ByteBuffer;

/** Sequence of 8-byte long values read from a ByteBuffer. */
public final class BufferLongTable extends BaseVector {

    /**
     * Rebinds to a new buffer and offset, returning this for chaining.
     */
    public BufferLongTable wrap(int offset, ByteBuffer table) {
        super.__reset(offset, 8, table);
        return this;
    }

    public long getLong(int elementIndex) {
        int index = __element(elementIndex);
        return this.bb.getLong(index);
    }

}
