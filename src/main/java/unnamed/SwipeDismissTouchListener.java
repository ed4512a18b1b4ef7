/*
 * Touch listener that lets a view be dragged vertically and dismissed. A down event records the
 * start point and starts a VelocityTracker only when callbacks.canDismiss() is true, and move and
 * up events are ignored while there is no tracker. Once vertical movement passes the touch slop
 * and is more than twice the horizontal movement, the view follows the finger and fades. On
 * release, a drag past half the height or a fast vertical fling slides the view out, after which
 * collapseView shrinks it and calls onDismiss; otherwise it animates back. Up and cancel both
 * reset the gesture state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.annotation.RequiresApi;

public class SwipeDismissTouchListener implements View.OnTouchListener {
    public View view;
    public SwipeDismissTouchListener.SwipeCallbacks callbacks;
    public long animationTime;
    /**
     * Starts at 1 so that the first onTouch reads the real height; any value below 2 is re-read on
     * every event, e.g. while the view still reports 0 before layout.
     */
    public int viewHeight = 1;
    /**
     * Signed touch slop subtracted from the translation, so the view moves from where the swipe
     * was detected instead of jumping by the slop distance.
     */
    public int swipingSlop;
    public float downX;
    public float downY;
    public boolean swiping;
    /**
     * Non-null only between a down event allowed by canDismiss and the matching up or cancel; it
     * gates all move and up handling.
     */
    public VelocityTracker velocityTracker;
    /**
     * Last vertical drag distance, applied as an offset to each incoming event and cleared on up
     * and cancel.
     */
    public float translationY;
    public int touchSlop;
    public int minFlingVelocity;

    public SwipeDismissTouchListener(View view, SwipeDismissTouchListener.SwipeCallbacks callbacks) {
        this.view = view;
        this.callbacks = callbacks;
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        // The platform minimum fling velocity is multiplied by 16, so only a much faster flick
        // counts as a fling dismissal; e.g. a base of 50 px/s becomes 800 px/s.
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        // Duration in milliseconds for every slide, fade and collapse animation here, read as an
        // integer resource.
        this.animationTime = (long)this.view.getContext().getResources().getInteger(17694720);
    }

    // Shrinks the dismissed view to 1px, then reports the dismissal and restores the view
    @RequiresApi(
            api = 11
    )
    public final void collapseView() {
        // The original layout params and height are captured so that onAnimationEnd can restore
        // them after onDismiss.
        final ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        final int height = this.view.getHeight();
        // Height animates from its current value down to 1 pixel, e.g. 300 to 1, over the shared
        // animation time.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{height, 1}).setDuration(this.animationTime);
        animator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                // onDismiss runs before alpha, translation and height are restored, so the
                // callback sees the collapsed, faded view.
                callbacks.onDismiss(view);
                view.setAlpha(1.0F);
                view.setTranslationY(0.0F);
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame writes the animated height back through setLayoutParams so that a
                // layout pass applies it.
                layoutParams.height = (Integer)valueAnimator.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Offsets the event by the current drag distance, which is 0 outside a swipe.
        event.offsetLocation(0.0F, this.translationY);
        AppLogger.log("ALEXTouch", event.getActionMasked());
        if (this.viewHeight < 2) {
            this.viewHeight = this.view.getHeight();
        }

        switch(event.getActionMasked()) {
            // Down: the start point comes from raw screen coordinates, which do not shift as the
            // view is translated. Without canDismiss no tracker is made, which disables the rest
            // of the gesture. Returning false lets the view keep handling the press.
            case 0:
                this.downX = event.getRawX();
                this.downY = event.getRawY();
                if (this.callbacks.canDismiss()) {
                    this.velocityTracker = VelocityTracker.obtain();
                    this.velocityTracker.addMovement(event);
                }

                this.callbacks.onTouchChange(v, true);
                return false;
            // Up: total drag distance and release velocity decide between dismissal and snap-back.
            case 1:
                if (this.velocityTracker == null) {
                    break;
                }
                float deltaY = event.getRawY() - this.downY;
                this.velocityTracker.addMovement(event);
                // Units of 1000 give velocities in pixels per second, comparable with
                // minFlingVelocity.
                this.velocityTracker.computeCurrentVelocity(1000);
                float velocityY = this.velocityTracker.getYVelocity();
                float absVelocityY = Math.abs(velocityY);
                float absVelocityX = Math.abs(this.velocityTracker.getXVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Distance rule: e.g. a viewHeight of 400 needs more than 200 px of vertical drag,
                // and a positive deltaY means the view leaves downward.
                if (Math.abs(deltaY) > (float)(this.viewHeight / 2) && this.swiping) {
                    dismiss = true;
                    dismissRight = deltaY > 0.0F;
                } else if (this.minFlingVelocity <= absVelocityY && absVelocityX < absVelocityY && this.swiping) {
                    dismiss = velocityY < 0.0F == deltaY < 0.0F;
                    dismissRight = velocityY > 0.0F;
                }

                if (dismiss) {
                    // Slides one full view height in the chosen direction while fading out, and
                    // the end listener then collapses the view.
                    this.view.animate().translationY((float)(dismissRight ? this.viewHeight : -this.viewHeight)).alpha(0.0F).setDuration(this.animationTime).setListener(new Animator.AnimatorListener() {
                        public void onAnimationStart(Animator animation) {
                        }

                        public void onAnimationEnd(Animator animation) {
                            SwipeDismissTouchListener.this.collapseView();
                        }

                        public void onAnimationCancel(Animator animation) {
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                } else if (this.swiping) {
                    // Not dismissed: an active swipe animates back to its rest place and reports
                    // that touching ended.
                    this.view.animate().translationY(0.0F).alpha(1.0F).setDuration(this.animationTime).setListener((Animator.AnimatorListener)null);
                    this.callbacks.onTouchChange(v, false);
                }

                // The tracker is recycled and dropped so the next gesture starts clean, and
                // translationY is cleared so later events are not offset.
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.translationY = 0.0F;
                this.downX = 0.0F;
                this.downY = 0.0F;
                this.swiping = false;
                return false;
            case 2:
                if (this.velocityTracker == null) {
                    break;
                }
                this.velocityTracker.addMovement(event);
                float dx = event.getRawX() - this.downX;
                float dy = event.getRawY() - this.downY;
                // A swipe starts when vertical movement exceeds the slop and horizontal movement
                // is under half of it; with slop 24 and dy 30, dx 10 qualifies but dx 20 does not.
                if (Math.abs(dy) > (float)this.touchSlop && Math.abs(dx) < Math.abs(dy) / 2.0F) {
                    this.swiping = true;
                    this.swipingSlop = dy > 0.0F ? this.touchSlop : -this.touchSlop;
                    // Stops parents, such as a scrolling list, from intercepting the rest of the
                    // gesture.
                    this.view.getParent().requestDisallowInterceptTouchEvent(true);

                    // Cancel the view's own touch handling once the swipe starts
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    // Action 3 is cancel, with the pointer index shifted into the bits from 8
                    // upward.
                    cancelEvent.setAction(3 | event.getActionIndex() << 8);
                    this.view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (this.swiping) {
                    this.translationY = dy;
                    // The translation lags the finger by the slop, so motion starts from zero at
                    // detection. Alpha falls linearly and reaches 0 at half the height, e.g. dy
                    // 100 on a height of 400 gives 0.5.
                    this.view.setTranslationY(dy - (float)this.swipingSlop);
                    this.view.setAlpha(Math.max(0.0F, Math.min(1.0F, 1.0F - Math.abs(dy) * 2.0F / (float)this.viewHeight)));
                    // Returning true consumes the move so the view does not react to it as well.
                    return true;
                }
                break;
            // Cancel: snaps back and resets like up, but without a dismiss check or onTouchChange.
            case 3:
                if (this.velocityTracker == null) {
                    break;
                }
                this.view.animate().translationY(0.0F).alpha(1.0F).setDuration(this.animationTime).setListener((Animator.AnimatorListener)null);
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.translationY = 0.0F;
                this.downX = 0.0F;
                this.downY = 0.0F;
                this.swiping = false;
        }

        return false;
    }

    /**
     * Host hooks: canDismiss gates a gesture at down, onTouchChange reports a press starting and a
     * non-dismissed swipe ending, and onDismiss fires after the collapse.
     */
    public interface SwipeCallbacks {
        void onTouchChange(View view, Boolean isTouch);

        void onDismiss(View view);

        boolean canDismiss();
    }
}
