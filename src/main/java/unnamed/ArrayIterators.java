/*
 * Gives Java code an Iterator over an array's elements by delegating to the Kotlin runtime's array
 * iterator helper.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class ArrayIterators {
    @NotNull
    public static final <T> Iterator<T> arrayIterator(@NotNull T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
