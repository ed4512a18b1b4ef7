/*
 * Reads a FlatBuffers byte vector as booleans, where each one-byte element counts as set when it
 * is nonzero.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.BaseVector;
import java.nio.ByteBuffer;

public final class FlagBitmap extends BaseVector {
    public FlagBitmap writeFlag(int position, ByteBuffer stream) {
        __reset(position, 1, stream);
        return this;
    }

    public boolean isFlagSet(int position) {
        return bb.get(__element(position)) != 0;
    }
}
