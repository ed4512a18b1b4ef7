/*
 * Adds one straight edge to a shape path, from (0, d) to the point at distance d from the origin
 * turned by the angle, where d is interpolation times radius.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;
import androidx.annotation.NonNull;

public class ArcPath extends CanvasDrawer {
    public float sweep;

    public ArcPath() {
        this.sweep = -1.0f;
    }

    @Override
    public void drawAt(@NonNull ShapePath pathCanvas, float angle, float interpolation, float radius) {
        float distance = interpolation * radius;
        pathCanvas.reset(0.0f, distance, 180.0f, 180.0f - angle);
        // sin(90 - angle) equals cos(angle); angle 90 with d 5 ends the line at (5, 0).
        pathCanvas.lineTo((float) (distance * Math.sin(Math.toRadians(angle))), (float) (distance * Math.sin(Math.toRadians(90.0f - angle))));
    }

    @Deprecated
    public ArcPath(float sweep) {
        this.sweep = sweep;
    }
}
