/*
 * Rounds the sharp corners of a Lottie shape by an animated radius, acting as a shape modifier.
 * Each change in the radius animation invalidates the drawable. modifyShape then reads the current
 * radius and sizes a reused output shape through prepareCachedPath. It rewrites each corner whose
 * neighbouring control points sit on the vertex as a shortened edge plus an arc. floorMod lets
 * indexes -1 and -2 reach the last curves of the path.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.content.ShapeModifierContent;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.RoundedCorners;

public class RoundedCornersContent implements ShapeModifierContent, BaseKeyframeAnimation.AnimationListener {

    /**
     * The fraction of the way from each arc end toward the corner at which that end's control
     * point is placed.
     */
    public static final float BEZIER_CONTROL_RATIO = 0.5519f;

    /**
     * Output shape reused across calls while the output curve count stays the same. Each call
     * overwrites its contents, so a returned shape holds its values only until the next call.
     */
    @Nullable
    public ShapeData cachedPath;

    public final LottieDrawable drawable;
    public final String name;
    public final BaseKeyframeAnimation<Float, Float> radiusAnimation;

    public RoundedCornersContent(LottieDrawable drawable, Layer layer, RoundedCorners model) {
        this.drawable = drawable;
        this.name = model.getName();
        this.radiusAnimation = model.getCornerRadius().createAnimation();
        layer.addAnimation(this.radiusAnimation);
        this.radiusAnimation.addUpdateListener(this);
    }

    public BaseKeyframeAnimation<Float, Float> getRadiusAnimation() {
        return radiusAnimation;
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void resolve(List<TreeNode2> keyPathStack, List<TreeNode2> resultList) {
        // No op
    }

    @Override
    public void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
        radiusAnimation.addUpdateListener(listener);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ShapeData modifyShape(ShapeData data) {
        List<CubicBezier> points = data.getCurves();
        if (points.size() <= 2) {
            // Nothing can be rounded;
            return data;
        }
        // A radius of 0 leaves every corner sharp, so the input is returned as is and the cached
        // shape is not touched.
        float roundedness = radiusAnimation.getValue();
        if (roundedness == 0f) {
            return data;
        }

        ShapeData newShapeData = prepareCachedPath(data);

        newShapeData.setInitialPoint(data.getInitialPoint().x, data.getInitialPoint().y);
        List<CubicBezier> newCurves = newShapeData.getCurves();

        boolean closed = data.isClosed();
        // Index into the output curves. It moves ahead two per rounded corner and one otherwise,
        // matching the count made in prepareCachedPath.
        int newPointI = 0;
        for (int i = 0; i < points.size(); i++) {
            CubicBezier curveIn = points.get(i);
            CubicBezier curveBefore = points.get(floorMod(i - 1, points.size()));
            CubicBezier curveBeforeBefore = points.get(floorMod(i - 2, points.size()));
            // Curve i starts at the vertex of curve i-1. On an open path, curve 0 starts at the
            // initial point instead, and its incoming control point is taken to be that point
            // itself.
            PointF vertexIn = i == 0 && !closed ? data.getInitialPoint() : curveBefore.getVertex();
            PointF vertexBefore = i == 0 && !closed ? vertexIn : curveBefore.getControlPoint2();
            PointF cpIn = curveIn.getControlPoint1();
            PointF vertexBeforeBefore = curveBeforeBefore.getVertex();
            PointF vertexAfter = curveIn.getVertex();

            // On an open path, the vertices handled at i == 0 and at the last i are left sharp.
            boolean shouldRound = !data.isClosed() && (i == 0 || i == points.size() - 1);
            // If the control points before or after don't lie on the vertex, it's not a straight
            // line.
            if (vertexBefore.equals(vertexIn) && cpIn.equals(vertexIn) && !shouldRound) {
                // The roundedness applies to the four sides of the square defined by the two
                // curves. In addition, it can be at most half of the shortest side;
                float dXBefore = vertexIn.x - vertexBeforeBefore.x;
                float dYBefore = vertexIn.y - vertexBeforeBefore.y;
                float dXAfter = vertexAfter.x - vertexIn.x;
                float dYAfter = vertexAfter.y - vertexIn.y;

                float lenBefore = (float) Math.hypot(dXBefore, dYBefore);
                float lenAfter = (float) Math.hypot(dXAfter, dYAfter);

                // With an edge of length 0, the division yields infinity, and the cap turns that
                // into 0.5.
                float distance = Math.min(roundedness / lenBefore, 0.5f);
                float before = Math.min(roundedness / lenAfter, 0.5f);

                // Example: a corner at (0,0) with neighbours (100,0) and (0,100) and radius 20
                // gives fractions 0.2 and arc ends at (20,0) and (0,20). With radius 80, the cap
                // puts the ends at (50,0) and (0,50).
                float dXToCurveBefore = vertexIn.x + (vertexBeforeBefore.x - vertexIn.x) * distance;
                float dYToCurveBefore = vertexIn.y + (vertexBeforeBefore.y - vertexIn.y) * distance;
                float dXToCurveAfter = vertexIn.x + (vertexAfter.x - vertexIn.x) * before;
                float dYToCurveAfter = vertexIn.y + (vertexAfter.y - vertexIn.y) * before;

                // Each control point moves from its arc end toward the corner by the ratio. In the
                // radius 20 example, they land at (8.962,0) and (0,8.962).
                float dXCurveBeforeCp = dXToCurveBefore - (dXToCurveBefore - vertexIn.x) * BEZIER_CONTROL_RATIO;
                float dYCurveBeforeCp = dYToCurveBefore - (dYToCurveBefore - vertexIn.y) * BEZIER_CONTROL_RATIO;
                float dXCurveAfterCp = dXToCurveAfter - (dXToCurveAfter - vertexIn.x) * BEZIER_CONTROL_RATIO;
                float dYCurveAfterCp = dYToCurveAfter - (dYToCurveAfter - vertexIn.y) * BEZIER_CONTROL_RATIO;

                // When newPointI is 0, floorMod wraps the previous output curve to the last one,
                // which is how the closing edge of a closed path gets shortened.
                CubicBezier curveBeforeNew = newCurves.get(floorMod(newPointI - 1, newCurves.size()));
                CubicBezier curveAfterNew = newCurves.get(newPointI);

                curveBeforeNew.setControlPoint2(dXToCurveBefore, dYToCurveBefore);
                curveBeforeNew.setVertex(dXToCurveBefore, dYToCurveBefore);

                if (i == 0) {
                    newShapeData.setInitialPoint(dXToCurveBefore, dYToCurveBefore);
                }

                // Output curve newPointI becomes the arc from the start point to the end point.
                // The next output curve then begins its outgoing edge at the arc end.
                curveAfterNew.setControlPoint1(dXCurveBeforeCp, dYCurveBeforeCp);

                CubicBezier curveAfterAfterNew = newCurves.get(newPointI + 1);
                curveAfterNew.setControlPoint2(dXCurveAfterCp, dYCurveAfterCp);
                curveAfterNew.setVertex(dXToCurveAfter, dYToCurveAfter);
                curveAfterAfterNew.setControlPoint1(dXToCurveAfter, dYToCurveAfter);
                newPointI += 2;
            } else {
                CubicBezier curveBeforeNew = newCurves.get(floorMod(newPointI - 1, newCurves.size()));
                CubicBezier curveAfterNew = newCurves.get(newPointI);

                // A corner that is not rounded is copied unchanged. The previous output curve
                // takes curve i-1's end and second control point, and this curve takes curve i's
                // first control point.
                curveBeforeNew.setControlPoint2(curveBefore.getControlPoint2().x, curveBefore.getControlPoint2().y);
                curveBeforeNew.setVertex(curveBefore.getVertex().x, curveBefore.getVertex().y);
                curveAfterNew.setControlPoint1(curveIn.getControlPoint1().x, curveIn.getControlPoint1().y);
                newPointI++;
            }
        }

        return newShapeData;
    }

    @NonNull
    public final ShapeData prepareCachedPath(ShapeData data) {
        List<CubicBezier> points = data.getCurves();
        boolean closed = data.isClosed();

        int newPointsCount = 0;
        for (int i = points.size() - 1; i >= 0; i--) {
            CubicBezier curveIn = points.get(i);
            CubicBezier curveBefore = points.get(floorMod(i - 1, points.size()));
            PointF vertexIn = i == 0 && !closed ? data.getInitialPoint() : curveBefore.getVertex();
            PointF vertexBefore = i == 0 && !closed ? vertexIn : curveBefore.getControlPoint2();
            PointF cpIn = curveIn.getControlPoint1();

            boolean shouldRound = !data.isClosed() && (i == 0 || i == points.size() - 1);
            // If the control points before or after don't lie on the vertex, it's not a straight
            // line.
            if (vertexBefore.equals(vertexIn) && cpIn.equals(vertexIn) && !shouldRound) {
                // A rounded corner is split into two curves.
                newPointsCount += 2;
            } else {
                newPointsCount += 1;
            }
        }

        // Re-use the old path if it's the same size as what we were using before.
        ShapeData path = cachedPath;
        if (path == null || path.getCurves().size() != newPointsCount) {
            // Create one empty curve per new point.
            List<CubicBezier> newCurves = new ArrayList<>(newPointsCount);
            for (int i = 0; i < newPointsCount; i++) {
                newCurves.add(new CubicBezier());
            }
            // modifyShape sets the start point and the line below sets the closed flag, on every
            // call.
            path = cachedPath = new ShapeData(new PointF(0f, 0f), false, newCurves);
        }
        path.setClosed(closed);
        return path;
    }

    /**
     * Wraps indexes into [0, y) for a positive y. floorMod(-1, 5) gives 4 and floorMod(-2, 5)
     * gives 3, where the % operator would give -1 and -2. A y of 0 throws ArithmeticException.
     */
    public static int floorMod(int x, int y) {
        return x - floorDiv(x, y) * y;
    }

    public static int floorDiv(int x, int y) {
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }
}
