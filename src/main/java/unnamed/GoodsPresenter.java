/*
 * Forwards two RectListener events to a GoodsActionHandler and reports each outcome to the
 * ScrollListener view through runOnView. onRectChanged goes through the model's onFailure method
 * and onRectResized through its onSuccess. Each passes a BaseBeanCallback whose success and error
 * branches call different view methods, passing either an event argument or the ApiException code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class GoodsPresenter extends BasePresenter<ViewCallbacks.ScrollListener> implements ViewCallbacks.RectListener {

    public GoodsPresenter(ViewCallbacks.ScrollListener view) {
        super(view);
    }

    /**
     * Each presenter instance creates its own handler, and both events below are sent through this
     * field.
     */
    public ViewCallbacks.ResultListener model = new GoodsActionHandler();

    @Override
    public void onRectChanged(int goodsId, int goodsType, int height2, int showState) {
        model.onFailure(goodsId, goodsType, height2, showState, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Success sends height2 back to the view through onScrollStep; the error branch
                // sends only the exception code, to onScrollStop.
                runOnView(view -> showStep(height2, view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> showError(e, view));
            }

            public static void showError(ApiException e, ViewCallbacks.ScrollListener view) {
                view.onScrollStop(e.getCode());
            }

            public static void showStep(final int height2, ViewCallbacks.ScrollListener view) {
                view.onScrollStep(height2);
            }
        });
    }

    @Override
    public void onRectResized(int goodsId, int goodsType, int visible, int mysticalState) {
        model.onSuccess(goodsId, goodsType, visible, mysticalState, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> {
                    // This path reports the visible argument through onScrollFling, and its error
                    // goes to onScrollStart rather than onScrollStop.
                    showFling(visible, view);
                });
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> showError(e, view));
            }

            private static void showError(ApiException e, ViewCallbacks.ScrollListener view) {
                view.onScrollStart(e.getCode());
            }

            private static void showFling(final int height2, ViewCallbacks.ScrollListener view) {
                view.onScrollFling(height2);
            }

        });
    }
}
