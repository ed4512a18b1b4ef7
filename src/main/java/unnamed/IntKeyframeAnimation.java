package unnamed;

import java.util.List;

public class IntKeyframeAnimation extends AnimatableValueBase<Integer, Integer> {
    public IntKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new animation over the same keyframes.
     */
    @Override public Animation2<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation2(keyframes);
    }
}
