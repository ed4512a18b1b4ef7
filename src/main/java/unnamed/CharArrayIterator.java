/*
 * Walks a char array front to back as a Kotlin CharIterator; index holds the position of the next
 * char to return.
 */
package unnamed;

import kotlin.collections.CharIterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class CharArrayIterator extends CharIterator {

    @NonNull
    public final char[] chars;
    public int index;

    public CharArrayIterator(@NonNull char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        chars = array;
    }

    @Override
    public char nextChar() {
        try {
            char[] cArr = chars;
            int i = index;
            index = i + 1;
            return cArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so index stays at the array length after a call past the end,
            // keeping hasNext false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return index < chars.length;
    }

}
