/*
 * Row layout helper that places children left to right. getChildRect hands out a rect at the
 * current cursor, then moves viewLeft to the rect's right edge and grows viewBottom to the lowest
 * bottom seen. resetRow starts the next row at the canvas left border, beneath that bottom.
 * updateRowForChild rebuilds the cursor from a child already laid out, and flushRow passes
 * finished rows to the row cache.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;

public class FlowRowHelper extends FilterEvent {

    /**
     * Set by the first flushRow that has views; once true, later flushes store rows without
     * purging the cache again.
     */
    public boolean sectionStarted;

    public FlowRowHelper(FlowRowBuilder builder) {
        super(builder);
    }

    /**
     * Creates a new {@link FlowRowBuilder} to build a {@link FlowRowHelper}.
     *
     * @return a {@link FlowRowBuilder}.
     */
    public static FlowRowBuilder createBuilder() {
        return new FlowRowBuilder();
    }

    @Override
    public int getRemainingSpace() {
        // Measured from the canvas left border to the cursor, so it grows as children are placed;
        // e.g. a border of 16 and a viewLeft of 116 give 100.
        return viewLeft - getCanvasLeftBorder();
    }

    @Override
    public Rect getChildRect(View child) {
        final Rect childRect = new Rect(
            viewLeft,
            viewTop,
            viewLeft + getCurrentViewWidth(),
            viewTop + getCurrentViewHeight()
        );

        // Example: with the cursor at left 0, top 40 and a 50x30 child, the rect is (0,40,50,70);
        // viewLeft becomes 50 and viewBottom becomes at least 70.
        viewLeft = childRect.right;
        viewBottom = Math.max(viewBottom, childRect.bottom);

        return childRect;
    }

    @Override
    public int getRowWidth() {
        return measureRowWidth();
    }

    @Override
    public boolean isChildInRow(View child) {
        final int topBound = getLayoutManager().getDecoratedTop(child);
        final int bottomBound = getLayoutManager().getDecoratedLeft(child);

        return topBound >= viewBottom && bottomBound < viewLeft;
    }

    @Override
    public int getRowStart() {
        return measureRowStart();
    }

    @Override
    public void resetRow() {
        viewLeft = getCanvasLeftBorder();
        viewTop = viewBottom;
    }

    @Override
    public void updateRowForChild(View child) {
        // Placement then continues right after this child instead of from the canvas border.
        viewTop = getLayoutManager().getDecoratedTop(child);
        viewLeft = getLayoutManager().getDecoratedRight(child);
        viewBottom = Math.max(viewBottom, getLayoutManager().getDecoratedBottom(child));
    }

    @Override
    public void flushRow() {
        if (rowViews.isEmpty()) return;
        if (!sectionStarted) {
            sectionStarted = true;
            final int start = getLayoutManager().getPosition(rowViews.get(0).second);
            // Cached rows from this position onward are discarded once per helper, before its
            // first row is stored.
            getRowCache().purgeFromPosition(start);
        }
        getRowCache().storeRow(rowViews);
    }

    @Override
    public boolean shouldRecycle() {
        return false;
    }

    public static final class FlowRowBuilder extends RowHelperBuilder {

        @NonNull
        @Override
        public FlowRowHelper build() {
            return new FlowRowHelper(this);
        }
    }
}
