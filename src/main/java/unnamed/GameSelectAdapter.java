/*
 * Shows a list of game configs with a single selection tracked by position. setItems replaces the
 * list; onBindViewHolder binds each row with its selected state and, while clicks are enabled, a
 * listener that calls onItemClick, which moves the selection, redraws all rows and tells the
 * optional GameSelectListener. getSelectedItem maps the stored position back to an item.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.db.table.GameConfigTable;

import hwc.app.build.databinding.ItemDialogGameSelectBinding;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

public final class GameSelectAdapter extends RecyclerView.Adapter<GameSelectViewHolder> {

    @Nullable
    public final GameSelectListener listener;

    @NotNull
    public final ArrayList<GameConfigTable> items = new ArrayList<>();

    /**
     * -1 means nothing is selected; setItems does not reset it, so it can point past a new,
     * shorter list.
     */
    public int selectedPosition = -1;

    /**
     * Read at bind time, so a change reaches rows only when they are next bound.
     */
    public boolean clickDisabled;

    public GameSelectAdapter(@Nullable GameSelectListener listener) {
        this.listener = listener;
    }

    public final void setItems(@Nullable List<? extends GameConfigTable> items, boolean clickDisabled) {
        this.clickDisabled = clickDisabled;
        // A null or empty list keeps the previous items and skips the refresh, though
        // clickDisabled has already been updated.
        if(items == null || items.isEmpty()) {
            return ;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull GameSelectViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        boolean clickDisabled = this.clickDisabled;
        GameConfigTable item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind(clickDisabled, item, position, this.selectedPosition == position);
        if(!this.clickDisabled) {
            // Captures the bind-time position, which is what the suppressed RecyclerView lint
            // check warns about; a row moved without rebinding reports its old position.
            holder.itemView.setOnClickListener((view) -> {
                GameSelectAdapter.onItemClick(this, position, view);
            });
        }
    }

    public static final void onItemClick(GameSelectAdapter adapter, int position, View view) {
        // Clicking the selected row again skips the refresh but still calls the listener, so
        // listeners see repeat clicks.
        if(adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            // refresh rows so the new selection is shown
            adapter.notifyDataSetChanged();
        }
        GameSelectListener listener = adapter.listener;
        if(listener != null) {
            listener.onItemSelected(position);
        }
    }

    @Nullable2
    public final GameSelectListener getListener() {
        return this.listener;
    }

    @Nullable2
    public final GameConfigTable getSelectedItem() {
        int position = this.selectedPosition;
        // Guards both no selection and a stale index: selected position 4 with 3 items gives null.
        return position != -1 && position < this.items.size() ? this.items.get(position) : null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public GameSelectViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemDialogGameSelectBinding binding = ItemDialogGameSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new GameSelectViewHolder(root);
    }
}
