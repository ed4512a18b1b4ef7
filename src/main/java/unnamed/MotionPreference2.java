package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.MotionStrategy;
import com.airbnb.lottie.utils.Utils;

public class MotionPreference2 implements MotionStrategy {
    /**
     * Returns the motion level for the given context.
     */
    @Override
    public MotionPreference getMotionLevel(@Nullable Context context) {
        // Without a context the scale can't be read, so standard motion is assumed.
        if (context != null) {
            // An animator duration scale of 0 means reduced motion.
            float animatorDurationScale = Utils.getAnimatorDurationScale(context);
            // Only exactly 0 counts. A scale such as 0.5 still gives standard motion.
            if (animatorDurationScale == 0) {
                return MotionPreference.REDUCED_MOTION;
            }
        }
        return MotionPreference.STANDARD_MOTION;
    }
}
