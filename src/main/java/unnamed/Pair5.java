/*
 * Immutable pair of two possibly null values, compared and hashed by both fields.
 */
package unnamed;

/**
 * 封装了一个键值对信息的类，比较特殊的一点是他可以规定两者的类型
 * @param <A>  :键
 * @param <B>  :值
 */
public final class Pair5<A,B> {

   public  final A first;   //键
   public  final B second;   //值

    public Pair5(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the same runtime class; each field then compares by equals, and two nulls count
        // as equal.
        if (getClass() != obj.getClass())
            return false;
        Pair5 other = (Pair5) obj;
        if (first == null) {
            if (other.first != null)
                return false;
        } else if (!first.equals(other.first))
            return false;
        if (second == null) {
            if (other.second != null)
                return false;
        } else if (!second.equals(other.second))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; e.g. first hashing to 2 and second to 5 gives 31*(31*1+2)+5 =
        // 1028, so equal pairs get equal hashes.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }

}
