/*
 * Base RecyclerView adapter for a looping banner that keeps its own copy of the item list and maps
 * each adapter position back to a real index through BannerUtils.toRealPosition. Binding tags each
 * item view with its data and real index, then hands off to the subclass's bindViewHolder, while
 * subclasses also supply createHolder for view creation. Clicks reach the listener either through
 * those tags or through a closure captured at bind time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import and.lib.banner.R;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements ItemBinder<T, VH> {
    public VH currentHolder;
    public List<T> datas = new ArrayList<>();
    public int loopCount = 2;
    public ResultCallback11<T> listener;

    public BannerAdapter(List<T> list) {
        setDatas(list);
    }

    @Override
    public int getItemCount() {
        // With two or more items, loopCount extra positions are reported so the banner can wrap:
        // for example, 3 items with loopCount 2 give 5 positions, while 0 or 1 item gives exactly
        // the real count.
        return getRealCount() > 1 ? getRealCount() + this.loopCount : getRealCount();
    }

    @Override
    public final void onBindViewHolder(@NonNull VH vh, int position) {
        // Keeps the most recently bound holder for getCurrentHolder.
        this.currentHolder = vh;
        int realPosition = getRealPosition(position);
        T t = this.datas.get(realPosition);
        // These tags let handleHolderClick read back the item and its real index without
        // recomputing the position.
        vh.itemView.setTag(R.id.banner_data_key, t);
        vh.itemView.setTag(R.id.banner_pos_key, Integer.valueOf(realPosition));
        bindViewHolder(vh, this.datas.get(realPosition), realPosition, getRealCount());
        if (this.listener != null) {
            // When a listener is set at bind time, this replaces the click listener installed in
            // onCreateViewHolder with one that captures the bound item directly.
            vh.itemView.setOnClickListener(view -> handleBoundClick(t, realPosition, view));
        }
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        VH createViewHolder = createHolder(viewGroup, viewType);
        // Default click path, which reads back the item and real index tagged during binding.
        createViewHolder.itemView.setOnClickListener(view -> handleHolderClick(createViewHolder, view));
        return createViewHolder;
    }

    public final void handleHolderClick(RecyclerView.ViewHolder viewHolder, View view) {
        if (this.listener != null) {
            this.listener.onResult((T) viewHolder.itemView.getTag(R.id.banner_data_key), (Integer) viewHolder.itemView.getTag(R.id.banner_pos_key));
        }
    }

    /**
     * Invoked by the closure that onBindViewHolder registers only while a listener is set.
     */
    public final void handleBoundClick(Object data, int position, View view) {
        this.listener.onResult((T) data, position);
    }

    public T getRealItem(int position) {
        // An index past the end yields null instead of an exception.
        if (position > this.datas.size() - 1) {
            return null;
        }
        return this.datas.get(position);
    }

    public int getRealCount() {
        List<T> list = this.datas;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public T getItem(int position) {
        int realPosition = getRealPosition(position);
        if (realPosition > this.datas.size() - 1) {
            return null;
        }
        return this.datas.get(realPosition);
    }

    public int getRealPosition(int position) {
        // Only a loopCount of exactly 2 selects the looping mapping; any other count passes false.
        return BannerUtils.toRealPosition(this.loopCount == 2, position, getRealCount());
    }

    public void setDatas(List<T> list) {
        List<T> items = list;
        // A null list is treated as empty, and the items are copied into the adapter-owned list
        // before the view is refreshed.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.datas.clear();
        this.datas.addAll(items);
        notifyDataSetChanged();
    }

    public VH getCurrentHolder() {
        return this.currentHolder;
    }

    /**
     * This also changes getRealPosition, because that method tests whether loopCount is 2.
     */
    public void setLoopCount(int count) {
        this.loopCount = count;
    }

    public void setOnBannerListener(ResultCallback11<T> listener) {
        this.listener = listener;
    }
}
