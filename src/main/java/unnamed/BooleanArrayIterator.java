/*
 * Iterates a boolean array in order, keeping the cursor in the public index field.
 */
package unnamed;

import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * An iterator over a [BooleanArray].
 */
public final class BooleanArrayIterator extends BooleanIterator {
	@NotNull
    public final boolean[] array;

    /**
     * The next position to read; it starts at 0 and equals array.length once the array is used up.
     */
    public int index;

    public BooleanArrayIterator(@NotNull boolean[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public boolean nextBoolean() {

        try {

            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // index++ runs before the failing access, so this step undoes it and repeated calls
            // past the end leave index at array.length.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
