package unnamed;

import java.nio.ByteBuffer;

/** Sequence of 8-byte long values read from a ByteBuffer. */
public final class BufferLongTable extends BaseTable {

    /**
     * Rebinds to a new buffer and offset, returning this for chaining.
     */
    public BufferLongTable wrap(int offset, ByteBuffer table) {
        super.reset(offset, 8, table);
        return this;
    }

    public long getLong(int i) {
        int index = elementOffset(i);
        return this.buffer.getLong(index);
    }

}
