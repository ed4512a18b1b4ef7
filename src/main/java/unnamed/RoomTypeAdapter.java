/*
 * Shows RoomTagItem rows with single selection. A click deselects every item, selects the clicked
 * one, rebinds the whole list and then tells the optional callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hwc.app.build.databinding.ItemRoomCreateRoomTypeBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class RoomTypeAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

    public List<RoomTagItem> items;
    public ValueCallback4<RoomTagItem> clickCallback;

    public RoomTypeAdapter() {
        // No callback is set, so clicks still change the selection but notify no one.
        this(null);
    }

    public RoomTypeAdapter(ValueCallback4<RoomTagItem> clickCallBack) {
        this.items = new ArrayList<>();
        this.clickCallback = clickCallBack;
    }

    private void releaseItems() {
        if (items.isEmpty()) {
            return;
        }
        for (RoomTagItem item : items) {
            item.deselect();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The adapter copies items into its own list, so later edits to roomTags do not show; null
     * just empties the list.
     */
    public void setItems(List<RoomTagItem> roomTags) {
        items.clear();
        if (roomTags != null) {
            items.addAll(roomTags);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        RoomTagItem item = items.get(position);
        holder.bind(item, position);
        // A new listener is set on each bind and captures the item bound at that time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseItems();
                item.select();
                // A full rebind is needed so the row that lost its selection redraws as well, not
                // only the clicked one.
                notifyDataSetChanged();
                if (clickCallback != null) {
                    clickCallback.accept(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoomTypeViewHolder(ItemRoomCreateRoomTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
