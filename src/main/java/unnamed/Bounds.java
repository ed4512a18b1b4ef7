/*
 * Immutable rectangle of four edge coordinates, fixed in the constructor and readable as public
 * final fields or through getters.
 */
package unnamed;

/**
 * Rectangular area.
 */
public final class Bounds {

    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    /**
     * Edges are stored as given, without checking that opposite edges are ordered.
     */
    public Bounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final double getLeft() {
        return this.left;
    }

    public final double getTop() {
        return this.top;
    }

    public final double getRight() {
        return this.right;
    }

    public final double getBottom() {
        return this.bottom;
    }
}
