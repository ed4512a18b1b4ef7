package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

/**
 * 返回只含单个项的列表
 */
public final class ListUtils6 {
    /**
     * Wraps the item in a one-element array and returns its list view.
     */
    public static List singletonList(Object item) {
        return ArraysKt.asList(new Object[]{item});
    }
}
