package unnamed;

import android.graphics.PointF;
import androidx.annotation.NonNull;

/**
 * Evaluates a PointF keyframe and adds a fixed offset; every call returns the same result
 * instance.
 */
public class PointFEvaluator extends ValueCallback2<PointF> {

    // Reused for every result to avoid allocations.
    public final PointF result = new PointF();

    public PointFEvaluator() {
    }

    public PointFEvaluator(@NonNull PointF value) {
        super(value);
    }

    @Override
    public final PointF evaluate(Keyframe2<PointF> frameInfo) {
        // Both axes use getPivotY() as the third lerp argument. The returned PointF is overwritten
        // on the next call.
        result.set(
                MathUtils2.lerp(
                        frameInfo.getStartValue().x,
                        frameInfo.getEndValue().x,
                        frameInfo.getPivotY()),
                MathUtils2.lerp(
                        frameInfo.getStartValue().y,
                        frameInfo.getEndValue().y,
                        frameInfo.getPivotY()));
        PointF offset = getValue(frameInfo);
        result.offset(offset.x, offset.y);
        return result;
    }

    /**
     * Throws unless a static value was supplied or this method is overridden.
     */
    public PointF getValue(Keyframe2<PointF> frameInfo) {
        if (value != null) {
            return value;
        } else {
            throw new IllegalArgumentException(
                    "You must provide a static value in the constructor , call setValue, or override" +
                            " getValue.");
        }
    }
}
