/*
 * Fixed-capacity char buffer for PrimitiveSpreadBuilder: append stores at the builder's position
 * and advances it, and toArray sizes a new array with size() and lets the builder fill it from the
 * buffer. Appending beyond the constructor's capacity overruns the array.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PrimitiveSpreadBuilder;

public final class CharArrayList extends PrimitiveSpreadBuilder<char[]> {
    @NotNull
    public final char[] buffer;

    public CharArrayList(int bufferSize) {
        super(bufferSize);
        this.buffer = new char[bufferSize];
    }

    @Override
    public int getSize(@NotNull char[] buffer) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        return buffer.length;
    }

    public final void append(char data) {
        char[] buffer = this.buffer;
        int i = getPosition();
        setPosition(i + 1);
        buffer[i] = data;
    }

    @NotNull
    public final char[] toArray() {
        char[] result = new char[size()];
        return toArray(this.buffer, result);
    }
}
