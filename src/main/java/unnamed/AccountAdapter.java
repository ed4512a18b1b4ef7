/*
 * Backs a grid of account configuration choices. setItems fills items, and getView inflates one
 * cell per position with a selected or unselected background and the item's description. A click
 * on a cell stores its position in selectedPosition and calls notifyDataSetChanged, so every cell
 * is redrawn with the new highlight. getSelectedItem reads the same index to hand the chosen entry
 * to the caller.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.bean.AccountConfigBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountAdapter extends BaseAdapter {
    @NotNull
    public final Context context;

    @NotNull
    public final ArrayList<AccountConfigBean> items = new ArrayList<>();
    /**
     * Index into items of the highlighted cell; it starts at 0, and setItems resets it to 0 when
     * it would point past the end of the new list.
     */
    public int selectedPosition;

    public AccountAdapter(@NotNull Context ctx) {
        super();
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    /**
     * Click handler attached in getView; storing the position and then notifying makes getView
     * repaint every cell, so just the clicked one gets the selected background.
     */
    public static final void onItemClick(AccountAdapter adapter, int position, View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Nullable
    public final AccountConfigBean getSelectedItem() {
        // An empty list has nothing to index, so null is returned instead of letting get throw.
        if (this.items.isEmpty()) {
            return null;
        }
        return this.items.get(this.selectedPosition);
    }

    public final void setItems(@Nullable List<? extends AccountConfigBean> list) {
        // A null or empty list is ignored: the previous items and selection stay and no refresh
        // happens. Example: selectedPosition 4 with a new list of 3 items resets the selection to
        // 0, while a new list of 6 keeps 4.
        if (list != null && (!list.isEmpty())) {
            this.items.clear();
            this.items.addAll((Collection<? extends AccountConfigBean>) list);
            if (this.selectedPosition >= this.items.size()) {
                this.selectedPosition = 0;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    @NotNull
    public Object getItem(int p) {
        Object item = this.items.get(p);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        return item;
    }

    @Override
    public long getItemId(int p) {
        // The position doubles as the id, so an id names a slot rather than a particular item
        // across setItems calls.
        return p;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    @NotNull
    public View getView(final int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused, which is why the
        // ViewHolder lint warning is suppressed.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_add_account_grid, parent, false);
        view.setBackgroundResource(position == this.selectedPosition ? R.drawable.bg_add_account_selected : R.drawable.bg_add_account_unselected);
        TextView textView = (TextView) view.findViewById(R.id.text_desc);
        if (textView != null) {
            textView.setText(this.items.get(position).getDescription());
        }
        // The listener captures this call's position, so each cell reports its own index when
        // clicked.
        view.setOnClickListener(clicked -> onItemClick(this, position, clicked));
        Intrinsics.checkNotNull(view);
        return view;
    }
}
