/*
 * Wraps BaseTable: writeBuffer copies a ByteBuffer through writeFromMemory and returns this for
 * chaining, and transformFrame applies FrameData.transform at element i's offset.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferFrameWriter extends BaseTable {

    public BufferFrameWriter writeBuffer(int i, int i2, ByteBuffer byteBuffer) {
        writeFromMemory(i, i2, byteBuffer);
        return this;
    }

    public FrameData transformFrame(FrameData frame, int i) {
        return FrameData.transform(frame, elementOffset(i), tmpTransformed);
    }
}
