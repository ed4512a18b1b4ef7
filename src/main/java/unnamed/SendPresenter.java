package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/** Exchanges a goods of the refreshed shop and reports to a ShopSendListener. */
public final class SendPresenter extends BasePresenter<ShopSendContract.ShopSendListener> {

    public SendPresenter(ShopSendContract.ShopSendListener view) {
        super(view);
    }

    public void sendGoods(int goodsShopId, int count, int shopRefreshRecordId) {
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().exchangeRefreshedGoods(
                HostUrlManager.getHeader("goods_shop_exchange"), goodsShopId, count, shopRefreshRecordId),
                new ApiCallback<List<GoodsNumInfoBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        runOnView(view -> view.onSendError(e.getCode()));
                    }

                    @Override
                    public void onSuccess(List<GoodsNumInfoBean> list) {
                        runOnView(view -> view.onExchangeSuccess(goodsShopId, list));
                    }
                });
    }
}
