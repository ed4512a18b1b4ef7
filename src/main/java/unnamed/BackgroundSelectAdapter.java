package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.FriendPhotoBgTable;

import hwc.app.build.databinding.ItemFriendBgSelectBinding;

import java.util.List;

/**
 * Lists the backgrounds of photoBgTable. The count stays 0 until setTable supplies a table with a
 * non-null list.
 */
public final class BackgroundSelectAdapter extends RecyclerView.Adapter<BindingViewHolder2<String, ItemFriendBgSelectBinding>> {
    @NonNull2
    public final StateListener callback;
    @Nullable3
    public FriendPhotoBgTable photoBgTable;

    public BackgroundSelectAdapter(@NonNull2 StateListener callback) {
        NullChecks.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @NonNull2
    public final StateListener getCallback() {
        return this.callback;
    }

    @Override
    public void onBindViewHolder(@NonNull2 final BindingViewHolder2<String, ItemFriendBgSelectBinding> holder, int position) {
        List<String> list;
        NullChecks.checkNotNullParameter(holder, "holder");
        FriendPhotoBgTable friendPhotoBgTable = this.photoBgTable;
        // With no table or no list, the holder is left unbound.
        if (friendPhotoBgTable == null || (list = friendPhotoBgTable.backgrounds) == null) {
            return;
        }
        final String item = list.get(position);
        holder.bind(item, position);
        // Both branches set visibility because holders are reused. Only the row equal to the
        // current selection URL shows the marker.
        View selectedView = holder.itemView.findViewById(R.id.view_selected);
        FriendPhotoBgTable it = this.photoBgTable;
        if (it != null && item.equals(it.getCurrentSelectUrl())) {
            NullChecks.checkNotNull(selectedView);
            ViewExtraKt.setVisible(selectedView);
        } else {
            NullChecks.checkNotNull(selectedView);
            ViewExtraKt.setGone(selectedView);
        }
        // Set on every bind so the listener captures this row's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BackgroundSelectAdapter.onItemClick(BackgroundSelectAdapter.this, item, view);
            }
        });
    }

    /**
     * Hands the item to the callback's onError, then tracks the switch. Id and group name are null
     * when there is no table.
     */
    public static final void onItemClick(BackgroundSelectAdapter adapter, String item, View v) {
        StateListener listener = adapter.callback;
        NullChecks.checkNotNull(item);
        listener.onError(item);
        InviteCodeTracker inviteCodeTracker = InviteCodeTracker.INSTANCE;
        FriendPhotoBgTable it = adapter.photoBgTable;
        inviteCodeTracker.trackBackgroundSwitch(it != null ? it.id : null, it != null ? it.groupName : null, item);
    }

    @Override
    @NonNull2
    public BindingViewHolder2<String, ItemFriendBgSelectBinding> onCreateViewHolder(@NonNull2 ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        ItemFriendBgSelectBinding inflate = ItemFriendBgSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        NullChecks.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Declared as BindingViewHolder2 but always returns a FriendBgSelectHolder.
        return new FriendBgSelectHolder(inflate);
    }

    @Override
    public int getItemCount() {
        FriendPhotoBgTable friendPhotoBgTable = this.photoBgTable;
        List<String> backgrounds = friendPhotoBgTable == null ? null : friendPhotoBgTable.backgrounds;
        if (backgrounds == null) {
            return 0;
        }
        FriendPhotoBgTable friendPhotoBgTable2 = this.photoBgTable;
        NullChecks.checkNotNull(friendPhotoBgTable2);
        List<String> backgrounds2 = friendPhotoBgTable2.backgrounds;
        NullChecks.checkNotNull(backgrounds2);
        return backgrounds2.size();
    }

    /**
     * Replaces the whole table and redraws every row. Passing null empties the list.
     */
    public final void setTable(@Nullable3 FriendPhotoBgTable table) {
        this.photoBgTable = table;
        notifyDataSetChanged();
    }
}
