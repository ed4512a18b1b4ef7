package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import org.jetbrains.annotations.NotNull;

/**
 * Animator that slides a view horizontally from the right edge of the screen to its final position.
 */
public final class SlideInFromRightAnimator implements AnimatorProvider {

    @NotNull
    @Override
    public Animator[] createAnimators(@NotNull View view) {
        // Create animation that moves from right outside screen edge to final position
        View rootView = view.getRootView();
        int screenWidth = rootView.getWidth();
        
        // The view starts one root-view width to the right and ends at its laid-out position. For
        // a width of 1080 it moves from 1080 to 0.
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(view,"translationX",screenWidth,0f);
        
        slideAnimator.setDuration(400);
        // A factor above 1 makes the slide slow down more sharply near the end.
        slideAnimator.setInterpolator(new DecelerateInterpolator(1.8f));
        
        return new Animator[]{slideAnimator};
    }
}
