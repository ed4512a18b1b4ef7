/*
 * Exposes a list of Integer keyframes as a Lottie animatable value, whose createAnimation builds a
 * fresh IntegerKeyframeAnimation2 over the same keyframe list on each call.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;

public class IntKeyframeAnimation extends BaseAnimatableValue<Integer, Integer> {
    public IntKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation2(keyframes);
    }
}
