/*
 * Feeds a RecyclerView with the background URLs held in a FriendPhotoBgTable, one row per URL.
 * setTable swaps the table and redraws every row, and getItemCount and onBindViewHolder both read
 * the table's backgrounds list, treating a missing table or list as empty. A bound row shows its
 * selection marker only when its URL equals the table's current selection. Tapping a row hands its
 * URL to the callback and records the switch with InviteCodeTracker.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.FriendPhotoBgTable;

import hwc.app.build.databinding.ItemFriendBgSelectBinding;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundSelectAdapter extends RecyclerView.Adapter<BindingViewHolder2<String, ItemFriendBgSelectBinding>> {
    @NotNull
    public final StateListener callback;
    @Nullable
    public FriendPhotoBgTable photoBgTable;

    public BackgroundSelectAdapter(@NotNull StateListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @NotNull
    public final StateListener getCallback() {
        return this.callback;
    }

    @Override
    public void onBindViewHolder(@NotNull final BindingViewHolder2<String, ItemFriendBgSelectBinding> holder, int position) {
        List<String> list;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FriendPhotoBgTable friendPhotoBgTable = this.photoBgTable;
        // With no table or no list there is nothing to bind, so the row is left as it was;
        // getItemCount already returns 0 in that case.
        if (friendPhotoBgTable == null || (list = friendPhotoBgTable.backgrounds) == null) {
            return;
        }
        final String item = list.get(position);
        holder.bind(item, position);
        View selectedView = holder.itemView.findViewById(R.id.view_selected);
        FriendPhotoBgTable it = this.photoBgTable;
        // Only the row whose URL matches getCurrentSelectUrl shows view_selected and every other
        // row hides it, which matters because a recycled view keeps the visibility set for its
        // previous row.
        if (it != null && item.equals(it.getCurrentSelectUrl())) {
            Intrinsics.checkNotNull(selectedView);
            ViewExtraKt.makeVisible(selectedView);
        } else {
            Intrinsics.checkNotNull(selectedView);
            ViewExtraKt.makeGone(selectedView);
        }
        // A new listener is set on each bind and captures this row's URL, so a recycled view
        // reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BackgroundSelectAdapter.onItemClick(BackgroundSelectAdapter.this, item, view);
            }
        });
    }

    /**
     * Hands the tapped URL to the callback's onError, then records the switch with the table's id
     * and groupName, passing null for both when no table is set.
     */
    public static final void onItemClick(BackgroundSelectAdapter adapter, String item, View v) {
        StateListener listener = adapter.callback;
        Intrinsics.checkNotNull(item);
        listener.onError(item);
        InviteCodeTracker inviteCodeTracker = InviteCodeTracker.INSTANCE;
        FriendPhotoBgTable it = adapter.photoBgTable;
        inviteCodeTracker.trackBackgroundSwitch(it != null ? it.id : null, it != null ? it.groupName : null, item);
    }

    @Override
    @NotNull
    public BindingViewHolder2<String, ItemFriendBgSelectBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemFriendBgSelectBinding inflate = ItemFriendBgSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FriendBgSelectHolder(inflate);
    }

    @Override
    public int getItemCount() {
        FriendPhotoBgTable friendPhotoBgTable = this.photoBgTable;
        List<String> backgrounds = friendPhotoBgTable == null ? null : friendPhotoBgTable.backgrounds;
        // A null table or a null backgrounds list counts as zero rows.
        if (backgrounds == null) {
            return 0;
        }
        FriendPhotoBgTable friendPhotoBgTable2 = this.photoBgTable;
        Intrinsics.checkNotNull(friendPhotoBgTable2);
        List<String> backgrounds2 = friendPhotoBgTable2.backgrounds;
        Intrinsics.checkNotNull(backgrounds2);
        return backgrounds2.size();
    }

    public final void setTable(@Nullable FriendPhotoBgTable table) {
        this.photoBgTable = table;
        // notifyDataSetChanged rebinds every row, so the selection marker follows the new table's
        // current URL; a null table empties the list.
        notifyDataSetChanged();
    }
}
