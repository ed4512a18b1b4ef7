/*
 * Wraps text DocumentData keyframes as a Lottie animatable value; each createAnimation call builds
 * a new KeyframeValueAnimator over the same keyframe list.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.model.DocumentData;

public class KeyframeAnimator extends BaseAnimatableValue<DocumentData, DocumentData> {
    public KeyframeAnimator(List<Keyframe<DocumentData>> durations) {
        super(durations);
    }

    @Override
    public KeyframeValueAnimator createAnimation() {
        return new KeyframeValueAnimator(keyframes);
    }
}
