/*
 * Collects chars into a growable array, starting from a given buffer whose every slot counts as
 * content; append grows the array as needed and build returns a copy cut to the used size.
 */
package unnamed;

import java.util.Arrays;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@kotlin.PublishedApi
public final class CharArrayBuilder extends kotlinx.serialization.internal.PrimitiveArrayBuilder<char[]> {
    // Elements buffer
    @NotNull
    public char[] data;
    // Actual content size
    public int size;

    public CharArrayBuilder(@NotNull char[] bufferWithData) {
        super();
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        this.size = bufferWithData.length;
        // Gives at least 10 slots: a 3-char buffer grows to max(10, 6) = 10, while size stays 3.
        ensureCapacity$kotlinx_serialization_core(10);
    }

    @Override // ArrayBuilder
    public void ensureCapacity$kotlinx_serialization_core(int minCapacity) {
        if(data.length < minCapacity) {
            // Grows to the larger of the request and double the current length: 10 slots asked for
            // 11 become 20.
            char[] nb = Arrays.copyOf(this.data, kotlin.ranges.RangesKt.coerceAtLeast(minCapacity, data.length * 2));
            Intrinsics.checkNotNullExpressionValue(nb, "copyOf(...)");
            this.data = nb;
        }
    }

    @Override // ArrayBuilder
    public int getPosition$kotlinx_serialization_core() {
        return this.size;
    }

    @Override // ArrayBuilder
    @NotNull
    public char[] build$kotlinx_serialization_core() {
        // Copies only the first size chars, so spare capacity is not returned.
        char[] copyOf = Arrays.copyOf(this.data, getPosition$kotlinx_serialization_core());
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    public final void append(char value) {
        ensureCapacity$kotlinx_serialization_core(getPosition$kotlinx_serialization_core() + 1);
        char[] buffer = this.data;
        int index = getPosition$kotlinx_serialization_core();
        this.size = index + 1;
        buffer[index] = value;
    }
}
