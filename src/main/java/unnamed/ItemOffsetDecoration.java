/*
 * Shifts every child rectangle vertically by half the item height, moving top and bottom together
 * so each height stays the same.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public class ItemOffsetDecoration implements ResultListener2 {
    @Override
    public void onResult(FilterEvent event, List<ChildItem> children) {
        int offset = LayoutUtils.getItemHeight(event) / 2;
        for (ChildItem childRect : children) {
            Rect rect = childRect.getRect();
            rect.top += offset;
            rect.bottom += offset;
        }
    }
}
