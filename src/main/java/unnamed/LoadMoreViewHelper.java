package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class LoadMoreViewHelper {

    @NonNull2
    public abstract View createItemView(@NonNull2 ViewGroup parent);

    @NonNull2
    public abstract View getLoadCompleteView(@NonNull2 BaseViewHolder helper);

    @NonNull2
    public abstract View getLoadEndView(@NonNull2 BaseViewHolder helper);

    @NonNull2
    public abstract View getLoadFailView(@NonNull2 BaseViewHolder helper);

    @NonNull2
    public abstract View getLoadingView(@NonNull2 BaseViewHolder helper);

    public void showLoadMoreStatus(@NonNull2 BaseViewHolder holder, int position,
            @NonNull2 LoadMoreStatus loadMoreStatus) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadMoreStatus, "loadMoreStatus");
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
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
