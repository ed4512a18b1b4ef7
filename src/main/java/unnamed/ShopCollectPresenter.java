/*
 * Presenter for a shop view that fetches data through a lazily created ShopRepository. onRefresh
 * requests the collect list and onHide requests a result bean. Each success or ApiException is
 * wrapped in a ViewAction and passed to runOnView, so the view is reached only through the
 * presenter. The repository is created on the first getModel call.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.shop.bean.NewShopCollectBean;
import com.callerex.skwy.shop.bean.NewShopResultBean;

import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ShopCollectPresenter extends BasePresenter<ShopContract.ShopView> implements ShopContract.ShopVisibilityListener {
    @NonNull
    public final ValueHolder model = LazyKt.lazy(() -> createModel());

    public ShopCollectPresenter(@NonNull ShopContract.ShopView view) {
        super(view);
    }

    /**
     * Static bridge that lets the anonymous callbacks reach runOnView on the outer presenter.
     */
    public static final void postToView(ShopCollectPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static final ShopRepository createModel() {
        return new ShopRepository();
    }

    @Override
    public void onRefresh() {
        // Raw ApiCallback, so the result arrives in onSuccess(Object) and is cast to List before
        // the typed overload runs. A non-list result throws ClassCastException at that cast.
        getModel().onCollectListLoaded((ApiCallback) new ApiCallback() {
            public static final void showError(ApiException apiException, ShopContract.ShopView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.onCollectCount(apiException.getCode());
            }

            public static final void showList(List list, ShopContract.ShopView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.showCollectList(list);
            }

            @Override
            public void onError(ApiException e) {
                // These Kotlin null checks throw NullPointerException at once on a null exception
                // or result, before any view action is queued.
                Intrinsics.checkNotNullParameter(e, "e");
                ShopCollectPresenter.postToView(ShopCollectPresenter.this,
                        (BasePresenter.ViewAction<ShopContract.ShopView>) view -> showError(e, view));
            }

            @Override
            public void onSuccess(Object o) {
                // Forwards to the typed overload below, which does the null check and queues the
                // view action.
                onSuccess((List) o);
            }

            public void onSuccess(List<NewShopCollectBean> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                ShopCollectPresenter.postToView(ShopCollectPresenter.this,
                        (BasePresenter.ViewAction<ShopContract.ShopView>) view -> showList(result, view));
            }
        });
    }

    @Override
    public void onHide() {
        // Typed callback, so onSuccess receives the NewShopResultBean directly. Error codes go to
        // the view's onResultCode and results to showResult.
        getModel().onResultLoaded(new ApiCallback<NewShopResultBean>() {
            private static final void showError(ApiException apiException, ShopContract.ShopView shopView) {
                Intrinsics.checkNotNullParameter(shopView, "view");
                shopView.onResultCode(apiException.getCode());
            }

            public static final void showResult(NewShopResultBean newShopResultBean, ShopContract.ShopView shopView) {
                Intrinsics.checkNotNullParameter(shopView, "view");
                shopView.showResult(newShopResultBean);
            }

            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                ShopCollectPresenter.postToView(ShopCollectPresenter.this,
                        (BasePresenter.ViewAction<ShopContract.ShopView>) view -> showError(e, view));
            }

            @Override
            public void onSuccess(NewShopResultBean result) {
                Intrinsics.checkNotNullParameter(result, "result");
                ShopCollectPresenter.postToView(ShopCollectPresenter.this,
                        (BasePresenter.ViewAction<ShopContract.ShopView>) view -> showResult(result, view));
            }
        });
    }

    /**
     * Forces the lazy model. The cast requires createModel's ShopRepository to implement
     * ShopContract.ShopDataCallback.
     */
    public final ShopContract.ShopDataCallback getModel() {
        return (ShopContract.ShopDataCallback) model.getValue();
    }
}
