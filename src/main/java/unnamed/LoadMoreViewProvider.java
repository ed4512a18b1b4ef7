/*
 * Gives the load-more helper its footer view. createItemView inflates the
 * brvah_quick_view_load_more layout, and the four getters take the loading, complete, end and fail
 * state views from a holder built on that layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the load-more footer. Every view id looked up below must exist in the layout inflated
 * for the footer.
 */
public final class LoadMoreViewProvider extends LoadMoreViewHelper {
    @Override
    @NotNull
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        // Throws at once when holder is null, before the view lookup.
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder.getView(com.callerex.skwy.R.id.load_more_loading_view);
    }

    @Override
    @NotNull
    public View getLoadCompleteView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder.getView(com.callerex.skwy.R.id.load_more_load_complete_view);
    }

    @Override
    @NotNull
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder.getView(com.callerex.skwy.R.id.load_more_load_end_view);
    }

    @Override
    @NotNull
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder.getView(com.callerex.skwy.R.id.load_more_load_fail_view);
    }

    @Override
    @NotNull
    public View createItemView(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The holders passed to the getters wrap this view, so the four ids used there must be
        // defined in this layout.
        return ViewInflaterUtil.inflateItemView(parent, com.callerex.skwy.R.layout.brvah_quick_view_load_more);
    }
}
