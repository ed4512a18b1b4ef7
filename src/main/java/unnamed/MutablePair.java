/*
 * Holds two mutable values of one type. It compares equal to another MutablePair or to an androidx
 * Pair whose elements match.
 */
package unnamed;
import androidx.annotation.RestrictTo;

import androidx.core.util.Pair;
import androidx.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    /**
     * True when both are the same reference or both are null; otherwise it delegates to
     * a.equals(b), so a null a with a non-null b gives false.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MutablePair) {
            MutablePair<?> other = (MutablePair<?>) obj;
            return equalsNullSafe(other.first, this.first) && equalsNullSafe(other.second, this.second);
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return equalsNullSafe(pair.first, this.first) && equalsNullSafe(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        if (this.second != null) {
            i = this.second.hashCode();
        }
        // Null elements hash as 0 and the two hashes are XORed. Swapping first and second keeps
        // the hash, and two equal non-null elements give 0.
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
