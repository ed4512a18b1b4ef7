/*
 * Keeps its own items list, which setItems replaces as a whole, and shows each RoomTagItem2 as a
 * label whose selected state follows item.isSelected(). Selection is stored in the items, not the
 * adapter, so it survives rebinding and row recycling.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hwc.app.build.databinding.ItemRoomCreateRoomTagBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a room type when creating a room. Single selection: a click selects that tag only, redraws the rows
 * and calls clickCallback.
 */
public class RoomTagAdapter extends RecyclerView.Adapter<RoomTagAdapter.TagHolder> {

    public List<RoomTagItem2> items = new ArrayList<>();
    public ValueCallback4<RoomTagItem2> clickCallback;

    public RoomTagAdapter(ValueCallback4<RoomTagItem2> clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * The tags are copied into items, so later changes to the caller's list are not seen; null
     * just empties the list.
     */
    public void setItems(List<RoomTagItem2> tags) {
        items.clear();
        if (tags != null) items.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagHolder(ItemRoomCreateRoomTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, int position) {
        RoomTagItem2 item = items.get(position);
        holder.binding.itemLabelTv.setText(item.getData().getName());
        holder.binding.itemLabelTv.setSelected(item.isSelected());
        // The listener captures the item rather than the position. Deselecting every item before
        // select leaves at most one selected, and a full redraw is needed because the previous
        // selection's row is not tracked.
        holder.itemView.setOnClickListener(v -> {
            for (RoomTagItem2 other : items) other.deselect();
            item.select();
            notifyDataSetChanged();
            // clickCallback may be null; it runs after the redraw has been requested.
            if (clickCallback != null) clickCallback.accept(item);
        });
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        public final ItemRoomCreateRoomTagBinding binding;

        public TagHolder(ItemRoomCreateRoomTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
