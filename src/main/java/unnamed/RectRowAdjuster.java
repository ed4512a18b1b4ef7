/*
 * onResult shifts each child rectangle left in steps of one average column width, which is the
 * content width divided by the column count; a count of zero throws ArithmeticException.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public class RectRowAdjuster implements ResultListener2 {
    @Override
    public void onResult(FilterEvent event, List<ChildItem> rects) {
        int averageWidth = LayoutUtils.getContentWidth(event) / event.getColumnCount();
        int shift = averageWidth;
        for (ChildItem index : rects) {
            Rect item = index.getRect();
            // A rect at the right edge gets offset 0, keeps its right edge and grows left by the
            // current shift; any other rect moves its right edge by the shift and its left edge by
            // the next multiple, so with width 100 the first such rect loses 100 on the right and
            // 200 on the left.
            if (item.right == event.getWidth()) {
                int offset = event.getWidth() - item.right;
                item.left += offset;
                item.right = event.getWidth();
                item.left -= shift;
            } else {
                item.right -= shift;
                shift += averageWidth;
                item.left -= shift;
            }
        }
    }
}
