/*
 * Base for the load-more footer of a list adapter. Subclasses build the footer view and return its
 * four state views from a holder. showLoadMoreStatus shows only the view that matches the current
 * LoadMoreStatus and hides the other three with GONE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public abstract class LoadMoreViewHelper {

    /**
     * Builds the footer item view under the given parent.
     */
    @NotNull
    public abstract View createItemView(@NotNull ViewGroup parent);

    @NotNull
    public abstract View getLoadCompleteView(@NotNull BaseViewHolder helper);

    @NotNull
    public abstract View getLoadEndView(@NotNull BaseViewHolder helper);

    @NotNull
    public abstract View getLoadFailView(@NotNull BaseViewHolder helper);

    @NotNull
    public abstract View getLoadingView(@NotNull BaseViewHolder helper);

    public void showLoadMoreStatus(@NotNull BaseViewHolder holder, int position,
            @NotNull LoadMoreStatus loadMoreStatus) {
        // These throw at once, naming the parameter, when holder or loadMoreStatus is null.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadMoreStatus, "loadMoreStatus");
        // Each case sets all four views, so no visibility is left over from a recycled holder;
        // e.g. Fail shows only the fail view. Any other status leaves every view as it was.
        switch (loadMoreStatus) {
            case Loading:
                setViewVisible(getLoadingView(holder), true);
                setViewVisible(getLoadCompleteView(holder), false);
                setViewVisible(getLoadFailView(holder), false);
                setViewVisible(getLoadEndView(holder), false);
                break;
            case Complete:
                setViewVisible(getLoadingView(holder), false);
                setViewVisible(getLoadCompleteView(holder), true);
                setViewVisible(getLoadFailView(holder), false);
                setViewVisible(getLoadEndView(holder), false);
                break;
            case Fail:
                setViewVisible(getLoadingView(holder), false);
                setViewVisible(getLoadCompleteView(holder), false);
                setViewVisible(getLoadFailView(holder), true);
                setViewVisible(getLoadEndView(holder), false);
                break;
            case End:
                setViewVisible(getLoadingView(holder), false);
                setViewVisible(getLoadCompleteView(holder), false);
                setViewVisible(getLoadFailView(holder), false);
                setViewVisible(getLoadEndView(holder), true);
                break;
            default: {
                break;
            }
        }
    }

    public final void setViewVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so hidden views take up no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
