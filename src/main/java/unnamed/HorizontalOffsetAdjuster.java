package unnamed;

import android.graphics.Rect;

import java.util.Iterator;
import java.util.List;

/**
 * Spreads the rects horizontally by a per-column width: each shifted rect moves by an
 * offset that grows one column at a time; rects starting at the left bound stay anchored there.
 */
public class HorizontalOffsetAdjuster implements ResultListener2 {
    @Override
    public void onResult(FilterEvent event, List<ChildItem> rects) {
        // Integer division drops the remainder: 310 over 3 columns gives width 100. Zero columns
        // throws.
        int width = LayoutUtils.getAvailableWidth(event) / event.getColumnCount();
        int offset = width;
        for (ChildItem item : rects) {
            Rect rect = item.getRect();
            // Anchored rects keep their left edge and widen by the current offset without
            // advancing it.
            if (rect.left == event.getLeftBound()) {
                int delta = rect.left - event.getLeftBound();
                rect.left = event.getLeftBound();
                rect.right -= delta;
                rect.right += offset;
            } else {
                // The right edge moves one width further than the left, so each shifted rect
                // widens.
                rect.left += offset;
                offset += width;
                rect.right += offset;
            }
        }
    }
}
