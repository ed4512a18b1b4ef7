package unnamed;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    /**
     * Returns the animators to run for the given child. The result must not be null.
     */
    @NonNull2
    Animator[] createAnimators(@NonNull2 View child);
}
