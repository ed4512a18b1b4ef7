/*
 * Implements the gift data source with three network requests, each built the same way. Each
 * method fetches a header string for a fixed key from HostUrlManager and creates the call on
 * HttpManager's API service. It then passes that call with the caller's callback to
 * CallExtKt.globalEnqueueData. None of the methods returns a value or keeps state.
 */
package unnamed;

import com.callerex.skwy.base.request.body.OpenChestReq;
import com.callerex.skwy.gift.bean.GoodsPack;
import com.callerex.skwy.gift.bean.TreasureBean;
import com.callerex.skwy.shop.bean.RollResultBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsPackApi implements GiftContract.GiftDataSource{
    @Override
    public void loadGoods(int gId, int typ, ApiCallback<GoodsPack> callback) {
        // 加载礼包信息
        String g = HostUrlManager.getHeader("get_goods_pack");
        CallExtKt.globalEnqueueData(HttpManager.getInstance()
                .getApiService()
                .getGoodsPack(g, gId, typ), callback);
    }

    @Override
    public void loadTreasure(int id, List<Integer> ids, ApiCallback<TreasureBean> callback) {
        // 打开宝箱
        List<String> goodsPIDs = new ArrayList<>();
        for (Integer num : ids) {
            // Each id becomes its decimal string; a null element in ids throws here, before any
            // request is sent.
            goodsPIDs.add("" + num.intValue());
        }
        OpenChestReq req = new OpenChestReq(goodsPIDs, id);
        String openGoodsPackApiString = HostUrlManager.getHeader("open_goods_pack_v2");
        CallExtKt.globalEnqueueData(HttpManager.getInstance()
                .getApiService()
                .openChest(openGoodsPackApiString, req),callback);
    }

    @Override
    public void rollGift(int goodsId, int giftNum, int goodsType, int roomId, int roomType
            , ApiCallback<RollResultBean> callback
    ) {
        // 抽奖
        String url1 = HostUrlManager.getHeader("luck_treasure_box");
        CallExtKt.globalEnqueueData(HttpManager.getInstance()
                .getApiService()
                .rollLuckTreasure(url1, goodsId, giftNum, goodsType, roomId, roomType), callback);

    }
}
