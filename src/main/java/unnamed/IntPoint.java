/*
 * An immutable integer point whose equality compares both coordinates.
 */
package unnamed;

public class IntPoint {
  public final int x;
  public final int y;

  public IntPoint(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public final int getX() {
    return x;
  }

  public final int getY() {
    return y;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof IntPoint) {
      IntPoint other = (IntPoint) o;
      return x == other.x && y == other.y;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XOR makes mirrored points collide: (1,2) and (2,1) both hash to 3, while equals still tells
    // them apart.
    return x ^ y;
  }

  @Override
  public final String toString() {
    // Prints as x(y), so (3,4) becomes "3(4)".
    return x + "(" + y + ")";
  }
}
