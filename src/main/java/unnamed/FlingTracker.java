/*
 * Feeds synthetic drag input to a ViewPager2's RecyclerView: beginFakeDrag, then any number of
 * fakeDragBy calls, then endFakeDrag. The later two steps refuse to run unless the callback
 * reports a fake drag in progress. Each step scrolls the RecyclerView directly and also records a
 * synthetic MotionEvent in a shared VelocityTracker, so endFakeDrag can turn the recorded motion
 * into a fling velocity. downTime, totalDragX and lastRoundedDrag carry the gesture state between
 * calls.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ScrollEventAdapter;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.UiThread;

/* Simulates drag gestures on the RecyclerView of a ViewPager2. */

public final class FlingTracker {
    public final ViewPager2 viewPager;
    public final ScrollEventAdapter callback;
    public final RecyclerView recyclerView;

    public VelocityTracker velocityTracker;
    public int maxFlingVelocity;

    public long downTime;
    public float totalDragX;
    public int lastRoundedDrag;

    public FlingTracker(ViewPager2 viewPager, ScrollEventAdapter callback, RecyclerView recyclerView) {
        this.viewPager = viewPager;
        this.callback = callback;
        this.recyclerView = recyclerView;
    }

    @UiThread
    public boolean beginFakeDrag() {
        // Refuses to start while a real touch drag is under way, and leaves the tracker state
        // untouched.
        if (callback.isDragging()) {
            // ViewPager2 is already dragging
            return false;
        }

        lastRoundedDrag = 0;
        totalDragX = 0;
        downTime = SystemClock.uptimeMillis();

        ensureVelocityTracker();

        callback.notifyBeginFakeDrag();
        // Halts any settling or flinging scroll, so the fake drag starts from a still list.
        if (!callback.isIdle()) {
            recyclerView.stopScroll();
        }

        addMotionEvent(downTime, MotionEvent.ACTION_DOWN, 0f, 0f);
        return true;
    }

    @UiThread
    public boolean fakeDragBy(float offsetPxFloat) {
        if (!callback.isFakeDragging()) {
            return false;
        }

        // Subtracted because content scrolls opposite to the finger: a drag of +10 px scrolls by
        // -10.
        totalDragX -= offsetPxFloat;
        // Rounds the running total and scrolls only by its difference from what was already
        // applied, so fractions carry over instead of being lost; offsets 0.4, 0.4, 0.4 give
        // totals -0.4, -0.8, -1.2 and scrolls of 0, -1, 0.
        int offsetPx = Math.round(totalDragX - lastRoundedDrag);
        lastRoundedDrag += offsetPx;
        long time = SystemClock.uptimeMillis();

        boolean horizontal = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        recyclerView.scrollBy(
                horizontal ? offsetPx : 0,
                horizontal ? 0 : offsetPx);

        // The event carries the unrounded total on the drag axis, measured from the 0,0 down
        // event.
        float x = horizontal ? totalDragX : 0;
        float y = horizontal ? 0 : totalDragX;
        addMotionEvent(time, MotionEvent.ACTION_MOVE, x, y);

        return true;
    }

    @UiThread
    public boolean endFakeDrag() {
        if (!callback.isFakeDragging()) {
            return false;
        }
        callback.notifyEndFakeDrag();

        VelocityTracker velocityTracker = this.velocityTracker;
        // Units of 1000 give pixels per second, capped at the system's maximum fling velocity.
        velocityTracker.computeCurrentVelocity(1000, (float) maxFlingVelocity);
        int xVelocity = (int) velocityTracker.getXVelocity();
        int yVelocity = (int) velocityTracker.getYVelocity();

        // When fling returns false no fling starts, so the pager is snapped to a page instead.
        if (!recyclerView.fling(xVelocity, yVelocity)) {
            viewPager.snapToPage();
        }

        return true;
    }

    public boolean isFakeDragging() {
        return callback.isFakeDragging();
    }

    /**
     * Obtains the tracker and reads the maximum fling velocity only on first use; later drags
     * reuse the tracker after clearing its old movements.
     */
    public final void ensureVelocityTracker() {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
            maxFlingVelocity = ViewConfiguration.get(viewPager.getContext())
                    .getScaledMaximumFlingVelocity();
        } else {
            velocityTracker.clear();
        }
    }

    public final void addMotionEvent(long time, int action, float offsetX, float offsetY) {
        MotionEvent ev = MotionEvent.obtain(
                downTime, time, action, offsetX, offsetY, 0);
        velocityTracker.addMovement(ev);
        // Returns the pooled event obtained above.
        ev.recycle();
    }
}
