/*
 * Animatable PointF value built from a keyframe list; on each call, createAnimation hands that
 * same list to a new PointKeyframeAnimation2.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;

public class PointFKeyframeAnimation extends BaseAnimatableValue<PointF, PointF> {
    public PointFKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation2(this.keyframes);
    }
}
