/*
 * Builds a rounded corner path through a center point between a start point and an end point, all
 * packed into longs. The constructor turns both legs into direction vectors from the center and
 * works out their dot product, the sine and a corner radius. computeSegments uses these to return
 * three segments: a curve leaving the start leg, an arc around currentPoint, and the end leg's
 * curve reversed so the list runs from start to end. Each call also overwrites currentPoint, which
 * the class shares with its getter and setter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;

public final class FlingPath {
    public final long start;
    public final long end;

    public final float radius;
    @Nullable
    public final OffsetF config;
    public long currentPoint;

    public final float sine;

    public final float dot;

    public final float densityX;

    public final float densityY;

    public final long endDistance;

    public final long startDistance;

    public final long center;

    public FlingPath(long start, long center, long end, OffsetF config) {
        // Starts at the packed origin until computeSegments sets it.
        this.currentPoint = BoxedPoint.pack(0f, 0f);
        this.start = start;
        this.end = end;
        this.center = center;

        this.startDistance = PointMath.direction(PointMath.minus(start, center));
        this.endDistance = PointMath.direction(PointMath.minus(end, center));

        this.config = config;

        // With no config both densities are 0, so the radius becomes 0 and computeSegments always
        // returns the single line.
        this.densityX = config != null ? config.getOffsetX() : 0f;
        this.densityY = config != null ? config.getOffsetY() : 0f;

        // The dot of the two leg directions; the next line treats it as the cosine of the angle
        // between them.
        this.dot = PointMath.dotProduct(startDistance, endDistance);

        //sqrt(1-dot^2)
        this.sine = (float) Math.sqrt(1 - VectorUtils.square(dot));

        // Example: perpendicular legs give dot 0 and sine 1, so radius equals densityX; dot 0.5
        // gives 1.5 / 0.866, about 1.73 times densityX. Legs that are almost in a line (sine at
        // most 0.001) get radius 0.
        this.radius = sine > 0.001 ? densityX * (1 + dot) / sine : 0f;
    }

    /**
     * Only delegates; the marker argument is ignored.
     */
    public FlingPath(long start, long center, long end, OffsetF config, DefaultConstructorMarker ignore) {
        this(start, center, end, config);
    }

    public final long getStartDistance() {
        return this.startDistance;
    }

    public final long getEndDistance() {
        return this.endDistance;
    }

    public final long getCenter() {
        return this.center;
    }

    public final long getStart() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }

    @Nullable
    public final OffsetF getConfig() {
        return this.config;
    }

    public final float getDensityX() {
        return this.densityX;
    }

    public final float getDensityY() {
        return this.densityY;
    }

    public final float getDot() {
        return this.dot;
    }

    public final float getSine() {
        return this.sine;
    }

    public final float getRadius() {
        return this.radius;
    }

    /**
     * 路径的延长部分 = (1 + densityY) * radius
     */
    public final float getExtendedRadius() {
        // Example: radius 10 and densityY 0.5 give an extended radius of 15.
        return (1 + this.densityY) * this.radius;
    }

    public final long getCurrentPoint() {
        return this.currentPoint;
    }

    /**
     * 根据 position 计算比例：超过扩展半径时为 densityY，
     * 在 radius 与扩展半径之间时线性插值，否则为 0。
     */
    public final float positionAt(float position) {
        float result = 0f;
        // Example with radius 10 and extended radius 15: position 20 gives 0.5, 12.5 gives 0.5 *
        // 2.5 / 5 = 0.25, and 8 gives 0.
        if (position > getExtendedRadius()) {
            result = this.densityY;
        } else if (position > radius) {//如果距离在当前半径和扩展半径之间，则位置是根据距离和半径之间的线性关系计算的。
            // This branch can't divide by zero: when densityY is 0 the two radii are equal, so any
            // position above radius takes the branch before.
            result = this.densityY * (position - radius) / (getExtendedRadius() - radius);
        }
        return result;
    }

    /**
     * 计算角一侧的三次曲线段。
     */
    public final CurveSegment computeSegment(float direction, float side, long center, long corner, long cp0, long cp1, long cp2, float control) {
        // Direction of this side's leg, from the center toward its corner point.
        long perpendicular = PointMath.direction(PointMath.minus(corner, center));
        // The curve starts on the leg at distance direction * (side + 1) from the center, so a
        // larger side value moves it further out.
        long corner1 = PointMath.plus(center, PointMath.times(PointMath.times(perpendicular, direction), side + 1));
        // Moves cp0 toward the midpoint of cp0 and cp1 by the fraction side.
        long pathPoint = PointMath.interpolate(cp0, PointMath.div(PointMath.plus(cp0, cp1), 2f), side);
        // The end point lies on the line from cp2 toward pathPoint, scaled by control.
        long segmentEnd = PointMath.plus(cp2, PointMath.times(VectorUtils.vector(PointMath.getX(pathPoint) - PointMath.getX(cp2), PointMath.getY(pathPoint) - PointMath.getY(cp2)), control));
        // Where the leg line meets the line through segmentEnd that is perpendicular to segmentEnd
        // - cp2; if it is found, it becomes the shared control point.
        BoxedPoint intersect = intersect(corner, perpendicular, segmentEnd, VectorUtils.perpendicular(PointMath.minus(segmentEnd, cp2)));
        if (intersect != null) {
            cp0 = intersect.unbox();
        }
        // The second point lies two thirds of the way from corner1 toward cp0.
        return new CurveSegment(corner1, PointMath.div(PointMath.plus(corner1, PointMath.times(cp0, 2f)), 3f), cp0, segmentEnd, null);
    }

    /**
     * 两端使用相同的 position 计算路径段。
     */
    @JvmOverloads
    @NotNull
    public final List<CurveSegment> getSegments(float position) {
        // Mask bit 2 makes lastOffset equal position.
        return computeSegmentsDefault(this, position, 0f, 2, null);
    }

    /**
     * Replays a Kotlin default argument: with bit 2 set, lastOffset is replaced by position.
     */
    public static List computeSegmentsDefault(FlingPath flingPath, float position, float lastOffset, int mask, Object ignore) {
        if ((mask & 2) != 0) {
            lastOffset = position;
        }
        return flingPath.computeSegments(position, lastOffset);
    }

    @JvmOverloads
    @NotNull
    public final List<CurveSegment> computeSegments(float position, float lastOffset) {
        // The smaller of the two offsets decides whether the corner can be rounded at all.
        float min = Math.min(position, lastOffset);
        // 半径或位置过小时只返回中心处的一条直线段
        if (this.radius < 0.0001f || min < 0.0001f || this.densityX < 0.0001f) {
            // Callers reading currentPoint after this get the center itself.
            this.currentPoint = this.center;
            return CollectionsKt.listOf(CurveSegment.Companion.line(PointMath.getX(this.currentPoint), PointMath.getY(center), PointMath.getX(center), PointMath.getY(center)));
        }
        // Limits how far along each leg the rounding starts to the radius.
        float min2 = Math.min(min, radius);
        // Each end gets its own extension fraction, so the two sides can differ.
        float item1 = positionAt(position);
        float endOffset = positionAt(lastOffset);
        // Example: radius 10, densityX 10 and min2 5 give 5.
        float squareRoot = densityX * min2 / radius;
        // The hypotenuse of min2 and squareRoot; for the example above, sqrt(50) is about 7.07.
        float control = (float) Math.sqrt(VectorUtils.square(min2) + VectorUtils.square(squareRoot));
        // Moves along the bisector of the two legs. Opposite legs would sum to zero, but they give
        // sine 0 and take the branch above first.
        this.currentPoint = PointMath.plus(center, PointMath.times(PointMath.direction(PointMath.div(PointMath.plus(startDistance, endDistance), 2f)), control));
        long offset1 = PointMath.plus(this.center, PointMath.times(this.startDistance, min2));
        long offset2 = PointMath.plus(this.center, PointMath.times(this.endDistance, min2));
        // The start side uses offset1 first and offset2 second; the next line swaps them for the
        // end side.
        CurveSegment startSegment = computeSegment(min2, item1, center, start, offset1, offset2, currentPoint, squareRoot);
        CurveSegment endSegment = computeSegment(min2, endOffset, center, end, offset2, offset1, currentPoint, squareRoot);
        // The end segment is reversed so the list runs from start to end.
        CurveSegment reversedEnd = endSegment.reversed();
        // The arc around currentPoint joins the end of the start curve to the start of the
        // reversed end curve.
        return CollectionsKt.listOf(new CurveSegment[]{startSegment, CurveSegment.Companion.arc(PointMath.getX(currentPoint), PointMath.getY(currentPoint), startSegment.getEndX(), startSegment.getEndY(), reversedEnd.getStartX(), reversedEnd.getStartY()), reversedEnd});
    }

    public final BoxedPoint intersect(long d1, long d2, long d3, long d4) {
        // A normal to the second line's direction d4.
        long mulScalar = VectorUtils.perpendicular(d4);
        float dW = PointMath.dotProduct(d2, mulScalar);
        // Near-zero means the two lines are parallel, so there is no intersection.
        if (Math.abs(dW) < 0.0001f) {
            return null;
        } else {
            float dW2 = PointMath.dotProduct(PointMath.minus(d3, d1), mulScalar);
            // The parameter along d2 is dW2 / dW; this rejects any value above 10000 in size, such
            // as a crossing point far away.
            if (Math.abs(dW) < Math.abs(dW2) * 0.0001f) {
                return null;
            } else {
                return BoxedPoint.box(PointMath.plus(d1, PointMath.times(d2, dW2 / dW)));
            }
        }
    }

    public final void setCurrentPoint(long point) {
        this.currentPoint = point;
    }

    /**
     * Mask bit 8 replays a default argument by forcing config to null.
     */
    public FlingPath(long start, long center, long end, OffsetF config, int mask, DefaultConstructorMarker ignore) {
        this(start, center, end, (mask & 8) != 0 ? null : config, null);
    }



}
