/*
 * Computes a width and height pair for a Lottie keyframe, and lets a value callback override the
 * result when it returns non-null. Otherwise it interpolates into one reused FloatSize.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;

public class PointKeyframeAnimation extends KeyframeAnimation<FloatSize> {
    public final FloatSize point;

    public PointKeyframeAnimation(List<Keyframe<FloatSize>> keyframes) {
        super(keyframes);
        this.point = new FloatSize();
    }

    @Override
    public FloatSize getValue(Keyframe<FloatSize> keyframe, float keyframeProgress) {
        FloatSize endValue;
        // Both ends are required even when a callback would supply the value, because this check
        // comes first.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        FloatSize startPoint = keyframe.startValue;
        FloatSize endPoint = keyframe.endValue;
        if (this.valueCallback != null && (endValue = this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress())) != null) {
            return endValue;
        }
        this.point.setSize(MathUtils2.lerp(startPoint.getWidth(), endPoint.getWidth(), keyframeProgress), MathUtils2.lerp(startPoint.getHeight(), endPoint.getHeight(), keyframeProgress));
        // The same object comes back on each interpolated call, so a caller must copy it to keep a
        // value.
        return this.point;
    }
}
