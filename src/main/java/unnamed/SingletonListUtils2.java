/*
 * Wraps one element, null included, in a fixed-size one-element list backed by a new array.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

public final class SingletonListUtils2 {
    public static List singletonList(Object element) {
        return ArraysKt.asList(new Object[]{element});
    }
}
