/*
 * Turns a redeem request from the view into a purchase call on GoodsPurchaseBridge. The success or
 * error result goes back to the view through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class GoodsPresenter2 extends BasePresenter<GoodsServiceHub.GoodsView> implements GoodsServiceHub.GoodsPresenter {

    public GoodsServiceHub.GoodsPurchaseCallback model = new GoodsPurchaseBridge();

    public GoodsPresenter2(GoodsServiceHub.GoodsView view) {
        super(view);
    }

    @Override
    public void redeemGoods(int goodsId, int goodsType, int count) {
        model.purchaseGoods(goodsId, goodsType, count, new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object messageBean) {
                // The requested count is captured from the call and reported back, not anything
                // read from the response.
                runOnView(view -> view.onRedeemSuccess(count));
            }

            @Override
            public void onError(ApiException e) {
                // Only the error code reaches the view.
                runOnView(view -> view.onRedeemError(e.getCode()));
            }

        });
    }

}
