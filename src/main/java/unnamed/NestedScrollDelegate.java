/*
 * Declares what a refresh container needs from a component: its view and content view, binding to
 * a RefreshKernel with top and bottom views, swipe enabling, expansion and animation state, touch
 * handling, scroll-state callbacks and offset animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;

public interface NestedScrollDelegate {
    @NonNull
    View getView();

    void bind(RefreshKernel parentHolder, View topView, View bottomView);

    void setSwipeEnabled(boolean enabled);

    boolean isExpanded();

    void setCallback(ScrollStateListener absScrollStateListener);

    void handleTouch(MotionEvent motionEvent);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int offset);

    void animateOffset(int offset, int location, int edge);

    @NonNull
    View getContentView();

    boolean isAnimating();
}
