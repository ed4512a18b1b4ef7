package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Provides animators for a child view appearing in or disappearing from its parent.
 */
public interface TransitionAnimatorFactory {
  /**
   * Returns an {@link Animator} for the child appearing, or null.
   */
  @Nullable3
  Animator createAppearAnimator(@NonNull ViewGroup view,
      @NonNull View child);

  /**
   * Returns an {@link Animator} for the child disappearing, or null.
   */
  @Nullable3
  Animator createDisappearAnimator(@NonNull ViewGroup view,
      @NonNull View child);
}
