/*
 * Base for popup show and hide animations. It stores the target view, the duration and the
 * PopupAnimation kind. Its applyListener helpers keep isAnimating true from an animation's start
 * until its end. Subclasses supply show, hide and cancel.
 */
package unnamed;

import com.lxj.xpopup.enums.PopupAnimation;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class BasePopupAnimator {
    public int animationDuration = 0;
    public View target;
    /**
     * Set only by the listeners that applyListener attaches.
     */
    public boolean isAnimating = false;
    public boolean isHiding = false;
    public PopupAnimation popupAnimation;

    public BasePopupAnimator() {
    }

    public BasePopupAnimator(View target, int animationDuration) {
        // Delegates with a null PopupAnimation.
        this(target, animationDuration, null);
    }

    public BasePopupAnimator(View targetView, int animationDuration, PopupAnimation popupAnimation) {
        this.target = targetView;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public ViewPropertyAnimator applyListener(ViewPropertyAnimator animator) {
        // setListener replaces any listener already set on this ViewPropertyAnimator.
        animator.setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        });
        return animator;
    }

    public ValueAnimator applyListener(ValueAnimator animator) {
        // Removing existing listeners first stops repeated calls on the same animator from
        // stacking listeners, and also drops any listener other code added before this call.
        animator.removeAllListeners();
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        });
        return animator;
    }

    public abstract void show();

    public abstract void hide();

    public abstract void cancel();

}
