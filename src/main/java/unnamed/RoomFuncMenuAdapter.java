package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hwc.app.build.databinding.ItemRoomFuncMenuContainerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of RoomFuncMenuDialog. Each item is bound by RoomFuncMenuViewHolder, which shows its title, icon, red
 * dot and open/closed label and, on a tap, runs the item's function and hands the item to listener (the dialog).
 */
public class RoomFuncMenuAdapter extends RecyclerView.Adapter<RoomFuncMenuViewHolder> {
    public final ResultListener5 listener;
    public List<RoomFuncItem> items = new ArrayList<>();

    public RoomFuncMenuAdapter(ResultListener5 listener) {
        this.listener = listener;
    }

    public void setItems(List<RoomFuncItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RoomFuncMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoomFuncMenuViewHolder(ItemRoomFuncMenuContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomFuncMenuViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
