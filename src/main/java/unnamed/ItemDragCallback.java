package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reorders a vertical list by dragging: rows move up or down, nothing swipes. The caller starts each drag
 * (ItemTouchHelper.startDrag), so long-press drag is off; each step is reported to the OnItemMoveListener,
 * which moves the data and notifies the adapter.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {

    public interface OnItemMoveListener {
        void onMove(int fromPosition, int toPosition);
    }

    private OnItemMoveListener onItemMoveListener;

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        this.onItemMoveListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        if (onItemMoveListener != null) {
            onItemMoveListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
