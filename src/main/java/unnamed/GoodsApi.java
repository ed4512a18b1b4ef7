/*
 * Static request helpers: each looks up its endpoint by key with HostUrlManager.getHeader, builds
 * the call on HttpManager's api and hands it to CallExtKt.globalEnqueueData, which reports to the
 * given callback.
 */
package unnamed;

import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

/** Shop and backpack requests: shop lists, exchanges (vip 1 uses the vip keys), gifting, the user's backpack. */
public final class GoodsApi {
    /**
     * Private constructor: the class holds only static methods.
     */
    private GoodsApi() {
    }

    public static void requestShopInfo(int shopType, ApiCallback<List<ShopInfoBean>> callback) {
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().getShopList(HostUrlManager.getHeader("goods_shop_by_type"), shopType), callback);
    }

    public static void requestGoodsMap(int goodsType, ApiCallback<HashMap> callback) {
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().getGoodsTypeMap(HostUrlManager.getHeader("goods_shop"), goodsType), callback);
    }

    public static void requestGoodsNumInfo(int goodsShopId, int num, int vip, ApiCallback<List<GoodsNumInfoBean>> callback) {
        // Only vip 1 picks the vip key; 0, 2 or any other value uses the shop key.
        String url = HostUrlManager.getHeader(vip == 1 ? "vip_goods_exchange" : "goods_shop_exchange");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().quickExchangeGoods(url, goodsShopId, num), callback);
    }

    public static void sendGoods(int goodsShopId, int num, int receiveUserId, String messageExtern, int vip, ApiCallback<List<GoodsNumInfoBean>> callback) {
        // Same vip rule as the exchange; messageExtern and the receiver id are sent as given.
        String url = HostUrlManager.getHeader(vip == 1 ? "vip_goods_give" : "goods_shop_give");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().exchangeShopGoodsToUser(url, goodsShopId, num, receiveUserId, messageExtern), callback);
    }

    /**
     * Takes no user id; the backpack request carries only the endpoint.
     */
    public static void getPackages(ApiCallback<HashMap> callback) {
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().getUserPackages(HostUrlManager.getHeader("user_goods_package")), callback);
    }
}
