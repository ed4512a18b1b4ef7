/*
 * Handles drag-to-reorder and drag-to-delete for a RecyclerView whose items live in a list shared
 * with the adapter, shown inside a NestedScrollView. Long press and swipe are off, so a drag
 * starts only when the caller invokes ItemTouchHelper.startDrag. onSelectedChanged enlarges the
 * item and opens the delete zone, onMove reorders the list, and onChildDraw tracks whether the
 * item sits low enough to delete. Once getAnimationDuration marks the release, the next draw
 * inside that zone removes the item. clearView shrinks the item back and resets the listener
 * state.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Collections;
import java.util.List;

public class ListDragCallback<T> extends ItemTouchHelper.Callback {

    public List<T> items;
    public RecyclerView.Adapter adapter;
    public NestedScrollView scrollView;
    public int dragFlags;
    public int swipeFlags;
    /**
     * Set when ItemTouchHelper asks for the duration of the release animation and cleared by
     * resetDragState; it separates a drag with the finger down from the settling after release.
     */
    public boolean hasDropped;
    public ListDragCallback.DragListener dragListener;

    public void setDragListener(ListDragCallback.DragListener listener) {
        dragListener = listener;
    }

    public ListDragCallback(List<T> imagesList, NestedScrollView scrollView, RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        this.scrollView = scrollView;
        this.items = imagesList;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // ItemTouchHelper queries this when the item is let go, so the onChildDraw frames after it
        // know the drag has ended.
        hasDropped = true;

        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }


    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        ViewScaleAnimator.animateScale(viewHolder.itemView, 1.05f, 1f, 1.05f, 1f, 50, true);

        super.clearView(recyclerView, viewHolder);
        resetDragState();
        if (dragListener != null) {
            dragListener.onDragEnded();
        }
    }

    public final void resetDragState() {
        if (dragListener != null) {
            dragListener.onDragAllowedChanged(false);
            dragListener.onDeleteZoneChanged(false);
        }
        hasDropped = false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Other layout managers use whatever dragFlags and swipeFlags already hold; both start at
        // 0, which allows no movement unless they are set from outside.
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        }

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onChildDraw(Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (dragListener == null) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        int maxDragThreshold = ScreenUtils.dp2px(130f);
        int extraVerticalOffset = ScreenUtils.dp2px(50f);
        // Example: if 130dp is 390px and 50dp is 150px, a 2000px-tall scroll view scrolled to 0
        // with an item whose bottom is at 800 gives 2000-390-800-150 = 660, so the item must be
        // dragged 660px down to reach the zone.
        int showDeleteBoxThreshold = scrollView.getHeight() - maxDragThreshold - viewHolder.itemView.getBottom() - extraVerticalOffset + scrollView.getScrollY();
        if (dY >= showDeleteBoxThreshold) {
            dragListener.onDragAllowedChanged(true);
            if (hasDropped) {
                int adapterPosition = viewHolder.getAdapterPosition();
                if (items != null && adapterPosition >= 0 && adapterPosition < items.size()) {
                    items.remove(adapterPosition);
                    
                    // 拖拽删除专属：触发删除监听
                    dragListener.onDragStarted();
                    adapter.notifyDataSetChanged();
                }
                // Returning here skips super.onChildDraw, so the view of the removed item is not
                // drawn translated in this frame.
                resetDragState();
                return;
            }
        } else {
            dragListener.onDragAllowedChanged(false);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (items == null || items.size() == 0) {
            return false;
        }
        int fromPos = viewHolder.getAdapterPosition();
        int toPos = target.getAdapterPosition();

        // Rejects RecyclerView.NO_POSITION (-1) and any position at or past the end of the list.
        if (fromPos < 0 || toPos < 0 || toPos == items.size() || items.size() == fromPos) {
            return false;
        }

        if (fromPos >= items.size() || toPos >= items.size()) {
            return false;
        }

        // Adjacent swaps shift every item between the two positions by one: moving 1 to 3 in
        // [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B].
        if (fromPos < toPos) {
            for (int i = fromPos; i < toPos; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPos; i > toPos; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        adapter.notifyItemMoved(fromPos, toPos);

        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes null when the drag ends, and that case returns here before super
        // is called.
        if (viewHolder == null) {
            return;
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            ViewScaleAnimator.animateScale(viewHolder.itemView, 1f, 1.05f, 1f, 1.05f, 50, true);
        }

        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if (dragListener != null) {
                dragListener.onDeleteZoneChanged(true);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }


    public interface DragListener {

        // 拖拽相关
        void onDragStarted();

        void onDragAllowedChanged(boolean allowed);

        void onDragEnded();

        void onDeleteZoneChanged(boolean inDeleteZone);
    }
}
