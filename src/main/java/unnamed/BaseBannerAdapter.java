/*
 * Turns BannerAdapter's bindViewHolder into the bindItem hook, so a subclass only fills one page
 * from its data item.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A BannerAdapter whose pages are filled by bindItem. */
public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends BannerAdapter<T, VH> {

    public BaseBannerAdapter(List<T> list) {
        super(list);
    }

    public abstract void bindItem(VH holder, T data, int position, int size);

    /**
     * position and size go to bindItem unchanged.
     */
    @Override
    public void bindViewHolder(VH holder, T item, int position, int size) {
        bindItem(holder, item, position, size);
    }
}
