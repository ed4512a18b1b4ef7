/*
 * RecyclerView adapter that shows one custom-picture cell at position 0, followed by one cell per
 * FriendPhotoBgTable in items. The view type, binding and view holder of each cell are chosen by
 * position, so list rows are offset by one from the backing list. setItems replaces the contents,
 * marks each row against the fixed selectedId and redraws everything. The header holder gets
 * userSelectPic and userId, and each list holder gets callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.db.table.FriendPhotoBgTable;

import hwc.app.build.databinding.ItemFriendPhotoBgCustomerBinding;
import hwc.app.build.databinding.ItemFriendPhotoBgListBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgGroupAdapter extends RecyclerView.Adapter<BindingViewHolder2<?, ?>> {
    @Nullable
    public final String userId;
    @NotNull
    public final FriendPhotoBgCallback callback;
    @NotNull
    public final StateListener userSelectPic;
    @Nullable
    public final String selectedId;
    /**
     * Owned list filled by setItems; row n of the adapter shows items.get(n - 1).
     */
    @NotNull
    public final ArrayList<FriendPhotoBgTable> items;
    public final int TYPE_CUSTOMER;
    public final int TYPE_LIST;

    public BgGroupAdapter(@Nullable String userId, @NotNull FriendPhotoBgCallback callBack, @NotNull StateListener userSelectPic, @Nullable String selectedId) {
        super();
        this.userId = userId;
        this.callback = callBack;
        this.userSelectPic = userSelectPic;
        this.selectedId = selectedId;
        this.items = new ArrayList<>();
        this.TYPE_CUSTOMER = 1;
        this.TYPE_LIST = 2;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @NotNull
    public final FriendPhotoBgCallback getCallBack() {
        return this.callback;
    }

    @Nullable
    public final String getSelectedId() {
        return this.selectedId;
    }

    @NotNull
    public final StateListener getUserSelectPic() {
        return this.userSelectPic;
    }

    @Override
    public int getItemCount() {
        int adapterPosition = this.items.size();
        // The extra 1 is the header: with 3 items the adapter reports 4 rows, and an empty list
        // still shows the header.
        return adapterPosition + 1;
    }

    public int getItemViewType(int position) {
        return position == 0 ? this.TYPE_CUSTOMER : this.TYPE_LIST;
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder2<?, ?> holder, int position) {
        // Branching on position matches getItemViewType, so the casts hold: position 0 was created
        // as CustomPicViewHolder and every other position as FriendPhotoBgViewHolder. For example,
        // position 2 binds items.get(1).
        if (position == 0) {
            CustomPicViewHolder customHolder = (CustomPicViewHolder) holder;
            customHolder.bind(this.userId, position);
        } else {
            FriendPhotoBgTable item = (FriendPhotoBgTable) this.items.get(position - 1);
            FriendPhotoBgViewHolder bgHolder = (FriendPhotoBgViewHolder) holder;
            bgHolder.bind(item, position);
        }

    }

    @NotNull
    public BindingViewHolder2<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BindingViewHolder2 vh;
        if (this.TYPE_CUSTOMER == viewType) {
            ItemFriendPhotoBgCustomerBinding binding = ItemFriendPhotoBgCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            vh = new CustomPicViewHolder(binding, this.userSelectPic);
        } else {
            ItemFriendPhotoBgListBinding binding = ItemFriendPhotoBgListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            vh = new FriendPhotoBgViewHolder(binding, this.callback);
        }

        return (BindingViewHolder2) vh;
    }

    public final void setItems(@Nullable List<? extends FriendPhotoBgTable> list) {
        // A null list keeps the current items, but selection is still recomputed and the list
        // still redrawn.
        if (list != null) {
            this.items.clear();
            this.items.addAll((Collection) list);
        }

        // Every item is re-marked against selectedId, which is fixed at construction, so the same
        // id stays selected across reloads.
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            FriendPhotoBgTable item = (FriendPhotoBgTable) iterator.next();
            item.updateSelected(this.selectedId);
        }

        // This rebinds all rows, the header included.
        this.notifyDataSetChanged();
    }
}
