/*
 * Abstract drawing delegate for a Material progress indicator spec. Subclasses supply the track,
 * indicator, segment and wave drawing plus preferred sizes, while the base keeps shared Path,
 * PathMeasure and Matrix scratch objects. Callers enter through validateAndDraw, which checks the
 * spec before the track is drawn. PathCursor is a position-and-tangent pair that can be moved,
 * scaled and rotated while walking a path, and SegmentParams bundles the values for one
 * drawSegment call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

import java.util.Arrays;
import androidx.annotation.NonNull;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public abstract class IndicatorDelegate<S extends BaseProgressIndicatorSpec> {

    public static final float DEFAULT_SCALE = .48f;

    public S spec;
    public final Path path = new Path();
    public final Path displayPath = new Path();
    /**
     * Bound to path at construction, while path is still empty, with forceClosed false so open
     * contours are measured as open.
     */
    public final PathMeasure pathMeasure = new PathMeasure(path, false);
    public final Matrix matrix;

    public IndicatorDelegate(S spec) {
        this.spec = spec;
        this.matrix = new Matrix();
    }

    /**
     * Turns a tangent vector into its angle in degrees via atan2(y, x): (1, 0) gives 0, (0, 1)
     * gives 90 and (-1, 0) gives 180, whatever the vector's length.
     */
    public float computeAngle(float[] tangent) {
        return (float) Math.toDegrees(Math.atan2(tangent[1], tangent[0]));
    }

    /**
     * Validates the spec, then draws the track.
     */
    public void validateAndDraw(@NonNull Canvas canvas, @NonNull Rect bounds,
                                @FloatRange(from = 0.0, to = 1.0) float progress,
                                boolean isArrayEven, boolean inverse) {
        // Validation runs before every draw, so a spec changed since the last frame is checked
        // again before drawTrack reads it.
        spec.validateSpec();
        drawTrack(canvas, bounds, progress, isArrayEven, inverse);
    }

    /**
     * Draw track on the {@code canvas}.
     *
     * @param canvas the canvas
     * @param bounds visible bounds
     */
    public abstract void drawTrack(@NonNull Canvas canvas, @NonNull Rect bounds,
                                   @FloatRange(from = -1.0, to = 1.0) float progress,
                                   boolean isArrayEven, boolean inverse);

    /**
     * Draw indicate on the {@code canvas}.
     *
     * @param canvas the canvas
     * @param paint  current {@link Paint}
     * @param index  index
     * @param count  count
     */
    public abstract void drawIndicator(@NonNull Canvas canvas, @NonNull Paint paint,
                                       @DrawableRes int index, @androidx.annotation.IntRange(from = 0, to = 255) int count);

    /**
     * Draw segment on the {@code canvas}.
     *
     * @param canvas the canvas
     * @param paint  current {@link Paint}
     * @param flags  flags
     */
    public abstract void drawSegment(@NonNull Canvas canvas, @NonNull Paint paint,
                                     @NonNull SegmentParams flags, @androidx.annotation.IntRange(from = 0, to = 255) int alpha);

    /**
     * Draw wave on the {@code canvas}.
     *
     * @param canvas     the canvas
     * @param paint      current {@link Paint}
     * @param offset     offset
     * @param phase      phase
     * @param index      index
     * @param paintAlpha paint alpha
     * @param paintWidth paint width
     */
    public abstract void drawWave(@NonNull Canvas canvas, @NonNull Paint paint,
                                  @FloatRange(from = 0, to = 1) float offset,
                                  @FloatRange(from = 0, to = 1) float phase,
                                  @DrawableRes int index,
                                  @androidx.annotation.IntRange(from = 0, to = 255) int paintAlpha,
                                  @Dimension int paintWidth);

    public abstract int getPreferredHeight();

    public abstract int getPreferredWidth();

    public abstract void resetState();

    /**
     * Inner rather than static, so each cursor needs an enclosing delegate instance; it owns its
     * own arrays and rotation matrix.
     */
    public class PathCursor {
        public float[] position = new float[2];
        public float[] tangent = new float[2];
        public final Matrix rotationMatrix = new Matrix();

        public PathCursor() {
            tangent[0] = 1;
        }

        public PathCursor(PathCursor c) {
            this(c.position, c.tangent);
        }

        public PathCursor(float[] position, float[] tangent) {
            // Copies two entries of each array so the new cursor never shares storage with the
            // source; both source arrays must hold at least two values.
            System.arraycopy(position, 0, this.position, 0, 2);
            System.arraycopy(tangent, 0, this.tangent, 0, 2);
        }

        /**
         * @param c Cursor
         */
        public float distanceTo(PathCursor c) {
            // Straight-line distance between the two positions, ignoring tangents: (0, 0) to (3,
            // 4) gives 5.
            return (float) Math.hypot(c.position[0] - position[0], c.position[1] - position[1]);
        }

        public void translate(float distanceX, float distanceY) {
            position[0] += distanceX;
            position[1] += distanceY;
        }

        public void scale(float scaleX, float scaleY) {
            position[0] *= scaleX;
            position[1] *= scaleY;
            // The tangent is scaled too, so an uneven scale tilts its direction: (1, 1) scaled by
            // (2, 1) becomes (2, 1).
            tangent[0] *= scaleX;
            tangent[1] *= scaleY;
        }

        public void rotate(float degree) {
            rotationMatrix.reset();
            // setRotate builds a rotation about the origin, so the position and the tangent, both
            // treated as points, turn around (0, 0), not around the cursor; 90 degrees takes
            // position (1, 0) to (0, 1).
            rotationMatrix.setRotate(degree);
            rotationMatrix.mapPoints(position);
            rotationMatrix.mapPoints(tangent);
        }

        public void advanceAlongTangent(float amount) {
            // Only the tangent's direction matters: with tangent (0, 2) and amount 5 the position
            // moves by about (0, 5), not (0, 10).
            float tangentAngle = (float) Math.atan2(tangent[1], tangent[0]);
            position[0] += (amount * Math.cos(tangentAngle));
            position[1] += (amount * Math.sin(tangentAngle));
        }

        public void offsetAlongNormal(float amount) {
            // Adds a quarter turn to the tangent angle, so with tangent (1, 0) an amount of 3
            // moves the position by about (0, 3), which is below the path on a canvas whose y axis
            // points down.
            float tangentAngle = (float) (Math.atan2(tangent[1], tangent[0]) + Math.PI / 2f);
            position[0] += (amount * Math.cos(tangentAngle));
            position[1] += (amount * Math.sin(tangentAngle));
        }

        public void reset() {
            Arrays.fill(position, 0f);
            // Clears both arrays before restoring the tangent's x, leaving the same state as the
            // no-argument constructor.
            Arrays.fill(tangent, 0f);
            tangent[0] = 1;
            rotationMatrix.reset();
        }

    }

    public static class SegmentParams {
        @FloatRange(from = 0, to = 1)
        public float startFraction;
        @FloatRange(from = 0, to = 1)
        public float endFraction;
        @FloatRange(from = 0, to = 1)
        public float progress;
        @DrawableRes
        public int color;
        @Dimension
        public int trackColor;
        @FloatRange(from = 0, to = 1)
        public float alpha = 1;
        public boolean reversed;
        public float angle;
    }

}
