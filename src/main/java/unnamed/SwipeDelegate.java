/*
 * Declares, with no bodies, the values and decisions that a subclass supplies for swiping a child
 * of a CoordinatorLayout. These cover the content width, the start and end bounds, the direction,
 * the threshold and the dismiss distance, the progress for a distance, and reading and writing
 * margins on MarginLayoutParams. All behaviour comes from a subclass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.NonNull;

public abstract class SwipeDelegate {
    public abstract int getContentWidth(@NonNull CoordinatorLayout coordinatorLayout);
    public abstract int getStartMargin(@NonNull ViewGroup.MarginLayoutParams lp);
    public abstract float getProgressForDistance(int distance);
    public abstract int getEndMargin(@NonNull ViewGroup.MarginLayoutParams lp);
    public abstract int getStartBound();
    public abstract int getEndBound();
    public abstract int getSwipeDirection();
    public abstract int getSwipeThreshold();
    public abstract <V extends View> int getViewExtent(@NonNull V view);
    public abstract int getDismissDistance();
    public abstract boolean shouldDismiss(float progressAbs);
    public abstract boolean canSwipe(@NonNull View child);
    /**
     * The two dismiss tests take different inputs: shouldDismiss takes a progress magnitude, while
     * this one takes a view and a velocity.
     */
    public abstract boolean shouldDismissView(@NonNull View view, float velocity);
    public abstract boolean isSwipeVelocity(float distance, float velocity);
    public abstract void setStartMargin(@NonNull ViewGroup.MarginLayoutParams lp, int distanceToDismiss);
    public abstract void setMargins(@NonNull ViewGroup.MarginLayoutParams lp, int distanceToDismiss, int distance);
}
