/*
 * Immutable generic pair of two nullable values, built with the constructor or of(). Equality and
 * hashing follow both components.
 */
package unnamed;

public final class Pair2<A, B> {

    public final A first;
    public final B second;

    public Pair2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public static <A, B> Pair2<A, B> of(A first, B second) {
        return new Pair2<A, B>(first, second);
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        // Matches only objects whose runtime class is exactly Pair2; components are then compared
        // null-safely, so two pairs of nulls are equal.
        if (Pair2.class != cls) {
            return false;
        }
        Pair2<?, ?> t = (Pair2<?, ?>) obj;
        A a = this.first;
        if (a == null) {
            if (t.first != null) {
                return false;
            }
        } else if (!a.equals(t.first)) {
            return false;
        }
        B b = this.second;
        if (b == null) {
            if (t.second != null) {
                return false;
            }
        } else if (!b.equals(t.second)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        A a = this.first;
        // Hash is (hash(first) + 31) * 31 + hash(second), with null hashing as 0. Two nulls give
        // 961; hashes 1 and 2 give (1 + 31) * 31 + 2 = 994.
        int hashCode = ((a == null ? 0 : a.hashCode()) + 31) * 31;
        B b = this.second;
        return hashCode + (b != null ? b.hashCode() : 0);
    }
}
