/*
 * Collects booleans into a growable array for the serialization library's primitive-array builder.
 * The constructor adopts an existing array as its content. add grows the buffer if needed and then
 * appends, and toArray returns a copy trimmed to the element count.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlinx.serialization.InternalSerializationApi;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import java.util.Arrays;

@InternalSerializationApi
public final class BooleanArrayBuilder extends PrimitiveArrayBuilder<boolean[]> {
    public boolean[] data;
    public int size;

    public BooleanArrayBuilder(boolean[] bufferWithData) {
        this.data = bufferWithData;
        this.size = bufferWithData.length;
        // Grows the buffer at once to at least 10 slots. For example, a 4-element input becomes a
        // 10-slot array whose size is still 4.
        ensureCapacity(10);
    }

    @Override
    public void ensureCapacity(int capacity) {
        boolean[] zArr = this.data;
        if (zArr.length < capacity) {
            // The new length is the larger of the requested capacity and twice the current length.
            // For example, a length-10 buffer asked for 11 slots becomes 20.
            boolean[] copyOf = Arrays.copyOf(zArr, RangesKt.coerceAtLeast(capacity, zArr.length * 2));
            this.data = copyOf;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean[] toArray() {
        // Copies only the first size elements, so spare capacity is not part of the result.
        boolean[] copyOf = Arrays.copyOf(this.data, size());
        return copyOf;
    }

    public final void add(boolean z) {
        // Makes room using the base class's default required capacity, then writes at the old size
        // index and bumps size.
        ensureCapacity$default(this, 0, 1, null);
        boolean[] zArr = this.data;
        int iSize = size();
        this.size = iSize + 1;
        zArr[iSize] = z;
    }
}
