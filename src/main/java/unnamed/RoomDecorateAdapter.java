/*
 * Lists room style items in a RecyclerView and passes each holder the shared selected row and the
 * listener given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.theme.bean.RoomStyleStoreUiListItem;

import hwc.app.build.databinding.ItemRoomDecorateGroupItemBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class RoomDecorateAdapter extends RecyclerView.Adapter<RoomStyleViewHolder> {

    public final List<RoomStyleStoreUiListItem> items = new ArrayList<>();
    public int selectedRow;
    public RoomDecorateListener selectListener;

    public RoomDecorateAdapter(RoomDecorateListener roomDecorateSelected) {
        selectListener = roomDecorateSelected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces all items. The old items are cleared and reported as removed, then the new list is
     * added and reported as inserted, so the counts match the data at each step. For 3 old and 5
     * new items this means removed(0, 3), then inserted(0, 5); a null list leaves the adapter
     * empty.
     */
    public void updateItems(List<RoomStyleStoreUiListItem> list, int selectedRow) {
        this.selectedRow = selectedRow;
        int removed = items.size();
        items.clear();
        notifyItemRangeRemoved(0, removed);
        int count = 0;
        if (list != null) {
            count = list.size();
            items.addAll(list);
        }
        notifyItemRangeInserted(0, count);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomStyleViewHolder holder, final int position) {
        // Every holder receives the same selectedRow, so a changed selection shows only on rows
        // that get bound again.
        holder.setPosition(selectedRow);
        holder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RoomStyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRoomDecorateGroupItemBinding binding = ItemRoomDecorateGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RoomStyleViewHolder(binding, selectListener);
    }
}
