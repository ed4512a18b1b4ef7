/*
 * Moves child Rects in place in steps of available height divided by span count. A rect at the
 * start offset only extends its bottom.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public class RectOffsetAdjuster implements ResultListener2 {
    @Override
    public void onResult(FilterEvent filterEvent, List<ChildItem> list) {
        int step = LayoutUtils.getAvailableHeight(filterEvent) / filterEvent.getSpanCount();
        int offset = step;
        for (ChildItem rect : list) {
            Rect rect2 = rect.getRect();
            if (rect2.top == filterEvent.getStartOffset()) {
                int top = rect2.top - filterEvent.getStartOffset();
                rect2.top = filterEvent.getStartOffset();
                rect2.bottom = (rect2.bottom - top) + offset;
            } else {
                rect2.top += offset;
                offset += step;
                rect2.bottom += offset;
            }
        }
    }
}
