package unnamed;

import java.util.Arrays;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Metadata2
public final class CharArrayBuilder extends ArrayBuilder<char[]> {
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
        // A buffer shorter than 10 grows at once; a 4-char buffer becomes 10 chars, keeping size
        // 4.
        ensureCapacity(10);
    }

    @Override // ArrayBuilder
    public void ensureCapacity(int minCapacity) {
        if(data.length < minCapacity) {
            // Grows to the larger of the request and double the length; length 10 needing 11
            // becomes 20.
            char[] nb = Arrays.copyOf(this.data, Ranges.maxOf(minCapacity, data.length * 2));
            Intrinsics.checkNotNullExpressionValue(nb, "copyOf(...)");
            this.data = nb;
        }
    }

    @Override // ArrayBuilder
    public int getSize() {
        return this.size;
    }

    @Override // ArrayBuilder
    @NotNull
    public char[] toArray() {
        char[] copyOf = Arrays.copyOf(this.data, getSize());
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    public final void append(char value) {
        // Capacity must grow before the write, because size can equal data.length.
        ArrayBuilder.ensureCapacityDefault(this, 0, 1, null);
        char[] buffer = this.data;
        int index = getSize();
        this.size = index + 1;
        buffer[index] = value;
    }
}
