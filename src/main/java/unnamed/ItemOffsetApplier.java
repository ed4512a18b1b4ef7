/*
 * Pushes each child rect in the list down by a step that grows with its position and is derived
 * from the content height.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public class ItemOffsetApplier implements ResultListener2 {

    @Override
    public void onResult(LayoutContext layoutContext, List<ChildItem> list) {
        int contentHeight = LayoutUtils.getContentHeight(layoutContext);
        int spanCount = layoutContext.getSpanCount();
        // Integer division: height 400 with 3 spans gives 100, so the first rect moves 100 down,
        // the second 200 and the third 300.
        int baseAmount = contentHeight / (spanCount + 1);

        int multiplier = 0;
        for (ChildItem rectIndex : list) {
            ++multiplier;
            Rect rect = rectIndex.getRect();
            int offsetAmount = baseAmount * multiplier;
            rect.top += offsetAmount;
            rect.bottom += offsetAmount;
        }
    }
}
