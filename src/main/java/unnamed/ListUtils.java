package unnamed;

import java.util.List;

/** List helpers called by their own name. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The first element, or null for an empty list. */
    public static <T> T elementOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
