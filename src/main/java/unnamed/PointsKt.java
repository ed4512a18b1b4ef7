package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Factory functions for Points. Each list keeps its points in argument order.
 */
public final class PointsKt {
    @NotNull
    public static final MutablePoints EMPTY = new MutablePoints(0);

    @NotNull
    public static final Points Point(long x, long y) {
        // Each call builds a new instance, so returned lists never share storage.
        MutablePoints points = new MutablePoints(0, 1, null);
        points.add(x, y);
        return points;
    }

    @NotNull
    public static final Points TwoPoints(long x1, long y1, long x2, long y2) {
        MutablePoints points = new MutablePoints(0, 1, null);
        points.add(x1, y1);
        points.add(x2, y2);
        return points;
    }

    @NotNull
    public static final Points FourPoints(long x1, long y1, long x2, long y2, long x3, long y3, long x4, long y4) {
        MutablePoints points = new MutablePoints(0, 1, null);
        points.add(x1, y1);
        points.add(x2, y2);
        points.add(x3, y3);
        points.add(x4, y4);
        return points;
    }

    @NotNull
    public static final Points ThreePoints(long x1, long y1, long x2, long y2, long x3, long y3) {
        MutablePoints points = new MutablePoints(0, 1, null);
        points.add(x1, y1);
        points.add(x2, y2);
        points.add(x3, y3);
        return points;
    }

    @NotNull
    public static final Points FivePoints(long x1, long y1, long x2, long y2, long x3, long y3, long x4, long y4,
            long x5, long y5) {
        MutablePoints points = new MutablePoints(0, 1, null);
        points.add(x1, y1);
        points.add(x2, y2);
        points.add(x3, y3);
        points.add(x4, y4);
        points.add(x5, y5);
        return points;
    }

    @NotNull
    public static final Points empty() {
        return EMPTY;
    }

    @NotNull
    public static final Points emptyPoints() {
        return EMPTY;
    }

    @NotNull
    public static final MutablePoints mutablePoint(long x, long y) {
        MutablePoints points = new MutablePoints(0, 1, null);
        points.add(x, y);
        return points;
    }

    @NotNull
    public static final MutablePoints mutableEmpty() {
        // Unlike empty(), this returns a new instance on every call, so adding to it is private to
        // the caller.
        return new MutablePoints(0, 1, null);
    }

    @NotNull
    public static final MutablePoints mutableTwoPoints(long x1, long y1, long x2, long y2) {
        MutablePoints points = new MutablePoints(0, 1, null);
        points.add(x1, y1);
        points.add(x2, y2);
        return points;
    }

    @NotNull
    public static final MutablePoints mutableThreePoints(long x1, long y1, long x2, long y2, long x3, long y3) {
        MutablePoints points = new MutablePoints(0, 1, null);
        points.add(x1, y1);
        points.add(x2, y2);
        points.add(x3, y3);
        return points;
    }

    @NotNull
    public static final MutablePoints mutableFourPoints(long x1, long y1, long x2, long y2, long x3, long y3, long x4, long y4) {
        MutablePoints points = new MutablePoints(0, 1, null);
        points.add(x1, y1);
        points.add(x2, y2);
        points.add(x3, y3);
        points.add(x4, y4);
        return points;
    }

    @NotNull
    public static final MutablePoints mutableFivePoints(long x1, long y1, long x2, long y2, long x3, long y3, long x4, long y4,
            long x5, long y5) {
        MutablePoints points = new MutablePoints(0, 1, null);
        points.add(x1, y1);
        points.add(x2, y2);
        points.add(x3, y3);
        points.add(x4, y4);
        points.add(x5, y5);
        return points;
    }
}
