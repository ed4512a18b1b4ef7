package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;

import hwc.app.build.databinding.ItemRoomDecorarteGroupBinding;

/**
 * One group of the room-decoration store: its title over a grid of its decorations. The group's
 * index goes to the item holders so a tap reports (group, position).
 */
public class RoomDecorateViewHolder extends BindingViewHolder2<RoomStyleStoreUiItem, ItemRoomDecorarteGroupBinding> {
    public static final int SPAN_COUNT = 3;
    public final RoomDecorateAdapter adapter;

    public RoomDecorateViewHolder(@NonNull ItemRoomDecorarteGroupBinding binding, RoomDecorateListener listener) {
        super(binding);
        adapter = new RoomDecorateAdapter(listener);
        binding.listItem.setLayoutManager(new GridLayoutManager(binding.listItem.getContext(), SPAN_COUNT));
        binding.listItem.setAdapter(adapter);
    }

    @Override
    public void bind(RoomStyleStoreUiItem item, int position) {
        binding.textTitle.setText(item.getUiTitle());
        adapter.updateItems(item.getListData(), position);
    }
}
