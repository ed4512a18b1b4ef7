package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeAnimation extends AnimatableValueBase<PointF, PointF> {
    public PointFKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<PointF, PointF> createAnimation() {
        // Each call builds a new animation over the same keyframe list.
        return new PointKeyframeAnimation2(this.keyframes);
    }
}
