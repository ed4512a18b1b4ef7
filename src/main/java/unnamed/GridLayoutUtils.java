/*
 * Helpers for RecyclerView grids, reached through the shared instance field. applySpanSizeLookup
 * wraps a GridLayoutManager's current SpanSizeLookup in a SpanSizeLookupAdapter, so every span
 * size comes from the caller's function, which also receives the manager and the replaced lookup.
 * setFullSpan makes a staggered-grid item span every column. Both do nothing when the layout
 * manager or params are of another type.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.annotation.NonNull;

public final class GridLayoutUtils {
    @NonNull
    public static final GridLayoutUtils instance = new GridLayoutUtils();

    /**
     * 由 fn 计算每个位置的跨度，并重新设置 spanCount 使其生效
     */
    public final void applySpanSizeLookup(@NonNull RecyclerView recyclerView, @NonNull TriFunction<? super GridLayoutManager, ? super GridLayoutManager.SpanSizeLookup, ? super Integer, Integer> fn) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = manager.getSpanSizeLookup();
            // The old lookup is read before it is replaced, so fn can still delegate to it for
            // positions it does not handle itself.
            manager.setSpanSizeLookup(new SpanSizeLookupAdapter(fn, layoutManager, spanSizeLookup));
            manager.setSpanCount(manager.getSpanCount());
        }
    }

    public final void setFullSpan(@NonNull RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }

    }
}
