/*
 * Contract for building the animators to run on one child view.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import org.jetbrains.annotations.NotNull;

public interface AnimatorProvider {
    @NotNull
    Animator[] createAnimators(@NotNull View child);
}
