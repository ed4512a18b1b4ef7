package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * evaluate always returns the same PointF instance. Callers that keep a result must copy it before
 * the next call.
 */
public class PointFEvaluator extends InterpolatedValue<PointF> {
    public final PointF point = new PointF();

    public PointFEvaluator(PointF start, PointF end) {
        super(start, end);
    }

    public PointFEvaluator(PointF start, PointF end, Interpolator interpolator) {
        super(start, end, interpolator);
    }

    @Override
    public PointF evaluate(PointF start, PointF end, float percent) {
        point.set(
                MiscUtils.lerp(start.x, end.x, percent),
                MiscUtils.lerp(start.y, end.y, percent));
        return point;
    }

}
