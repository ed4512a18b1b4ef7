/*
 * Static bridge that converts any collection to an ArrayList by delegating to CollectionUtilsKt2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import org.jetbrains.annotations.NotNull;

public final class CollectionUtilsKt {
    @NotNull
    @TopLevelFunction
    public static final <T> ArrayList<T> toArrayList(@NotNull Collection<?> toArrayList) {
        // The unchecked cast lets the caller choose T; element types are not checked.
        return CollectionUtilsKt2.toArrayList((Collection<T>) toArrayList);
    }
}
