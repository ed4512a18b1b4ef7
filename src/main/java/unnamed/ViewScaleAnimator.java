package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** Scales a view about its centre (a dragged list item grows and shrinks back). */
public final class ViewScaleAnimator {
    private ViewScaleAnimator() {
    }

    /** fillAfter keeps the end scale once the animation is over. */
    public static void animateScale(View view, float fromX, float toX, float fromY, float toY, long durationMs, boolean fillAfter) {
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(durationMs);
        animation.setFillAfter(fillAfter);
        view.startAnimation(animation);
    }
}
