/*
 * Queries goods counts through a lazily built model and reports the outcome to a shop-send
 * listener through runOnView. The model is a GoodsNumDataSource made on the first getModel call.
 * loadGoodsNum passes its three arguments straight to the model, hands the requested type back
 * with the result list on success, and sends only the error code on failure.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class GoodsNumQueryPresenter extends BasePresenter<ShopSendContract.ShopSendListener> implements
        GoodsNumContract.Presenter {

    /**
     * Evaluated once, on first access, by createModel.
     */
    @NotNull
    public final Lazy model$delegate = LazyKt.lazy(() -> createModel());

    public GoodsNumQueryPresenter(@NotNull ShopSendContract.ShopSendListener view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final GoodsNumContract.Model getModel() {
        return (GoodsNumContract.Model) model$delegate.getValue();
    }

    @Override
    public void loadGoodsNum(final int type, int id, int num) {
        getModel().fetchGoodsNum(type, id, num, new ApiCallback<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> result) {
                // A null result throws here, before the view is reached.
                Intrinsics.checkNotNullParameter(result, "result");
                dispatchToView(GoodsNumQueryPresenter.this, listener -> {
                    listener.onExchangeSuccess(type, result);
                });
            }

            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                dispatchToView(GoodsNumQueryPresenter.this, listener -> {
                    listener.onSendError(e.getCode());
                });
            }
        });
    }

    /**
     * Static bridge from the anonymous callback to runOnView on the given presenter.
     */
    public static final void dispatchToView(GoodsNumQueryPresenter this$0, ViewAction<ShopSendContract.ShopSendListener> action) {
        this$0.runOnView(action);
    }

    public static final GoodsNumDataSource createModel() {
        return new GoodsNumDataSource();
    }
}
