/*
 * Callbacks for updating and drawing an item view while it is dragged or swiped: when it is
 * selected, when its state is cleared, and draw passes below and above the list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖拽、滑动 Item 时对其视图的状态与绘制回调
 */
public interface ItemTouchUiCallback {
    @SuppressLint("UnknownNullness")
    void onSelected(View selectedView);

    @SuppressLint("UnknownNullness")
    void onClearView(View view);

    /**
     * dX and dY are the item's current displacement, and isCurrentlyActive tells whether the user
     * is still touching it.
     */
    @SuppressLint("UnknownNullness")
    void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    @SuppressLint("UnknownNullness")
    void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);
}
