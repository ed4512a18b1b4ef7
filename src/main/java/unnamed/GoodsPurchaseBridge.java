/*
 * Forwards goods purchase requests to UserRequestApi.unlockGoods, passing every argument and the
 * callback unchanged.
 */
package unnamed;

public class GoodsPurchaseBridge implements GoodsServiceHub.GoodsPurchaseCallback {
    @Override
    public void purchaseGoods(int goodsId, int goodsType, int lockLevel, ApiCallback<Object> callback) {
        UserRequestApi.unlockGoods(goodsId, goodsType, lockLevel, callback);
    }
}
