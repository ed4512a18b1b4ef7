/*
 * Supplies the footer view for a load-more list built on the adapter library. getRootView inflates
 * custom_view_load_more, and each state getter looks up one child of that layout by id: loading,
 * load failed, load ended and load complete. The base load-more view switches between these four
 * views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callerex.skwy.R;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CustomLoadMoreView extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {
    @Override
    @NotNull
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        // The Kotlin null check throws on a null holder before any id lookup, enforcing the
        // @NotNull contract.
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    @NotNull
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder.getView(R.id.load_more_load_fail_view);
    }

    @Override
    @NotNull
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    @NotNull
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    @NotNull
    public View getRootView(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ViewInflaterUtil.inflateItemView(parent, R.layout.custom_view_load_more);
    }
}
