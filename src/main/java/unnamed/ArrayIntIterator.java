/*
 * Walks an int array in order and yields each element once through nextInt.
 */
package unnamed;

import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;

public final class ArrayIntIterator extends IntIterator {

    @NotNull
    public final int[] array;
    public int index;

    public ArrayIntIterator(@NotNull int[] array) {
        this.array = array;
    }

    @Override
    public int nextInt() {
        try {
            int[] iArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return iArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment made before the failed read, so index stays at array.length and
            // hasNext keeps returning false after the exception.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
