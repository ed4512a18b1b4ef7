package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * All distances here are measured from the fixed point (originX, originY).
 */
public final class EdgeDistanceFunction implements DistanceFunction {
    public final float originX;
    public final float originY;

    public EdgeDistanceFunction(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public final float getOriginX() {
        return originX;
    }

    public final float getOriginY() {
        return originY;
    }

    /**
     * Angle between the start and end points of c as seen from the origin,
     * wrapped into one full turn; a value of almost a full turn counts as zero.
     *
     * @param c the Curve
     */
    @Override
    public float evaluate(@NotNull final CurveSegment c) {
        Intrinsics.checkNotNullParameter(c, "c");
        // Start direction from the origin minus end direction, scaled from radians to the unit of
        // fullTurn().
        final float delta_angle_c =
                (float) ((Math.atan2(c.getStartY() - originY, c.getStartX() - originX)
                        - Math.atan2(c.getEndY() - originY, c.getEndX() - originX))
                        / (2.0 * Math.PI)) * MathUtils.fullTurn();
        final float modDelta_angle_c = MathUtils.wrap(delta_angle_c, MathUtils.fullTurn());
        // Results within 0.0001 below fullTurn() are returned as 0.
        return modDelta_angle_c > MathUtils.fullTurn() - 0.0001f ? 0.0f : modDelta_angle_c;
    }

    /**
     * Searches the curve parameter in [0, 1] whose point lies the given angular
     * distance away from the end point, as seen from the origin.
     */
    @Override
    public float solveParameter(@NotNull final CurveSegment c, final float distance) {
        Intrinsics.checkNotNullParameter(c, "c");
        final float end_angle = (float) (Math.atan2(c.getEndY() - originY, c.getEndX() - originX)
                / (2.0 * Math.PI)) * MathUtils.fullTurn();

        // Bisection over t in [0, 1] with tolerance 1e-05 on computeArcError. The end direction is
        // passed in the startAngle slot.
        return MathUtils.solveBisection(0.0f, 1.0f, 1e-05f, t -> computeArcError(c, this, end_angle, distance, t));
    }

    public static final float computeArcError(CurveSegment curve, EdgeDistanceFunction ds, float startAngle, float targetAngle, float t) {
        Intrinsics.checkNotNullParameter(curve, "$c");
        Intrinsics.checkNotNullParameter(ds, "this$0");
        long pt = curve.pointAt(t);
        float angle = (float) (Math.atan2(PackedPoint.unpackY(pt) - ds.originY, PackedPoint.unpackX(pt) - ds.originX)
                / (2.0 * Math.PI)) * MathUtils.fullTurn();
        // Zero when the wrapped difference between the point's direction at t and startAngle
        // equals targetAngle.
        return Math.abs(MathUtils.wrap(angle - startAngle, MathUtils.fullTurn()) - targetAngle);
    }
}
