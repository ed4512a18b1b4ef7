/*
 * Factory methods that build LongLongMap instances from x/y pairs, storing each y under its x key.
 * The plain variants are typed as LongLongMap and the mutable variants as MutableLongLongMap. Each
 * call allocates a fresh map, except empty and emptyPoints, which both return the single shared
 * EMPTY instance. Because entries are keyed by x, pairs that repeat an x keep only the later y.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.collection.LongLongMap;
import androidx.collection.MutableLongLongMap;

/**
 * Factory functions for LongLongMap points. Each list keeps its points in argument order.
 */
public final class PointsKt {
    @NotNull
    public static final MutableLongLongMap EMPTY = new MutableLongLongMap(0);

    @NotNull
    public static final LongLongMap Point(long x, long y) {
        MutableLongLongMap points = new MutableLongLongMap();
        // set stores y under key x, replacing any earlier value for that key.
        points.set(x, y);
        return points;
    }

    @NotNull
    public static final LongLongMap TwoPoints(long x1, long y1, long x2, long y2) {
        MutableLongLongMap points = new MutableLongLongMap();
        points.set(x1, y1);
        // For example, TwoPoints(1, 5, 1, 7) yields a single entry, 1 to 7, because the second set
        // overwrites the first.
        points.set(x2, y2);
        return points;
    }

    @NotNull
    public static final LongLongMap FourPoints(long x1, long y1, long x2, long y2, long x3, long y3, long x4, long y4) {
        MutableLongLongMap points = new MutableLongLongMap();
        points.set(x1, y1);
        points.set(x2, y2);
        // Later sets overwrite earlier ones with the same x, so the map holds between one and four
        // entries.
        points.set(x3, y3);
        points.set(x4, y4);
        return points;
    }

    @NotNull
    public static final LongLongMap ThreePoints(long x1, long y1, long x2, long y2, long x3, long y3) {
        MutableLongLongMap points = new MutableLongLongMap();
        points.set(x1, y1);
        points.set(x2, y2);
        points.set(x3, y3);
        return points;
    }

    @NotNull
    public static final LongLongMap FivePoints(long x1, long y1, long x2, long y2, long x3, long y3, long x4, long y4,
            long x5, long y5) {
        MutableLongLongMap points = new MutableLongLongMap();
        points.set(x1, y1);
        points.set(x2, y2);
        points.set(x3, y3);
        points.set(x4, y4);
        points.set(x5, y5);
        return points;
    }

    @NotNull
    public static final LongLongMap empty() {
        // The same EMPTY object is returned on every call; no new map is allocated.
        return EMPTY;
    }

    @NotNull
    public static final LongLongMap emptyPoints() {
        return EMPTY;
    }

    @NotNull
    public static final MutableLongLongMap mutablePoint(long x, long y) {
        MutableLongLongMap points = new MutableLongLongMap();
        points.set(x, y);
        return points;
    }

    @NotNull
    public static final MutableLongLongMap mutableEmpty() {
        // Allocates a new map per call instead of reusing EMPTY, so changes by one caller are not
        // seen by others.
        return new MutableLongLongMap();
    }

    @NotNull
    public static final MutableLongLongMap mutableTwoPoints(long x1, long y1, long x2, long y2) {
        MutableLongLongMap points = new MutableLongLongMap();
        points.set(x1, y1);
        points.set(x2, y2);
        return points;
    }

    @NotNull
    public static final MutableLongLongMap mutableThreePoints(long x1, long y1, long x2, long y2, long x3, long y3) {
        MutableLongLongMap points = new MutableLongLongMap();
        points.set(x1, y1);
        points.set(x2, y2);
        points.set(x3, y3);
        return points;
    }

    @NotNull
    public static final MutableLongLongMap mutableFourPoints(long x1, long y1, long x2, long y2, long x3, long y3, long x4, long y4) {
        MutableLongLongMap points = new MutableLongLongMap();
        points.set(x1, y1);
        points.set(x2, y2);
        points.set(x3, y3);
        points.set(x4, y4);
        return points;
    }

    @NotNull
    public static final MutableLongLongMap mutableFivePoints(long x1, long y1, long x2, long y2, long x3, long y3, long x4, long y4,
            long x5, long y5) {
        MutableLongLongMap points = new MutableLongLongMap();
        // Five sets give at most five entries, fewer when x values repeat.
        points.set(x1, y1);
        points.set(x2, y2);
        points.set(x3, y3);
        points.set(x4, y4);
        points.set(x5, y5);
        return points;
    }
}
