/*
 * Each method sends one request through CallExtKt.globalEnqueueData, with a header named for its
 * action, and relays the result through runOnView. The two calls share no state, so they can run
 * in any order.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

/** Puts a shop goods into the collection or takes it out, and reports to a ShopCollectListener. */
public final class CollectPresenter extends BasePresenter<ShopCollectContract.ShopCollectListener> {

    public CollectPresenter(ShopCollectContract.ShopCollectListener view) {
        super(view);
    }

    public void collectShop(int goodsShopId, int shopRefreshRecordId) {
        // shopRefreshRecordId goes to the request alongside the goods id.
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().collectShopGoods(
                HostUrlManager.getHeader("goods_shop_collect"), goodsShopId, shopRefreshRecordId),
                new ApiCallback<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        runOnView(view -> view.onCollectError(e.getCode()));
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Success echoes both ids back, so the view can tell which goods changed.
                        runOnView(view -> view.onCollectSuccess(goodsShopId, shopRefreshRecordId));
                    }
                });
    }

    /** Takes an already collected goods out of the collection. */
    public void toggleCollect(int goodsShopId) {
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().removeShopCollect(
                HostUrlManager.getHeader("goods_shop_collect_remove"), goodsShopId),
                new ApiCallback<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        // Removal errors go to onExchangeError, and removal success goes to
                        // onSendSuccess with the goods id, rather than to the collect callbacks.
                        runOnView(view -> view.onExchangeError(e.getCode()));
                    }

                    @Override
                    public void onSuccess(Object o) {
                        runOnView(view -> view.onSendSuccess(goodsShopId));
                    }
                });
    }
}
