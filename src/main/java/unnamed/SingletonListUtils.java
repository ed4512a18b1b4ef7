package unnamed;

import java.util.List;

public final class SingletonListUtils {
    /**
     * Builds a one-element array holding obj, even when obj is null.
     */
    public static List singletonList(Object obj) {
        return ArrayUtils2.asList(new Object[]{obj});
    }
}
