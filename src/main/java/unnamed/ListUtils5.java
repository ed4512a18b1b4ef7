package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

public final class ListUtils5 {
    /**
     * The array always has exactly one element, obj, which may be null.
     */
    public static List toList(Object obj) {
        return ArraysKt.asList(new Object[]{obj});
    }
}
