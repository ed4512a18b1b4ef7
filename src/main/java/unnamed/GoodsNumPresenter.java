package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class GoodsNumPresenter extends BasePresenter<GoodsNumContract2.GoodsNumView> implements GoodsNumContract2.GoodsNumReporter {
    /**
     * The requester is built on the first getApi call, not at construction.
     */
    @NotNull
    public final LazyHolder api = LazyFactory.lazy(() -> createRequester());

    public GoodsNumPresenter(@NotNull GoodsNumContract2.GoodsNumView view) {
        super(view);
    }

    /**
     * Results reach the view only through runOnView, so BasePresenter decides when and whether the
     * view is touched.
     */
    public static final void dispatchToView(GoodsNumPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static final GoodsNumFetcher createRequester() {
        return new GoodsNumFetcher();
    }

    @Override
    public void loadGoodsNum(int index, int width, int height, int type, @Nullable String uid) {
        // Arguments are passed through unchanged, and uid may be null. On error the view receives
        // only the exception code.
        getApi().requestGoodsNum(index, width, height, type, uid, new Callback2<List<? extends GoodsNumInfoBean>>() {
            public static final void showErrorOnView(ApiException e, GoodsNumContract2.GoodsNumView view) {
                view.onGoodsNumError(e.getCode());
            }

            public static final void showListOnView(List list, GoodsNumContract2.GoodsNumView view) {
                view.onGoodsNumLoaded(list);
            }

            @Override
            public void onError(ApiException e) {
                GoodsNumPresenter.dispatchToView(GoodsNumPresenter.this,
                        (BasePresenter.ViewAction<GoodsNumContract2.GoodsNumView>) view -> showErrorOnView(e, view));
            }

            @Override
            public void onSuccess(List<? extends GoodsNumInfoBean> list) {
                GoodsNumPresenter.dispatchToView(GoodsNumPresenter.this,
                        (BasePresenter.ViewAction<GoodsNumContract2.GoodsNumView>) view -> showListOnView(list, view));
            }
        });
    }

    public final GoodsNumContract2.GoodsNumRequester getApi() {
        // The lazy holder is untyped. createRequester must yield a GoodsNumRequester, or this cast
        // throws ClassCastException.
        return (GoodsNumContract2.GoodsNumRequester) api.getValue();
    }
}
