/*
 * Collects shorts into a fixed-capacity buffer whose write position is kept by Kotlin's
 * PrimitiveSpreadBuilder base. toArray has the base class copy the contents into a new array of
 * size().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayBuilder extends kotlin.jvm.internal.PrimitiveSpreadBuilder<short[]> {
    @NotNull
    public final short[] buffer;

    @Override
    public int getSize(@NotNull short[] sArr) {
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        return sArr.length;
    }

    public ShortArrayBuilder(int capacity) {
        super(capacity);
        this.buffer = new short[capacity];
    }

    /**
     * There is no capacity check, so appending beyond the constructor's capacity throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void append(short s) {
        short[] sArr = this.buffer;
        int position = getPosition();
        setPosition(position + 1);
        sArr[position] = s;
    }

    @NotNull
    public final short[] toArray() {
        short[] sArr = this.buffer;
        short[] sArr2 = new short[size()];
        return toArray(sArr, sArr2);
    }
}
