/*
 * Presenter that reloads the war order each time it is told a refresh happened. It passes the
 * loaded order, or the error code, to its view. Each presenter creates its own repository. Results
 * reach the view only through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WarOrderPresenter3 extends BasePresenter<WarOrderContract.WarOrderView> implements WarOrderContract.OrderRefreshCallback {
    @NotNull
    public final WarOrderContract.OrderLoader repository = new WarOrderCallbackRegistrar();

    public WarOrderPresenter3(@NotNull WarOrderContract.WarOrderView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onRefreshed() {
        // Each refresh starts a new load with its own callback.
        repository.loadOrder(new ApiCallback<WarOrderBaseBean>() {
            @Override
            public void onSuccess(WarOrderBaseBean result) {
                // A null result throws NullPointerException here before the view is touched; a
                // null exception does the same in onError.
                Intrinsics.checkNotNullParameter(result, "result");
                runOnView(view -> view.showOrder(result));
            }

            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView(view -> view.showStatus(e.getCode()));
            }
        });
    }
}
