/*
 * Mutable float rectangle given by its edges; centerX and centerY return the midpoints between
 * opposite edges.
 */
package unnamed;

public class FloatRect {
    public final float centerX() {
        return (this.right + this.left) * 0.5F;
    }

    public final float centerY() {
        return (this.bottom + this.top) * 0.5F;
    }

    public float left;
    public float top;
    public float right;
    public float bottom;
}
