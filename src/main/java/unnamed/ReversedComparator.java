/*
 * Orders elements in reverse of a wrapped comparator by swapping the arguments, and reversing it
 * again returns the wrapped comparator itself.
 */
package unnamed;

import java.util.Comparator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReversedComparator<T> implements Comparator<T> {
    @NotNull
    public final Comparator<T> comparator;

    public ReversedComparator(@NotNull Comparator<T> comparator) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        this.comparator = comparator;
    }

    @NotNull
    public final Comparator<T> getComparator() {
        return this.comparator;
    }

    @Override // java.util.Comparator
    public int compare(T t, T t2) {
        // With natural integer order, compare(1, 2) returns the wrapped compare(2, 1), which is
        // positive, so 2 sorts first.
        return this.comparator.compare(t2, t);
    }

    @Override // java.util.Comparator
    @NotNull
    public final Comparator<T> reversed() {
        return this.comparator;
    }
}
