/*
 * Lottie keyframe animation that yields a point between a keyframe's start and end values, unless
 * a value callback supplies its own.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

public class PointKeyframeAnimation2 extends BaseKeyframeAnimation<PointF> {
    /**
     * Reused for every result, so a returned point is overwritten by the next call; callers must
     * copy it to keep it.
     */
    public final PointF tempPoint = new PointF();

    public PointKeyframeAnimation2(List<Keyframe<PointF>> list) {
        super(list);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float progress) {
        // Plain progress drives both axes.
        return getPointValue(keyframe, progress, progress, progress);
    }

    @Override
    public PointF getPointValue(Keyframe<PointF> keyframe, float progress, float xProgress, float yProgress) {
        PointF endPoint;
        PointF startPoint = keyframe.startValue;
        if (startPoint == null || (endPoint = keyframe.endValue) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        LottieValueCallback<PointF> valueCallback3 = this.valueCallback;
        if (valueCallback3 != null) {
            // A null answer from the callback falls through to interpolation.
            PointF value = valueCallback3.getValue(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, progress, getKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        PointF point = this.tempPoint;
        // Each axis interpolates linearly with its own progress: start (0,0), end (10,20),
        // xProgress 0.5 and yProgress 0.25 give (5,5).
        point.set(startPoint.x + (xProgress * (endPoint.x - startPoint.x)), startPoint.y + (yProgress * (endPoint.y - startPoint.y)));
        return point;
    }
}
