/*
 * Holds an integer rectangle by its four edges and derives width and height as right minus left
 * and bottom minus top.
 */
package unnamed;

public class Bounds2 {
    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public int left;
    public int top;
    public int right;
    public int bottom;
}
