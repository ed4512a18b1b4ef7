/*
 * Collects bytes into a fixed buffer for Kotlin's spread builder, which tracks the write position
 * and assembles the final array.
 */
package unnamed;

import kotlin.jvm.internal.PrimitiveSpreadBuilder;
import org.jetbrains.annotations.NotNull;

public final class ByteArrayBuilder extends PrimitiveSpreadBuilder<byte[]> {
    @NotNull
    public final byte[] buffer;

    public final void append(byte value) {
        byte[] buffer0 = this.buffer;
        // The buffer never grows, so at most initialCapacity values may be appended.
        int index = getPosition();
        setPosition(index + 1);
        buffer0[index] = value;
    }

    @NotNull
    public final byte[] toByteArray() {
        byte[] res = new byte[size()];
        return toArray(buffer, res);
    }
    public ByteArrayBuilder(int initialCapacity) {
        super(initialCapacity);
        buffer = new byte[initialCapacity];
    }

    @Override
    public int getSize(@NotNull byte[] bs) {
        return bs.length;
    }
}
