/*
 * An immutable generic pair with null-safe value equality and a hash built the same way, so equal
 * pairs hash equally.
 */
package unnamed;

public final class Pair3<A, B>  {

  public final A first;
  public final B second;

  public Pair3(A first, B second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;


    if (o == null) {
      return false;
    }
    // Requires o to be exactly Pair3. Type arguments are erased, so ("a",1) is equal whatever
    // generic types the two pairs were declared with.
    if (Pair3.class != o.getClass()) {
      return false;
    }

    @SuppressWarnings("rawtypes")
    Pair3 other = (Pair3) o;
    if (first == null) {
      if (other.first != null) {
        return false;
      }
    } else if (!first.equals(other.first)) {
      return false;
    }
    if (second == null) {
      if (other.second != null) {
        return false;
      }
    } else if (!second.equals(other.second)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int hashCode = 1;
    // Null parts count as 0. For example, a pair of two nulls hashes to 31 * (31 * 1 + 0) + 0 =
    // 961.
    hashCode = prime * hashCode + ((first == null) ? 0 : first.hashCode());
    hashCode = prime * hashCode + ((second == null) ? 0 : second.hashCode());
    return hashCode;
  }

}
