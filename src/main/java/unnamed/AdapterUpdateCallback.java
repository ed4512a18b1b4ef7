/*
 * Forwards list-diff callbacks to a BaseQuickAdapter, shifting every position by the adapter's
 * header count so that data indexes land on the adapter rows that follow the headers. Inserts,
 * changes and moves are shifted and nothing more, while removals also take the load-more footer
 * into account when the adapter ends up with no items.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.ListUpdateCallback;

public final class AdapterUpdateCallback implements ListUpdateCallback {
    public final BaseQuickAdapter<?, ?> adapter;

    public AdapterUpdateCallback(@NotNull BaseQuickAdapter<?, ?> mAdapter) {
        this.adapter = mAdapter;
    }

    @Override
    public void onInserted(int positionStart, int itemCount) {
        // With 2 headers, an insert at data position 0 for 3 items is reported as rows 2 to 4 of
        // the adapter.
        this.adapter.notifyItemRangeInserted(positionStart + this.adapter.getHeaderLayoutCount(), itemCount);
    }

    @Override
    public void onRemoved(int positionStart, int itemCount) {
        BaseLoadMoreModule loadMoreModule = this.adapter.getLoadMoreModule();
        boolean containsFooter = false;
        // The footer only counts when a load-more module exists and currently has its view.
        if (loadMoreModule != null && loadMoreModule.hasLoadMoreView()) {
            containsFooter = true;
        }
        // With an empty list the load-more footer is removed as well
        if (containsFooter && this.adapter.getItemCount() == 0) {
            BaseQuickAdapter<?, ?> baseItemAdapter = this.adapter;
            // The count grows by one so the footer row at the end is removed too: 3 items at
            // position 0 with 1 header become rows 1 to 4.
            baseItemAdapter.notifyItemRangeRemoved(positionStart + baseItemAdapter.getHeaderLayoutCount(), itemCount + 1);
            return;
        }
        BaseQuickAdapter<?, ?> baseItemAdapter2 = this.adapter;
        baseItemAdapter2.notifyItemRangeRemoved(positionStart + baseItemAdapter2.getHeaderLayoutCount(), itemCount);
    }

    @Override
    public void onChanged(int positionStart, int itemCount, @Nullable Object payload) {
        BaseQuickAdapter<?, ?> baseItemAdapter = this.adapter;
        baseItemAdapter.notifyItemRangeChanged(positionStart + baseItemAdapter.getHeaderLayoutCount(), itemCount, payload);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        BaseQuickAdapter<?, ?> baseItemAdapter = this.adapter;
        // Both ends of the move get the same header offset, so the distance between them is
        // unchanged.
        baseItemAdapter.notifyItemMoved(fromPosition + baseItemAdapter.getHeaderLayoutCount(), toPosition + baseItemAdapter.getHeaderLayoutCount());
    }
}
