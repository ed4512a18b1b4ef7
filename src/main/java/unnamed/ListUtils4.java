/*
 * Wraps one object in a one-element List backed by a new array.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

/**
 * List 工具类
 */
public final class ListUtils4 {
    public static List asList(Object elem) {
        return ArraysKt.asList(new Object[]{elem});
    }
}
