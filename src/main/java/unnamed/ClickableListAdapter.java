/*
 * Base RecyclerView adapter that owns an item list. onBindViewHolder binds each item and, if a
 * click callback was passed at construction, wires a tap to report that item. replaceItems and
 * removeItem change the list and notify RecyclerView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ClickableListAdapter<D, V extends BindingHolder> extends RecyclerView.Adapter<BindingViewHolder<D, V>> {

    public final ValueCallback4<D> itemClickListener;

    public final ArrayList<D> items;

    public static final void onItemClicked(ClickableListAdapter adapter, Object item, View view) {
        adapter.itemClickListener.accept(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns null for any position outside 0..size-1. onBindViewHolder has no such check, so
     * ArrayList.get throws there instead.
     */
    public final D getItem(int position) {
        if (position >= 0 && position < this.items.size()) {
            return this.items.get(position);
        }
        return null;
    }

    public final ValueCallback4<D> getItemClickListener() {
        return this.itemClickListener;
    }

    /**
     * Returns the live list itself, and changes made through it are not followed by any notify
     * call.
     */
    public final ArrayList<D> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<D, V> holder, final int position) {
        final D item = this.items.get(position);
        holder.bind(item);
        if (this.itemClickListener != null) {
            final ClickableListAdapter adapter = this;
            // The item is captured at bind time, so a tap reports the item this holder showed at
            // its last bind.
            holder.itemView.setOnClickListener(view -> onItemClicked(adapter, item, view));
        }
    }

    public final void removeItem(int position) {
        if (position >= 0 && position < this.items.size()) {
            this.items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public final void replaceItems(List<? extends D> newItems) {
        if (newItems == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(newItems);
        this.notifyDataSetChanged();
    }

    public ClickableListAdapter(ValueCallback4<D> itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.items = new ArrayList<>();
    }

    public ClickableListAdapter() {
        this(null);
    }
}
