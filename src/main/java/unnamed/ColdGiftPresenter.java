/*
 * Loads the cold gift list through a data source the constructor creates, and hands the outcome to
 * the view: the list of beans on success, or the error code from the ApiException on failure. Both
 * outcomes are wrapped as view actions and sent through dispatchToView, which calls the base
 * presenter's runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.ColdGiftBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class ColdGiftPresenter extends BasePresenter<GiftWallController.GiftDataCallback> implements GiftWallController.AutoPlayer {
    @NotNull
    public final GiftWallController.DataSource model;

    public ColdGiftPresenter(@NotNull GiftWallController.GiftDataCallback view) {
        super(view);
        // The model is built here rather than passed in, so each presenter fetches through its own
        // ColdGiftDataSource.
        this.model = new ColdGiftDataSource();
    }

    /**
     * Static route to runOnView, used by the anonymous callback in loadColdGifts for both of its
     * outcomes.
     */
    public static final void dispatchToView(ColdGiftPresenter presenter, BasePresenter.ViewAction runnable) {
        presenter.runOnView(runnable);
    }

    @Override
    public void loadColdGifts() {
        this.model.fetchColdGiftList(new BaseBeanCallback() {
            public void onSuccess(List<ColdGiftBean> beans) {
                ColdGiftPresenter.dispatchToView(ColdGiftPresenter.this,
                        (BasePresenter.ViewAction<GiftWallController.GiftDataCallback>) receiver -> receiver.showGifts(beans));
            }

            @Override
            public void onError(ApiException e) {
                ColdGiftPresenter.dispatchToView(ColdGiftPresenter.this,
                        (BasePresenter.ViewAction<GiftWallController.GiftDataCallback>) receiver -> receiver.onErrorCode(e.getCode()));
            }

            // Untyped entry point: it casts data to a list without checking element types and
            // forwards it to the typed onSuccess.
            @Override
            public void onSuccess(Object data) {
                onSuccess((List<ColdGiftBean>) data);
            }
        });
    }
}
