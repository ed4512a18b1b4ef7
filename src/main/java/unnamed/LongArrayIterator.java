/*
 * Walks a long array in index order through nextLong, with position counting the elements already
 * returned.
 */
package unnamed;

import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayIterator extends PrimitiveLongIterator {

    @NotNull
    public final long[] array;
    public int position;

    public LongArrayIterator(@NotNull final long[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return position < array.length;
    }

    @Override
    public long nextLong() {
        try {
            return array[position++];
        } catch (final ArrayIndexOutOfBoundsException e) {
            // Undoes the post-increment so position stays at array.length after a failed call,
            // which keeps hasNext false and repeated calls consistent.
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
