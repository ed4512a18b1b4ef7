package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * Spreads the rects of a row evenly over the free space of the helper.
 */
public class EqualSpacingLayouter implements ResultListener2 {

    @Override
    public void onResult(FilterEvent helper, List<ChildItem> rects) {
        // Also keeps the division below from dividing by zero.
        if (helper.getRowSize() == 1) return; // no spacing needed for single child

        int itemHeight;
        int additionalSpacing; // For every item

        int originalHeight = LayoutUtils.getFreeSpace(helper);
        int extraSplits = helper.getRowSize() - 1; // Space between the items

        // Example: free space 90 over 4 items gives 3 gaps of 30. Items not at the top border move
        // down by 30, 60 and 90.
        itemHeight = originalHeight / (extraSplits);
        additionalSpacing = itemHeight;

        int counter = 0;
        for (ChildItem item : rects) {
            Rect rect = item.getRect();
            if (rect.top == helper.getTopBorder()) {
                final int diff = rect.top - helper.getTopBorder();
                rect.top = helper.getTopBorder();
                rect.bottom -= diff;
            } else {
                // The offset adds up, so each such item moves one gap further than the one before.
                counter += additionalSpacing;
                rect.top += counter;
                rect.bottom += counter;
            }
        }
    }
}
