/*
 * Serves the shop data callbacks by forwarding each request, arguments unchanged, to the matching
 * static GoodsApi method. It keeps no state, and results reach the caller only through the
 * supplied ApiCallback.
 */
package unnamed;

import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

public class GoodsRepository implements RoomShopContracts.ShopDataCallbacks {
    @Override
    public void loadShopInfo(int type, ApiCallback<List<ShopInfoBean>> callback) {
        GoodsApi.requestShopInfo(type,callback);
    }

    @Override
    public void loadGoodsNumInfo(int goodsId,int goodsNum,int vip, ApiCallback<List<GoodsNumInfoBean>> callback) {
        GoodsApi.requestGoodsNumInfo(goodsId,goodsNum,vip,callback);
    }

    @Override
    public void loadGoodsMap(int goodsType, ApiCallback<HashMap> callback) {
        GoodsApi.requestGoodsMap(goodsType,callback);
    }

    /**
     * Unlike the three loaders, this sends goods to receiveUserId rather than only reading data,
     * yet it still only delegates.
     */
    @Override
    public void sendGoodsMessage(int goodsId, int goodsNum, int receiveUserId,
                                 String msgExtra, int vip, ApiCallback<List<GoodsNumInfoBean>> callback) {
        GoodsApi.sendGoods(goodsId,goodsNum,receiveUserId,msgExtra,vip,callback);
    }
}
