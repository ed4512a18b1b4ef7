package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

public final class ListUtils5 {
    /**
     * The array always has exactly one entry, element, which may be null.
     */
    public static List toList(Object element) {
        return ArraysKt.asList(new Object[]{element});
    }
}
