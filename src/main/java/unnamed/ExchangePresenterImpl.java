/*
 * Forwards a goods exchange to the model. A success puts the returned balance list on the view,
 * and a failure gives the view its error code. Both go through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/** Exchanges shop goods of one shop type (GoodsExchangeDialog, ComposeGoodsDialog) through GoodsNumLoader; the view gets the new balances. */
public class ExchangePresenterImpl extends BasePresenter<GoodsNumContract.GoodsNumView> implements GoodsNumContract.UpdateCallback {
    /**
     * Public and non-final, so the model can be replaced before the first update arrives.
     */
    public GoodsNumContract.LoadCallback model = new GoodsNumLoader();

    public ExchangePresenterImpl(GoodsNumContract.GoodsNumView view) {
        super(view);
    }

    @Override
    public void onGoodsNumUpdated(int goodsShopId, int num, int shopType) {
        // Despite its name, the model's onGoodsNumLoaded is the call that sends the exchange
        // request for this shop id, count and shop type.
        model.onGoodsNumLoaded(goodsShopId, num, shopType,
                new ApiCallback<List<GoodsNumInfoBean>>() {
                    @Override
                    public void onSuccess(List<GoodsNumInfoBean> list) {
                        runOnView(v -> v.showGoodsNums(list));
                    }

                    @Override
                    public void onError(ApiException e) {
                        runOnView(v -> v.onError(e.getCode()));
                    }
                });
    }
}
