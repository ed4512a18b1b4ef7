package unnamed;

import java.util.List;

public final class ListUtils5 {
    /**
     * The array always has exactly one element, obj, which may be null.
     */
    public static List toList(Object obj) {
        return ArrayUtils2.asList(new Object[]{obj});
    }
}
