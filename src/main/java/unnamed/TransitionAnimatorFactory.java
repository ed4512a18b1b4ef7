package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides animators for a child view appearing in or disappearing from its parent.
 */
public interface TransitionAnimatorFactory {
  /**
   * Returns an {@link Animator} for the child appearing, or null.
   */
  @Nullable
  Animator createAppearAnimator(@NonNull ViewGroup view,
      @NonNull View child);

  /**
   * Returns an {@link Animator} for the child disappearing, or null.
   */
  @Nullable
  Animator createDisappearAnimator(@NonNull ViewGroup view,
      @NonNull View child);
}
