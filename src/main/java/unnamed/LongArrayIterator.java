package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterates a long array front to back; position is the index of the next element returned.
 */
public final class LongArrayIterator extends PrimitiveLongIterator {

    @NonNull2
    public final long[] array;
    public int position;

    public LongArrayIterator(@NonNull2 final long[] array) {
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
            // array[position++] bumps position before the failed access, so this restores it to
            // array.length and later calls keep failing the same way.
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
