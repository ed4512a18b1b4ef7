/*
 * Keeps the clip path for a shape-morphing container transition. Each updatePath call interpolates
 * the shape for the current progress and rebuilds clipPath, and clip applies whatever path the
 * last updatePath left. The path objects are reused across frames, so updatePath must run before
 * clip on each frame for the clip to match the current progress.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import androidx.annotation.RequiresApi;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class ShapeClipper {

    public final Path clipPath = new Path();
    public final Path innerPath = new Path();
    public final Path outerPath = new Path();
    public final ShapeAppearancePathProvider pathBuilder = ShapeAppearancePathProvider.getInstance();
    public ShapeAppearanceModel shape;

    public void updatePath(
            float progress,
            ShapeAppearanceModel startShape,
            ShapeAppearanceModel endShape,
            RectF startBounds,
            RectF endBounds,
            RectF currentBounds,
            ContainerTransform.ProgressThresholds shapeProgressThresholds) {
        shape =
                TransitionUtils.interpolateShape(
                        startShape,
                        endShape,
                        startBounds,
                        currentBounds,
                        shapeProgressThresholds.getStartProgress(),
                        shapeProgressThresholds.getEndProgress(),
                        progress);

        // The same interpolated shape is laid out in both the end bounds and the current bounds,
        // and the op below replaces clipPath with the union of the two, so the clip covers both
        // outlines.
        pathBuilder.calculatePath(shape, 1f, endBounds, innerPath);
        pathBuilder.calculatePath(shape, 1f, currentBounds, outerPath);
        clipPath.op(innerPath, outerPath, Path.Op.UNION);
    }

    public void clip(Canvas canvas) {
        canvas.clipPath(clipPath);
    }

    public ShapeAppearanceModel getShape() {
        return shape;
    }

    public Path getClipPath() {
        return clipPath;
    }
}
