/*
 * Supplies sticky header views for a RecyclerView by header id. The first time an id is seen, it
 * creates, binds, measures and lays out a view through the adapter and caches it; later requests
 * for that id return the cached view. clearCache drops every cached view, so the next request
 * rebuilds it.
 */
package unnamed;

import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderViewProvider implements HeaderViewProvider {
    public final ItemAdapter adapter;
    public final StickyHeaderCallback orientationHelper;
    /**
     * Keyed by adapter header id, so positions sharing an id share one view, bound with the first
     * position requested.
     */
    public final LongSparseArray<View> viewCache = new LongSparseArray<>();

    public StickyHeaderViewProvider(ItemAdapter stickyHeaderAdapter, StickyHeaderCallback headerCallback) {
        this.adapter = stickyHeaderAdapter;
        this.orientationHelper = headerCallback;
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public View getHeaderView(RecyclerView recyclerView, int position) {
        long itemId = this.adapter.getHeaderId(position);
        View headerView = this.viewCache.get(itemId);
        if (headerView == null) {
            ItemAdapter stickyHeaderAdapter = this.adapter;
            RecyclerView.ViewHolder viewHolder = stickyHeaderAdapter.onCreateHeaderViewHolder(recyclerView);
            stickyHeaderAdapter.onBindHeaderViewHolder(viewHolder, position);
            // A getHeaderPosition result of 1 fixes the width to the RecyclerView's and leaves the
            // height unspecified; any other value swaps the two.
            int vertical = this.orientationHelper.getHeaderPosition(recyclerView) == 1 ? 1 : 0;
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            View itemView = headerView = viewHolder.itemView;
            // Missing layout params default to wrap content so that measure below can read a width
            // and height.
            if (layoutParams == null) {
                headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int widthSpec = vertical != 0 ? View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.UNSPECIFIED);
            int heightSpec = vertical != 0 ? View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED) : View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY);
            // getChildMeasureSpec subtracts the RecyclerView's padding and applies the view's own
            // layout size. Example: a 1080 px width with 24 px padding on each side and
            // MATCH_PARENT gives EXACTLY 1032.
            headerView.measure(ViewGroup.getChildMeasureSpec((int)widthSpec, (int)(recyclerView.getPaddingLeft() + recyclerView.getPaddingRight()), (int)headerView.getLayoutParams().width), ViewGroup.getChildMeasureSpec((int)heightSpec, (int)(recyclerView.getPaddingTop() + recyclerView.getPaddingBottom()), (int)headerView.getLayoutParams().height));
            // Laid out at the origin with its measured size; the view is not added to the
            // RecyclerView here.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            this.viewCache.put(itemId, viewHolder.itemView);
            headerView = itemView;
        }
        return headerView;
    }
}
