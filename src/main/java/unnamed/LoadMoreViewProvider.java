package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Supplies the load-more footer. Every view id looked up below must exist in the layout inflated
 * by onCreateView.
 */
public final class LoadMoreViewProvider extends LoadMoreViewHelper {
    @Override
    @NonNull2
    public View getLoadingView(@NonNull2 BaseViewHolder holder) {
        NullChecks.checkNotNullParameter(holder, "holder");
        return holder.getView(BrvahR.id.load_more_loading_view);
    }

    @Override
    @NonNull2
    public View getLoadComplete(@NonNull2 BaseViewHolder holder) {
        NullChecks.checkNotNullParameter(holder, "holder");
        return holder.getView(BrvahR.id.load_more_load_complete_view);
    }

    @Override
    @NonNull2
    public View getLoadEndView(@NonNull2 BaseViewHolder holder) {
        NullChecks.checkNotNullParameter(holder, "holder");
        return holder.getView(BrvahR.id.load_more_load_end_view);
    }

    @Override
    @NonNull2
    public View getLoadFailView(@NonNull2 BaseViewHolder holder) {
        NullChecks.checkNotNullParameter(holder, "holder");
        return holder.getView(BrvahR.id.load_more_load_fail_view);
    }

    @Override
    @NonNull2
    public View onCreateView(@NonNull2 ViewGroup parent) {
        NullChecks.checkNotNullParameter(parent, "parent");
        // The four state getters above look up their views in this inflated layout.
        return ViewInflaterUtil.inflateItemView(parent, BrvahR.layout.brvah_quick_view_load_more);
    }
}
