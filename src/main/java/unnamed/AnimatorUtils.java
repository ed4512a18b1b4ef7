package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Utility methods related to animators.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorUtils {

  /**
   * Plays the given animators together in the animator set, with a dummy animator added first
   * whose duration covers the longest start delay plus duration among them.
   */
  public static void playTogetherWithPadding(
      @NonNull AnimatorSet animatorSet, @NonNull List<Animator> animators) {
    long maxDuration = 0L;
    // The padding is the longest start delay plus duration. Delay 100 with duration 200, against
    // delay 0 with duration 250, gives 300.
    for (int i = 0; i < animators.size(); i++) {
      Animator animator = animators.get(i);
      maxDuration = Math.max(maxDuration, animator.getStartDelay() + animator.getDuration());
    }

    // Create that dummy animator that has a running time equal to the longest running animator.
    Animator dummy = ValueAnimator.ofInt(0, 0);
    dummy.setDuration(maxDuration);
    // Changes the caller's list, so it must be modifiable. An empty list yields a 0 ms dummy.
    animators.add(0, dummy);

    animatorSet.playTogether(animators);
  }
}
