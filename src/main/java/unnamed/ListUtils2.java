/*
 * Wraps one element in a read-only single-item list using Kotlin's listOf.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ListUtils2 {
    public static <E> List<E> asList(E element) {
        return CollectionsKt.listOf(element);
    }
}
