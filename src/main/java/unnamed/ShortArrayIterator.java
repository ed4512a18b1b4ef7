/*
 * Walks a short array from front to back. index starts at 0, hasNext compares it with the array
 * length, and nextShort reads the element at index and then advances it.
 */
package unnamed;

import kotlin.collections.ShortIterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayIterator extends ShortIterator {

    @NotNull
    public final short[] array;
    public int index;

    public ShortArrayIterator(@NotNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public short nextShort() {
        try {
            short[] values = this.array;
            int position = this.index;
            // The index is advanced before the read, so a read past the end fails after the
            // increment has already happened.
            this.index = position + 1;
            return values[position];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes that increment, so a call past the end leaves index equal to the length and
            // hasNext keeps returning false; callers get NoSuchElementException, as the Iterator
            // contract requires.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
