/*
 * Receives swipe, drag start and end, and child drawing events for RecyclerView items. Drawing
 * gets the canvas, the holder, both offsets and whether the item is active.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

// 滑动事件
public interface ItemTouchCallbacks {
    void onItemSwiped(RecyclerView.ViewHolder holder, int index);

    void onItemDragStart(RecyclerView.ViewHolder holder, int pos);

    void onItemDragEnd(RecyclerView.ViewHolder holder, int pos);

    void onChildDraw(
            Canvas canvas,
            RecyclerView.ViewHolder holder,
            float dX,
            float dY,
            boolean isCurrentlyActive
    );

}
