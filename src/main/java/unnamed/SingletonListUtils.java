package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

public final class SingletonListUtils {
    /**
     * Builds a one-element array holding obj, even when obj is null.
     */
    public static List singletonList(Object obj) {
        return ArraysKt.asList(new Object[]{obj});
    }
}
