/*
 * Two-value holder with final fields and null-safe value equality, with hashCode kept consistent
 * with equals.
 */
package unnamed;

public final class Pair4<A, B> {
    public final A first;
    public final B second;

    public Pair4(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair4<A, B> of(A first, B second) {
        return new Pair4<>(first, second);
    }

    public A getFirst() {
        return this.first;
    }

    public B getSecond() {
        return this.second;
    }

    /**
     * Components are compared with equals, and two nulls count as equal; the other object must be
     * exactly of class Pair4, whatever its type arguments.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Pair4.class != obj.getClass()) {
            return false;
        }
        Pair4<?, ?> lyricSetInfo = (Pair4) obj;
        Object var = this.first;
        if (var == null) {
            if (lyricSetInfo.first != null) {
                return false;
            }
        } else if (!var.equals(lyricSetInfo.first)) {
            return false;
        }
        Object var2 = this.second;
        Object var3 = lyricSetInfo.second;
        if (var2 == null) {
            if (var3 != null) {
                return false;
            }
        } else if (!var2.equals(var3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        A first = this.first;
        // Computes (h1 + 31) * 31 + h2, with null hashing to 0: hashes 1 and 2 give 32 * 31 + 2 =
        // 994, and two nulls give 961.
        int hashCode = ((first == null ? 0 : first.hashCode()) + 31) * 31;
        B second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }
}
