package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Bridges the view and the goods-count request: onGoodsNumChanged sends the five parameters
 * through a lazily built GoodsNumFetcher, and each callback result is posted back to the view
 * through runOnView. Success goes to showGoodsNumList, and an error's code goes to
 * showGoodsNumTotal.
 */
public final class GoodsNumPresenter extends BasePresenter<GoodsNumService.GoodsNumView> implements GoodsNumService.GoodsNumListener {
    @NotNull
    public final ValueHolder api = LazyKt.lazy(() -> createRequester());

    public GoodsNumPresenter(@NotNull GoodsNumService.GoodsNumView view) {
        super(view);
    }

    /**
     * This static helper lets the anonymous callback reach runOnView on the enclosing presenter.
     */
    public static final void dispatchToView(GoodsNumPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static final GoodsNumFetcher createRequester() {
        return new GoodsNumFetcher();
    }

    @Override
    public void onGoodsNumChanged(int index, int width, int height, int type, @Nullable String uid) {
        getApi().requestGoodsNum(index, width, height, type, uid, new ApiCallback<List<GoodsNumInfoBean>>() {
            public static final void showErrorOnView(ApiException e, GoodsNumService.GoodsNumView view) {
                // The error path reuses the total display, showing the exception's numeric code
                // and not a list.
                view.showGoodsNumTotal(e.getCode());
            }

            public static final void showListOnView(List list, GoodsNumService.GoodsNumView view) {
                view.showGoodsNumList(list);
            }

            @Override
            public void onError(ApiException e) {
                // The view is not touched directly here; runOnView decides when and whether the
                // action reaches it.
                GoodsNumPresenter.dispatchToView(GoodsNumPresenter.this,
                        (BasePresenter.ViewAction<GoodsNumService.GoodsNumView>) view -> showErrorOnView(e, view));
            }

            @Override
            public void onSuccess(List<GoodsNumInfoBean> list) {
                GoodsNumPresenter.dispatchToView(GoodsNumPresenter.this,
                        (BasePresenter.ViewAction<GoodsNumService.GoodsNumView>) view -> showListOnView(list, view));
            }
        });
    }

    public final GoodsNumService.GoodsNumCallback getApi() {
        // The lazily created value is cast to the callback interface; this assumes GoodsNumFetcher
        // implements it.
        return (GoodsNumService.GoodsNumCallback) api.getValue();
    }
}
