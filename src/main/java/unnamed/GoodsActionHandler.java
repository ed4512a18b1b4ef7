/*
 * Maps both result callbacks onto the same revenue-goods state request; the requests differ only
 * in the third argument, which is 1 from onSuccess and 0 from onFailure, and every other value,
 * along with the caller's callback, is passed through.
 */
package unnamed;

public class GoodsActionHandler implements ViewCallbacks.ResultListener {

    public static final short TYPE_SELL = 0;
    public static final short TYPE_BUY = 1;


    @Override
    public void onSuccess(int goodsId, int goodsType, int peopleType, int mysticalState, ApiCallback<Object> callback) {
        UserRequestApi.modifyRevenueGoodsState(goodsId, goodsType, 1, peopleType, mysticalState, callback);
    }

    @Override
    public void onFailure(int goodsId, int goodsType, int peopleType, int showState, ApiCallback<Object> callback) {
        UserRequestApi.modifyRevenueGoodsState(goodsId, goodsType, 0, peopleType, showState, callback);
    }
}
