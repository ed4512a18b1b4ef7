package unnamed;

import java.nio.ByteBuffer;

public final class BufferTable extends BaseTable {
    /**
     * Reads eight bytes at getOffset(index).
     */
    public double getDouble(int index) {
        return this.buffer.getDouble(getOffset(index));
    }

    public BufferTable setBuffer(int index, ByteBuffer buf) {
        // Element size 8 matches one double per index.
        putBuffer(index, 8, buf);
        return this;
    }
}
