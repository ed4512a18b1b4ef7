package unnamed;

import java.util.List;

public class KeyframeAnimator extends AnimatableValueBase<AnimatedValue, AnimatedValue> {
    public KeyframeAnimator(List<Keyframe<AnimatedValue>> durations) {
        super(durations);
    }

    @Override
    public KeyframeValueAnimator createAnimation() {
        return new KeyframeValueAnimator(keyframes);
    }
}
