package unnamed;

import java.nio.ByteBuffer;

public final class FlagBitmap extends BaseTable {
    public FlagBitmap writeFlag(int position, ByteBuffer stream) {
        write(position, 1, stream);
        return this;
    }

    /**
     * Any non-zero byte at the position's offset counts as set.
     */
    public boolean isFlagSet(int position) {
        return data.get(offset(position)) != 0;
    }
}
