/*
 * Builds one animator that moves translationX from minus the root view's width to 0 over 400 ms,
 * decelerating with factor 1.8. The root width is read at creation, so a root still at width 0
 * gives no movement.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/** Slide-in from left. */
public final class SlideInAnimator implements AnimatorProvider {

    @NotNull
    @Override
    public Animator[] createAnimators(@NotNull View view) {
        View rootView = view.getRootView();
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(view, "translationX", -rootView.getWidth(), 0);
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator(1.8f));
        return new Animator[]{animator};
    }
}
