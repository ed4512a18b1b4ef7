/*
 * Abstract link in a chain of filters, each keeping its parent. withOffset and withRepeat make the
 * current filter the parent of a new BitRange or ByteRangeSegment, and EMPTY is a BitRange with no
 * parent and zero offset and size that serves as a root.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public abstract class ByteFilter {
    public static final ByteFilter EMPTY = new BitRange(null, 0, 0);
    public final ByteFilter parent;

    public ByteFilter(ByteFilter parent) {
        this.parent = parent;
    }

    public abstract void apply(BitArray bitRow, byte[] bytes);

    public final ByteFilter withOffset(int offset, int size) {
        return new BitRange(this, offset, size);
    }

    public final ByteFilter withRepeat(int offset, int size) {
        return new ByteRangeSegment(this, offset, size);
    }

    public final ByteFilter getParent() {
        return this.parent;
    }
}
