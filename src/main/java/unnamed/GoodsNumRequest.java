/*
 * Static, stateless entry points for backpack, noble package, shop and roll-machine requests. Each
 * method except roll builds one ApiService call, passing the header HostUrlManager.getHeader gives
 * for an action key plus its own arguments unchanged, and hands it with the caller's ApiCallback
 * to CallExtKt.globalEnqueueData. roll instead goes through ApiHolder's getMeApi and enqueues its
 * call straight onto a BaseBeanCallback.
 */
package unnamed;

import com.callerex.skwy.shop.bean.NewShopCollectBean;
import com.callerex.skwy.shop.bean.NewShopResultBean;
import com.callerex.skwy.shop.bean.NoblePackageBean;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

/** Backpack, shop page and roll machine requests. */
public final class GoodsNumRequest {
    /**
     * Private, so the class is never instantiated; everything is static.
     */
    private GoodsNumRequest() {
    }

    /**
     * Reads the service from HttpManager on every call instead of keeping it in a field.
     */
    private static ApiService api() {
        return HttpManager.getInstance().getApi();
    }

    /** The backpack grouped by goods type (map of type to PackageInfoBean list) for the comma-joined types. */
    public static void request(String goodsTypes, int decomposed, boolean send, ApiCallback<HashMap> callback) {
        // goodsTypes goes as one string, and decomposed and send go through as given.
        CallExtKt.globalEnqueueData(api().decomposeGoods(HostUrlManager.getHeader("user_goods_package"), goodsTypes, decomposed, send), callback);
    }

    public static void getNoblePackages(String goodsTypes, ApiCallback<List<NoblePackageBean>> callback) {
        CallExtKt.globalEnqueueData(api().getNoblePackages(HostUrlManager.getHeader("noble_goods_list"), goodsTypes), callback);
    }

    /** Puts a backpack item on or takes it off (goods_state). */
    public static void exchangeGoods(int userGoodsId, int goodsState, ApiCallback<Object> callback) {
        // The answer is typed as Object, so the caller gets no typed payload.
        CallExtKt.globalEnqueueData(api().updateGoodsState(HostUrlManager.getHeader("goods_update_state"), userGoodsId, goodsState), callback);
    }

    public static void rollGoods(int goodsId, int goodsState, ApiCallback<RollResultBean> callback) {
        // Shares nothing with roll below: the header key, the service instance and the callback
        // type all differ.
        CallExtKt.globalEnqueueData(api().rollGoodsResult(HostUrlManager.getHeader("noble_car_state"), goodsId, goodsState), callback);
    }

    /** Decomposes the comma-joined backpack items; answers the new balances. */
    public static void getGoodsNumInfo(String userGoodsIds, ApiCallback<List<GoodsNumInfoBean>> callback) {
        // userGoodsIds is sent as one comma-joined string, so several items go in one request.
        CallExtKt.globalEnqueueData(api().getGoodsNumByIds(HostUrlManager.getHeader("goods_decomposes"), userGoodsIds), callback);
    }

    public static void getGoodsExchangeNum(int userGoodsId, int num, ApiCallback<List<GoodsNumInfoBean>> callback) {
        CallExtKt.globalEnqueueData(api().exchangeUserGoods(HostUrlManager.getHeader("goods_exchange"), userGoodsId, num), callback);
    }

    /** Exchanges a goods of the refreshed shop (goods_shop_exchange with its refresh record). */
    public static void getGoodsNum(int goodsShopId, int num, int shopRefreshRecordId, ApiCallback<List<GoodsNumInfoBean>> callback) {
        // Same header key as the requestGoodsNum that takes a shop type; the two differ in the
        // ApiService method and in sending shopRefreshRecordId instead of shopType.
        CallExtKt.globalEnqueueData(api().exchangeRefreshedGoods(HostUrlManager.getHeader("goods_shop_exchange"), goodsShopId, num, shopRefreshRecordId), callback);
    }

    /** Exchanges shop goods of one shop type (goods_shop_exchange). */
    public static void requestGoodsNum(int goodsShopId, int num, int shopType, ApiCallback<List<GoodsNumInfoBean>> callback) {
        CallExtKt.globalEnqueueData(api().exchangeShopGoodsByType(HostUrlManager.getHeader("goods_shop_exchange"), goodsShopId, num, shopType), callback);
    }

    /** Gives a goods of the refreshed shop to another user, with a message (goods_shop_give). */
    public static void requestGoodsNum(int goodsShopId, int num, int receiveUserId, int shopRefreshRecordId, String messageExtern,
                                       ApiCallback<List<GoodsNumInfoBean>> callback) {
        // The five-argument requestGoodsNum overload; Java picks it by arity, the four-argument
        // one being the shop-type exchange.
        CallExtKt.globalEnqueueData(api().exchangeShopGoods(HostUrlManager.getHeader("goods_shop_give"), goodsShopId, num, receiveUserId,
                shopRefreshRecordId, messageExtern), callback);
    }

    public static void loadShopList(boolean free, int methodType, ApiCallback<NewShopResultBean> callback) {
        // free and methodType pass through unchanged; the answer is the same NewShopResultBean
        // type that requestShopResult returns.
        CallExtKt.globalEnqueueData(api().refreshShop(HostUrlManager.getHeader("goods_shop_refresh"), free, methodType), callback);
    }

    public static void requestShopResult(ApiCallback<NewShopResultBean> callback) {
        CallExtKt.globalEnqueueData(api().getShopInfo(HostUrlManager.getHeader("goods_shop_user_info")), callback);
    }

    public static void requestCollectList(ApiCallback<List<NewShopCollectBean>> callback) {
        CallExtKt.globalEnqueueData(api().getShopCollections(HostUrlManager.getHeader("goods_shop_user_collect_info")), callback);
    }

    public static void roll(int rollNum, int freeNum, BaseBeanCallback<RollResultBean> callback) {
        // Not routed through globalEnqueueData: the call is enqueued directly, so success and
        // error handling are whatever BaseBeanCallback does.
        ApiHolder.INSTANCE.getMeApi().rollLuck(HostUrlManager.getHeader("luck_act"), rollNum, freeNum).enqueue(callback);
    }
}
