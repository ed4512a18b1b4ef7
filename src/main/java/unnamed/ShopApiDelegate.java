/*
 * Each method hands its arguments and callback to one static GoodsNumRequest call, so results
 * reach the caller only through that callback. No state is kept between calls.
 */
package unnamed;

import com.callerex.skwy.shop.bean.NoblePackageBean;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * Implementation of {@link ShopContract.ShopApiCallbacks} that forwards
 * to the static methods of {@link GoodsNumRequest}.
 */
public class ShopApiDelegate implements ShopContract.ShopApiCallbacks {

    @Override
    public void getNoblePackages(int goodsType, ApiCallback<List<NoblePackageBean>> callback) {
        // goodsType is passed on as its decimal string, for example 3 becomes "3".
        GoodsNumRequest.getNoblePackages(String.valueOf(goodsType), callback);
    }

    @Override
    public void rollGoods(int goodsId, int goodsState, ApiCallback<RollResultBean> callback) {
        GoodsNumRequest.rollGoods(goodsId, goodsState, callback);
    }

    @Override
    public void exchangeGoods(int userGoodsId, int goodsState, ApiCallback<Object> callback) {
        GoodsNumRequest.exchangeGoods(userGoodsId, goodsState, callback);
    }

    @Override
    public void getGoodsInfo(String goodsTypes, int decomposed, boolean send, ApiCallback<HashMap> callback) {
        // Goods info maps onto the generic request method, with the three values in the same
        // order.
        GoodsNumRequest.request(goodsTypes, decomposed, send, callback);
    }

    @Override
    public void getGoodsNumInfo(String userGoodsIds, ApiCallback<List<GoodsNumInfoBean>> callback) {
        GoodsNumRequest.getGoodsNumInfo(userGoodsIds, callback);
    }

    @Override
    public void getGoodsExchangeNum(int userGoodsId, int goodsExchangeNum, ApiCallback<List<GoodsNumInfoBean>> callback) {
        GoodsNumRequest.getGoodsExchangeNum(userGoodsId, goodsExchangeNum, callback);
    }
}
