/*
 * A mutable integer rectangle stored as a top-left corner plus size, with half-open hit tests,
 * integer-division centers and resizing around all sides.
 */
package unnamed;

public class IntRect {
    public int left;

    public int top;

    public int width;

    public int height;

    public boolean contains(int x, int y) {
        // The left and top edges count as inside but the right and bottom do not: with left 0 and
        // width 10, x 9 hits and x 10 misses.
        return this.left <= x && x < this.left + this.width && this.top <= y && y < this.top + this.height;
    }

    public int centerX() {
        return this.left + this.width / 2;
    }

    public int centerY() {
        return this.top + this.height / 2;
    }

    public void inset(int dx, int dy) {
        this.left -= dx;
        this.top -= dy;
        // A positive dx grows both sides: left 5, width 10, dx 2 gives left 3, width 14.
        this.width += dx * 2;
        this.height += dy * 2;
    }

    public void setBounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    // Whether this rectangle's top-left corner lies inside rect.
    public boolean contains(IntRect rect) {
        return rect.left <= this.left && this.left < rect.left + rect.width && rect.top <= this.top && this.top < rect.top + rect.height;
    }
}
