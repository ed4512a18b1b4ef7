/*
 * Layout rules for a single column of fixed-size items, built on FilterEvent. Each new child rect
 * starts at the currentLeft/currentTop cursor and measures getItemWidth by getItemHeight. The
 * cursor then moves down to its bottom while maxRight widens. resetLayoutBounds puts the cursor at
 * the left and top edges, and measureChild moves it onto an existing child. fillQueue hands
 * childEntries to the filler, starting the fill from the first entry only once. Vertical scrolling
 * is reported as unavailable.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;

public class FlowLayoutManager extends FilterEvent {
    public static final class Builder extends FilterEvent.RowHelperBuilder {
        @Override
        @NonNull
        public FlowLayoutManager build() {
            return new FlowLayoutManager(this);
        }
    }

    public FlowLayoutManager(Builder b) {
        super(b);
    }

    @Override
    public int getRemainingSpace() {
        // Measured as the cursor's distance below the top edge: top edge 0 and cursor 300 give
        // 300.
        return currentTop - getTopEdge();
    }

    @Override
    public Rect createChildRect(View child) {
        // Example: cursor (10, 40) and item size 100×50 give rect (10, 40, 110, 90). currentTop
        // becomes 90 and maxRight becomes at least 110, while currentLeft stays 10, so items stack
        // vertically.
        Rect childRect = new Rect(currentLeft, currentTop, currentLeft + getItemWidth(),
                currentTop + getItemHeight());
        currentTop = lineBottom = childRect.bottom;
        maxRight = Math.max(maxRight, childRect.right);
        return childRect;
    }

    @Override
    public int getFirstOffset() {
        return getLeftEdge();
    }

    @Override
    public boolean isChildVisible(View child) {
        int left = getHelper().getLeft(child);
        int bottom = getHelper().getBottom(child);
        // True only when the child starts at or beyond maxRight and its bottom lies above the
        // cursor.
        return maxRight <= left && bottom < currentTop;
    }

    @Override
    public int getStartOffset() {
        return getStartEdge();
    }

    @Override
    public void resetLayoutBounds() {
        currentLeft = getLeftEdge();
        currentTop = getTopEdge();
    }

    @Override
    public void measureChild(View child) {
        currentLeft = getHelper().getLeft(child);
        currentTop = getHelper().getTop(child);
        maxRight = Math.max(maxRight, getHelper().getRight(child));
    }

    @Override
    public void fillQueue() {
        if (!childEntries.isEmpty()) {
            if (!firstLayoutDone) {
                firstLayoutDone = true;
                // firstLayoutDone makes startFill run once per manager, anchored on the second
                // element of the first entry. Later calls only fill entries.
                getFiller().startFill(getHelper().getEntryAnchor(childEntries.get(0).second));
            }
            getFiller().fillEntries(childEntries);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    public boolean firstLayoutDone;

    public static Builder createBuilder() {
        return new Builder();
    }
}
