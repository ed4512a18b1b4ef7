package unnamed;

import androidx.collection.IntIntMap;
import androidx.collection.MutableIntIntMap;
import org.jetbrains.annotations.NotNull;

/**
 * Every factory adds points in argument order. Each method with a 2 suffix builds the same shape
 * as its partner without one, and the two differ only in declared return type.
 */
public final class ShapeFactory2 {

    /**
     * An empty shape without any points.
     */
    @NotNull
    public static final MutableIntIntMap EMPTY = new MutableIntIntMap(0);

    /**
     * Creates a new shape containing one point.
     *
     * @return a new shape that contains the point
     */
    @NotNull
    public static final MutableIntIntMap fromPoint(int x, int y) {
        // Each call returns a new shape, so the caller may add more points to it.
        MutableIntIntMap result = new MutableIntIntMap();
        result.set(x, y);
        return result;
    }

    /**
     * Returns the shared empty shape.
     *
     * @return the empty shape
     */
    @NotNull
    public static final IntIntMap empty() {
        // empty() and emptyShape() hand the same EMPTY instance to every caller, so no points may
        // be added to it. Use newShape for a shape to fill.
        return EMPTY;
    }

    /**
     * Returns the shared empty shape.
     *
     * @return the empty shape
     */
    @NotNull
    public static final IntIntMap emptyShape() {
        return EMPTY;
    }

    /**
     * Creates a new shape containing one point.
     *
     * @return a new shape that contains the point
     */
    @NotNull
    public static final IntIntMap fromPoint2(int x, int y) {
        MutableIntIntMap result = new MutableIntIntMap();
        result.set(x, y);
        return result;
    }

    /**
     * Creates a new shape containing two points.
     *
     * @return a new shape that contains the two points
     */
    @NotNull
    public static final IntIntMap fromLine(int x1, int y1, int x2, int y2) {
        MutableIntIntMap result = new MutableIntIntMap();
        result.set(x1, y1);
        result.set(x2, y2);
        return result;
    }

    /**
     * Creates a new shape containing four points.
     *
     * @return a new shape that contains the four points
     */
    @NotNull
    public static final IntIntMap fromQuad(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
        MutableIntIntMap result = new MutableIntIntMap();
        result.set(x1, y1);
        result.set(x2, y2);
        result.set(x3, y3);
        result.set(x4, y4);
        return result;
    }

    /**
     * Creates a new shape containing three points.
     *
     * @return a new shape that contains the three points
     */
    @NotNull
    public static final IntIntMap fromTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
        MutableIntIntMap result = new MutableIntIntMap();
        result.set(x1, y1);
        result.set(x2, y2);
        result.set(x3, y3);
        return result;
    }

    /**
     * Creates a new shape containing five points.
     *
     * @return a new shape that contains the five points
     */
    @NotNull
    public static final IntIntMap fromPentagon(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, int x5, int y5) {
        MutableIntIntMap result = new MutableIntIntMap();
        // The points go in exactly as given; the first is not repeated at the end.
        result.set(x1, y1);
        result.set(x2, y2);
        result.set(x3, y3);
        result.set(x4, y4);
        result.set(x5, y5);
        return result;
    }

    /**
     * Creates a new mutable shape without any points.
     *
     * @return a new mutable shape
     */
    @NotNull
    public static final MutableIntIntMap newShape() {
        // Returns a fresh instance on every call, unlike empty().
        return new MutableIntIntMap();
    }

    /**
     * Creates a new shape containing two points.
     *
     * @return a new shape that contains the two points
     */
    @NotNull
    public static final MutableIntIntMap fromLine2(int x1, int y1, int x2, int y2) {
        MutableIntIntMap result = new MutableIntIntMap();
        result.set(x1, y1);
        result.set(x2, y2);
        return result;
    }

    /**
     * Creates a new shape containing three points.
     *
     * @return a new shape that contains the three points
     */
    @NotNull
    public static final MutableIntIntMap fromTriangle2(int x1, int y1, int x2, int y2, int x3, int y3) {
        MutableIntIntMap result = new MutableIntIntMap();
        result.set(x1, y1);
        result.set(x2, y2);
        result.set(x3, y3);
        return result;
    }

    /**
     * Creates a new shape containing four points.
     *
     * @return a new shape that contains the four points
     */
    @NotNull
    public static final MutableIntIntMap fromQuad2(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
        MutableIntIntMap result = new MutableIntIntMap();
        result.set(x1, y1);
        result.set(x2, y2);
        result.set(x3, y3);
        result.set(x4, y4);
        return result;
    }

    /**
     * Creates a new shape containing five points.
     *
     * @return a new shape that contains the five points
     */
    @NotNull
    public static final MutableIntIntMap fromPentagon2(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, int x5, int y5) {
        MutableIntIntMap result = new MutableIntIntMap();
        result.set(x1, y1);
        result.set(x2, y2);
        result.set(x3, y3);
        result.set(x4, y4);
        result.set(x5, y5);
        return result;
    }
}
