/*
 * Holds one cubic Bézier segment as two control points and an end point, with no start point
 * stored. The PointF fields are final, and setters change their coordinates in place rather than
 * replacing them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CubicBezier {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF endPoint;

    public CubicBezier() {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        endPoint = new PointF();
    }

    /**
     * Keeps the given PointF references, so later setters also change the caller's points, and
     * changes by the caller show up here.
     */
    public CubicBezier(PointF controlPoint1, PointF controlPoint2, PointF endPoint) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.endPoint = endPoint;
    }

    public PointF getControlPoint1() {
        return controlPoint1;
    }

    public PointF getControlPoint2() {
        return controlPoint2;
    }

    public PointF getEndPoint() {
        return endPoint;
    }

    public void setControlPoint1(float x, float y) {
        controlPoint1.set(x, y);
    }

    /**
     * Copies coordinates rather than references from the other segment.
     */
    public void set(CubicBezier point) {
        setEndPoint(point.endPoint.x, point.endPoint.y);
        setControlPoint1(point.controlPoint1.x, point.controlPoint1.y);
        setControlPoint2(point.controlPoint2.x, point.controlPoint2.y);
    }

    public void setControlPoint2(float x, float y) {
        controlPoint2.set(x, y);
    }

    public void setEndPoint(float x, float y) {
        endPoint.set(x, y);
    }

    /**
     * Formats with the default locale, so the decimal separator can be a comma in some locales.
     * The end point is printed first, as v.
     */
    @SuppressLint("DefaultLocale")
    @Override
    @NonNull
    public String toString() {
        return String.format(
                "v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                endPoint.x,
                endPoint.y,
                controlPoint1.x,
                controlPoint1.y,
                controlPoint2.x,
                controlPoint2.y);
    }
}
