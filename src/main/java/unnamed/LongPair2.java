/*
 * Immutable pair of long values with value-based equality, Kotlin-style component accessors for
 * destructuring, and a "(first, second)" text form.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LongPair2 {
    public final long first;
    public final long second;

    public LongPair2(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public final long component1() {
        return getFirst();
    }

    public final long component2() {
        return getSecond();
    }

    public final long getFirst() {
        return this.first;
    }

    public final long getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof LongPair2 longPair)) {
            return false;
        }
        return longPair.first == this.first && longPair.second == this.second;
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes ignores order and cancels equal halves: (1, 2) and (2, 1) both
        // give 1 ^ 2 = 3, and any (x, x) gives 0.
        return Long.hashCode(this.first) ^ Long.hashCode(this.second);
    }

    @Override
    @NonNull
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
