package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.CopyOnWriteArrayList;
import org.jetbrains.annotations.Nullable;

public final class CopyOnWriteSorter {
    public CopyOnWriteSorter() {
    }

    /**
     * A null list, an empty list or a null comparator leaves the list untouched.
     */
    public static final <T> void sortInPlace(@Nullable CopyOnWriteArrayList<T> $this$sortInPlace, @Nullable Comparator<T> comparator) {
        if ($this$sortInPlace != null) {
            if (!$this$sortInPlace.isEmpty()) {
                if (comparator != null) {
                    // The list is sorted as a copy and the contents are then replaced. Between
                    // clear and addAll the list is empty.
                    ArrayList<T> temp = new ArrayList<T>($this$sortInPlace);
                    java.util.Collections.sort(temp, comparator);
                    $this$sortInPlace.clear();
                    $this$sortInPlace.addAll(temp);
                }
            }
        }
    }
}
