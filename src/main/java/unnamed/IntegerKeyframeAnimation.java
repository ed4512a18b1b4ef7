package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimationBase<Integer, Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<Integer, Integer> createAnimation() {
        // Each call builds a new animation over the same keyframe list.
        return new SimpleIntegerKeyframeAnimation(keyframes);
    }
}
