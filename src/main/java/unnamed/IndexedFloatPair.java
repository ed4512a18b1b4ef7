/*
 * An immutable value that holds an int index together with two float values.
 */
package unnamed;

public class IndexedFloatPair {

  public final int index;
  public final float first;
  public final float second;

  public IndexedFloatPair(int index, float first, float second) {
    this.index = index;
    this.first = first;
    this.second = second;
  }
}
