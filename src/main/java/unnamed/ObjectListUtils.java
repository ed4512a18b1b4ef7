/*
 * Wraps one item in a fixed-size list backed by a one-element array.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

/**
 * 列表工具
 */
public final class ObjectListUtils {

    /**
     * 返回一个list，适合只有1个item的场景。
     */
    public static <T> List<T> asList(T item) {
        return ArraysKt.asList((T[]) new Object[]{item});
    }

}
