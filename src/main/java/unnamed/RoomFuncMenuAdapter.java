package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.ItemRoomFuncMenuContainerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of RoomFuncMenuDialog. Each item shows its title, icon, red dot and open/closed label; a tap hands
 * the item to listener (the dialog).
 */
public class RoomFuncMenuAdapter extends RecyclerView.Adapter<RoomFuncMenuAdapter.ItemHolder> {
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
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemRoomFuncMenuContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemHolder extends BindingViewHolder2<RoomFuncItem, ItemRoomFuncMenuContainerBinding> {

        public ItemHolder(@NonNull ItemRoomFuncMenuContainerBinding binding) {
            super(binding);
        }

        @Override
        public void bind(RoomFuncItem data, int position) {
            binding.textState.setVisibility(data.isOpen() || data.isClosed() ? View.VISIBLE : View.GONE);
            if (data.isOpen()) {
                binding.textState.setText(R.string.skwy_text_is_open);
                binding.textState.setBackgroundResource(R.drawable.bg_room_func_state_open);
            } else if (data.isClosed()) {
                binding.textState.setText(R.string.skwy_text_was_close);
                binding.textState.setBackgroundResource(R.drawable.bg_room_func_state_close);
            }
            binding.ivRed.setVisibility(data.showRedDot ? View.VISIBLE : View.INVISIBLE);
            binding.getRoot().setAlpha(data.unsupported ? 0.3F : 1.0F);
            binding.tvTitle.setText(data.title);
            if (!TextUtils.isEmpty(data.iconUrl)) {
                GlideImageUtils.loadImageAuto(binding.ivPic, data.iconUrl);
            } else {
                binding.ivPic.setImageResource(data.iconRes);
            }
            ViewExtraKt.setClickListener(binding.llContainer, v -> {
                if (data.unsupported) {
                    com.hjq.toast.Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_this_room_no_support_func));
                } else if (listener != null) {
                    listener.onResult(data);
                }
            });
        }
    }
}
