package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

public final class SingletonListUtils {
    /**
     * Builds a one-element array holding element, even when element is null.
     */
    public static List singletonList(Object element) {
        return ArraysKt.asList(new Object[]{element});
    }
}
