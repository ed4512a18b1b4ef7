/*
 * Animatable integer value over a keyframe list, turned into Lottie's runtime integer keyframe
 * animation on request.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;

public class IntegerKeyframeAnimation extends BaseAnimatableValue<Integer, Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Fully qualified because this class shares Lottie's simple name; the same keyframes list
        // is passed on.
        return new com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation(keyframes);
    }
}
