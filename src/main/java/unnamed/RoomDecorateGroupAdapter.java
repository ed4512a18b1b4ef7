/*
 * Shows groups of room style items in a RecyclerView, one view holder per group. setItems replaces
 * the groups, records the first item marked as in use in selectedGroup and selectedItem, and
 * rebinds everything. Each view holder gets the listener passed to the constructor, not this
 * adapter. getGoodsIds joins the goods ids of all items for the store-id update in onItemClick.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiListItem;

import hwc.app.build.databinding.ItemRoomDecorarteGroupBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class RoomDecorateGroupAdapter extends RecyclerView.Adapter<RoomDecorateViewHolder> implements RoomDecorateListener {
    public final List<RoomStyleStoreUiItem> items = new ArrayList<>();
    public int selectedGroup;
    public int selectedItem;
    public final RoomDecorateListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public RoomDecorateGroupAdapter(RoomDecorateListener roomDecorateSelected) {
        listener = roomDecorateSelected;
    }

    /**
     * Joins every item's goods id across all groups, each followed by a comma: ids 7 and 9 give
     * "7,9,", and no items give an empty string.
     */
    public String getGoodsIds() {
        StringBuffer stringBuffer = new StringBuffer();
        for (RoomStyleStoreUiItem item : items) {
            for (RoomStyleStoreUiListItem data : item.getListData()) {
                stringBuffer.append(data.getGoodsId());
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull RoomDecorateViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RoomDecorateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoomDecorateViewHolder(
                ItemRoomDecorarteGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                listener
        );
    }

    public void setItems(List<RoomStyleStoreUiItem> data) {
        // A null list is ignored, and the current items and selection are kept.
        if (data != null) {
            items.clear();
            items.addAll(data);
            findSelected();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int group, int position) {
        // Ignores group and position; every click sends the full id string.
        StyleTipLogic.INSTANCE.updateStoreIds(getGoodsIds());
    }

    /**
     * Stops at the first in-use item in group order; if none is found, selectedGroup and
     * selectedItem keep their previous values.
     */
    public final void findSelected() {
        for (int i = 0; i < items.size(); i++) {
            List<RoomStyleStoreUiListItem> childItem = items.get(i).getListData();
            if (childItem == null || childItem.isEmpty()) {
                continue;
            }
            for (int j = 0; j < childItem.size(); j++) {
                RoomStyleStoreUiListItem styleStoreUiListItem = childItem.get(j);
                if (styleStoreUiListItem.isUsing()) {
                    selectedGroup = i;
                    selectedItem = j;
                    return;
                }
            }
        }
    }

    /**
     * Indexes are not checked, so an out-of-range group or position throws from List.get.
     */
    public RoomStyleStoreUiListItem getItem(int group, int position) {
        RoomStyleStoreUiItem groupItem = items.get(group);
        return groupItem.getListData().get(position);
    }
}
