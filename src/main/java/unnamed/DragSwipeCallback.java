/*
 * Adapts a draggable-list module to RecyclerView's ItemTouchHelper. Flags, thresholds and the
 * long-press and swipe switches come from fields or from the module, and each gesture event is
 * forwarded to the module. Drag and swipe starts are marked with tags on the item view, so
 * clearView reports the matching end only once. Special view types are left out throughout, and
 * items only trade places with items of the same view type.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.callerex.skwy.R;

public class DragSwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    /**
     * Fraction of the item's size it must be dragged before ItemTouchHelper treats it as moving.
     */
    public float moveThreshold = 0.1f; //拖动时机阈值
    /**
     * Fraction of the item's size, in the swipe direction, that must be covered before onSwiped
     * fires.
     */
    public float swipeThreshold = 0.7f;//滑动删除的时机阈值
    /**
     * Passed unchanged to makeMovementFlags for ordinary items; the setters change what later
     * getMovementFlags calls return.
     */
    public int dragFlags = 15;
    public int swipeFlags = 32;
    /**
     * May be null; every use is null-checked, and without it swipe and long-press drag are both
     * disabled.
     */
    public com.chad.library.adapter.base.module.BaseDraggableModule listener;

    public DragSwipeCallback(com.chad.library.adapter.base.module.BaseDraggableModule listener) {
        this.listener = listener;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    public void setMoveThreshold(float moveThreshold) {
        this.moveThreshold = moveThreshold;
    }

    public void setSwipeFlags(int swipeFlags) {
        this.swipeFlags = swipeFlags;
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return moveThreshold;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isSpecialType(viewHolder)) {
            // Zero flags stop ItemTouchHelper from dragging or swiping these items at all.
            return androidx.recyclerview.widget.ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
        return androidx.recyclerview.widget.ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (isSpecialType(viewHolder)) {
            return;
        }
        // The tag is absent on items that never started a drag, so it is checked for null before
        // unboxing.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null && (Boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)) {
            if (listener != null) {
                listener.onItemDragEnd(viewHolder);
            }
            // Reset so a later clearView on a recycled view does not report the drag end again.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
        }
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support) != null && (Boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support)) {
            if (listener != null) {
                listener.onItemSwipeClear(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, false);
        }
    }

    //拖动中交换位置后执行
    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, int fromPosition, @NonNull RecyclerView.ViewHolder target, int toPosition, int x, int y) {
        super.onMoved(recyclerView, source, fromPosition, target, toPosition, x, y);
        if (listener != null) {
            listener.onItemDragMoving(source, target);
        }
    }

    //滑动删除的阈值
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }


    //滑动跟随
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // 1: 滑动状态
        if (actionState == 1) {
            if (isSpecialType(viewHolder)) {
                return;
            }
            View itemView = viewHolder.itemView;
            // save and restore bracket the clip and translate, so they do not leak into drawing of
            // other items.
            c.save();
            // Clips to the strip the swipe has uncovered and moves the origin to it. For example,
            // left 0, right 1080 and dX -300 clip 780 to 1080 with the origin at 780.
            if (dX > 0) {
                c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                c.translate(itemView.getLeft(), itemView.getTop());
            } else {
                c.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                c.translate(itemView.getRight() + dX, itemView.getTop());
            }

            // The module draws in these translated coordinates, inside the clip.
            if (listener != null) {
                listener.onItemSwiping(c, viewHolder, dX, dY, isCurrentlyActive);
            }
            c.restore();
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        if (listener != null) {
            return listener.isSwipeEnabled();
        }

        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (isSpecialType(viewHolder)) {
            return;
        }
        if (listener != null) {
            listener.onItemSwiped(viewHolder);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 2: 拖动状态 1: 滑动状态
        if (actionState == 2 && !isSpecialType(viewHolder)) {
            if (listener != null) {
                listener.onItemDragStart(viewHolder);
            }
            // The tag lets clearView tell which gesture to end.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, true);
        } else if (actionState == 1 && !isSpecialType(viewHolder)) {
            if (listener != null) {
                listener.onItemSwipeStart(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, true);

        }
        // Called for every state, including idle, where ItemTouchHelper passes a null viewHolder;
        // the actionState tests above fail first, so isSpecialType never reads it.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        if (listener != null) {
            // Long-press drag is only on when the module allows dragging and has no toggle view.
            return listener.isDragEnabled() && !listener.hasToggleView();
        }

        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // A move is accepted only between items of the same view type.
        return viewHolder.getItemViewType() == target.getItemViewType();
    }

    // 区头、加载更多、区尾、空布局等特殊类型
    public final boolean isSpecialType(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Matches four exact view-type values; every other type counts as an ordinary item that
        // can be dragged and swiped.
        int type = viewHolder.getItemViewType();
        return type == 268435729 || type == 268436002 || type == 268436275 || type == 268436821;
    }
}
