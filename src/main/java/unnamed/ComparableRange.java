/*
 * Models a half-open range from start up to but not including endExclusive for any Comparable
 * type. It uses Kotlin's OpenEndRange defaults for contains (start <= value < endExclusive) and
 * isEmpty (start >= endExclusive).
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.OpenEndRange;

public class ComparableRange<T extends Comparable<? super T>> implements OpenEndRange<T> {
    @NotNull
    public final T start;
    @NotNull
    public final T endExclusive;

    public ComparableRange(@NotNull T start2, @NotNull T endExclusive2) {
        Intrinsics.checkNotNullParameter(start2, "start");
        Intrinsics.checkNotNullParameter(endExclusive2, "endExclusive");
        this.start = start2;
        this.endExclusive = endExclusive2;
    }

    @Override
    @NotNull
    public T getEndExclusive() {
        return this.endExclusive;
    }

    @Override
    public boolean contains(@NotNull T value) {
        return OpenEndRange.DefaultImpls.contains(this, value);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // All empty ranges count as equal whatever their bounds, for example 5..<3 and 9..<1.
        // Non-empty ranges match only when start and end are both equal.
        if (o instanceof ComparableRange) {
            if (!isEmpty() || !((ComparableRange) o).isEmpty()) {
                T start2 = getStart();
                ComparableRange range = (ComparableRange) o;
                if (!Intrinsics.areEqual(start2, range.getStart()) || !Intrinsics.areEqual(getEndExclusive(), range.getEndExclusive())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public T getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        // Empty ranges all hash to -1 to agree with equals. Otherwise the hash is start's hash
        // times 31 plus end's hash, so an Integer range 1..<4 gives 1*31+4 = 35.
        return isEmpty() ? -1 : getStart().hashCode() * 31 + getEndExclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return OpenEndRange.DefaultImpls.isEmpty(this);
    }

    @Override
    @NotNull
    public String toString() {
        return getStart() + "..<" + getEndExclusive();
    }
}
