/*
 * Four scroll directions; dx is -1 or 1, and dy is 1 for up and down, 0 for left and right.
 */
package unnamed;

public enum ScrollDirection {
  SCROLL_UP(-1, 1),
  SCROLL_DOWN(1, 1),
  SCROLL_LEFT(-1, 0),
  SCROLL_RIGHT(1, 0);

  public final int dx;
  public final int dy;

  ScrollDirection(int dx, int dy) {
    this.dx = dx;
    this.dy = dy;
  }

  /**
   * Builds a new array on each call, so changing it leaves other callers' arrays unaffected.
   */
  public static final ScrollDirection[] allDirections() {
    return new ScrollDirection[]{ScrollDirection.SCROLL_UP,
                                 ScrollDirection.SCROLL_DOWN,
                                 ScrollDirection.SCROLL_LEFT,
                                 ScrollDirection.SCROLL_RIGHT};
  }

  public final int getDx() {
    return this.dx;
  }

  public final int getDy() {
    return this.dy;
  }
}
