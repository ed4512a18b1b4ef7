package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;

/**
 * Contract for a view that handles touch, expanded state, swipe enabling and offset animation
 * inside a nested scroll container.
 */
public interface NestedScrollDelegate {
    @NonNull
    View getView();

    void bind(RefreshKernel parentHolder, View view, View view2);

    void setSwipeEnabled(boolean enabled);

    boolean isExpanded();

    void setCallback(ScrollStateListener absScrollStateListener);

    void handleTouch(MotionEvent motionEvent);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int i);

    void animateOffset(int i, int i2, int i3);

    @NonNull
    View getContentView();

    boolean isAnimating();
}
