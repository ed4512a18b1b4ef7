package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.shop.bean.NewShopResultBean;
import org.jetbrains.annotations.NotNull;

public final class ShopPresenterImpl extends BasePresenter<ShopContract.ShopView> implements ShopContract.ShopPresenter {
    @NotNull
    public final ValueHolder modelDelegate;
    public static final int TYPE_FIRST;
    public static final int TYPE_THIRD;
    public static final int TYPE_SECOND;

    @NotNull
    public static final ShopCompanion Companion;
    static {
        // The type constants 1, 2 and 3 are exposed to callers through Companion getters.
        Companion = new ShopCompanion(null);
        TYPE_FIRST = 1;
        TYPE_SECOND = 2;
        TYPE_THIRD = 3;
    }

    public static final ShopListLoader createModel() {
        return new ShopListLoader();
    }

    public ShopPresenterImpl(@NotNull ShopContract.ShopView view) {
        super(view);
        // The model is created on the first getModel call, not at construction.
        this.modelDelegate = LazyProvider.of(() -> createModel());
    }

    public final ShopContract.ShopModel getModel() {
        // The cast relies on the lazy value being a ShopModel; createModel supplies a
        // ShopListLoader.
        return (ShopContract.ShopModel) this.modelDelegate.getValue();
    }

    @Override
    public void loadShopList(boolean isRefresh, int page) {
        this.getModel().requestShopList(isRefresh, page, new ApiCallback<NewShopResultBean>() {
            @Override
            public void onError(ApiException e) {
                // Both outcomes reach the view only through callOnView; the view is never held
                // directly.
                callOnView(v -> {
                    v.showShopError(e.getCode());
                });
            }

            @Override
            public void onSuccess(NewShopResultBean result) {
                callOnView(v -> {
                    v.showShopResult(result);
                });
            }
        });
    }

    public static final class ShopCompanion {

        /**
         * The marker argument is ignored and construction delegates to the no-arg constructor.
         */
        public ShopCompanion(ConstructorMarker marker) {
            this();
        }

        public ShopCompanion() {
        }

        public final int getTypeFirst() {
            return TYPE_FIRST;
        }

        public final int getTypeThird() {
            return TYPE_THIRD;
        }

        public final int getTypeSecond() {
            return TYPE_SECOND;
        }
    }
}
