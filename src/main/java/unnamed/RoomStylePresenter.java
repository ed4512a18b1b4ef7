/*
 * Turns room style actions from the view into repository calls and sends each reply back to the
 * view. Every request passes an ApiCallback whose success and error branches each call their own
 * view method through runOnView. When the exception is null, -1 is sent as the error code. Opening
 * the store is the one two-step flow: user equity is refreshed first, and the store loads only
 * afterwards.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.theme.bean.RoomDecorateHotBean;
import com.callerex.skwy.theme.bean.RoomStyleInfo;
import com.callerex.skwy.theme.bean.UnlockRoomStyleBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RoomStylePresenter extends BasePresenter<RoomStyleGateway.RoomStyleView> implements RoomStyleGateway.RoomStyleListener {

    public RoomStylePresenter(@NotNull RoomStyleGateway.RoomStyleView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Each presenter owns a new RoomStyleGatewayImpl. As a field initializer it is assigned only
     * after super(view) returns, so the base constructor cannot use it.
     */
    public final RoomStyleGateway.RoomStyleCallback repository = new RoomStyleGatewayImpl();

    // Lets the repository callbacks act on this presenter's view.
    public static final void runOnView(RoomStylePresenter presenter, BasePresenter.ViewAction<RoomStyleGateway.RoomStyleView> action) {
        // Public and static so that RoomStoreCallback, a separate class, can route through this
        // presenter's runOnView.
        presenter.runOnView(action);
    }

    @Override
    public void loadHotDecorate() {
        repository.loadHotDecorate(new ApiCallback<RoomDecorateHotBean>() {

            @Override
            public void onSuccess(RoomDecorateHotBean any) {
                // A null success value throws here, before runOnView, so the view never receives
                // null; the same check guards every success branch below.
                Intrinsics.checkNotNullParameter(any, "any");
                RoomStylePresenter.runOnView(RoomStylePresenter.this, view -> {
                    view.showHotDecorate(any);
                });
            }

            @Override
            public void onError(ApiException exception) {
                RoomStylePresenter.runOnView(RoomStylePresenter.this, view -> {
                    // Failures go to a separate method for each request: showError here, then
                    // showUnlockError, showBuyError and showRoomStyleError.
                    view.showError(exception != null ? exception.getCode() : -1);
                });
            }
        });
    }

    @Override
    public void unlockStyles() {
        repository.unlockStyles((ApiCallback) new ApiCallback<List<? extends UnlockRoomStyleBean>>() {

            @Override
            public void onSuccess(List<? extends UnlockRoomStyleBean> any) {
                Intrinsics.checkNotNullParameter(any, "any");
                RoomStylePresenter.runOnView(RoomStylePresenter.this, view -> {
                    view.showUnlockStyles(any);
                });
            }

            @Override
            public void onError(ApiException exception) {
                RoomStylePresenter.runOnView(RoomStylePresenter.this, view -> {
                    view.showUnlockError(exception != null ? exception.getCode() : -1);
                });
            }
        });
    }

    @Override
    public void onBuyStyle(int goodsId) {
        // This buys one of the goods with the id; the reply carries the goods counts.
        repository.buyStyle(goodsId, (ApiCallback) (new ApiCallback<List<? extends GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<? extends GoodsNumInfoBean> any) {
                Intrinsics.checkNotNullParameter(any, "any");
                RoomStylePresenter.runOnView(RoomStylePresenter.this, view -> {
                    view.showGoodsNum(any);
                });
            }

            @Override
            public void onError(ApiException exception) {
                RoomStylePresenter.runOnView(RoomStylePresenter.this, view -> {
                    view.showBuyError(exception != null ? exception.getCode() : -1);
                });
            }
        }));
    }

    @Override
    public void onStyleApplied(int styleId) {
        repository.useStylePackage(styleId, new ApiCallback<RoomStyleInfo>() {

            @Override
            public void onSuccess(RoomStyleInfo t) {
                Intrinsics.checkNotNullParameter(t, "t");
                RoomStylePresenter.runOnView(RoomStylePresenter.this, view -> {
                    view.showRoomStyle(t);
                });
            }

            @Override
            public void onError(ApiException exception) {
                RoomStylePresenter.runOnView(RoomStylePresenter.this, view -> {
                    view.showRoomStyleError(exception != null ? exception.getCode() : -1);
                });
            }
        });
    }

    @Override
    public void onStoreOpened() {
        // Held in a local so the lambda can hand the presenter to RoomStoreCallback.
        final RoomStylePresenter presenter = this;
        // The store request sits inside the completion lambda, so it starts only after
        // refreshUserEquity invokes it; if that never happens, the store never loads.
        RoomStyleManager.INSTANCE.refreshUserEquity(() -> {
            // Success and failure then reach showStyleStore or showStyleStoreError through
            // RoomStoreCallback.
            presenter.repository.loadStyleStore((ApiCallback) new RoomStoreCallback(presenter));
            // The lambda returns Unit.INSTANCE because the callback type expected here returns
            // Kotlin's Unit.
            return Unit.INSTANCE;
        });
    }
}
