/*
 * Groups the contracts of a room shop screen. ShopView receives lists of shop and goods data, or
 * integer error codes. ShopActionCallbacks takes requests with no result channel, and
 * ShopDataCallbacks takes matching requests that return results through an ApiCallback.
 */
package unnamed;

import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

public interface RoomShopContracts {

    interface ShopView extends BaseView {
        void showShopListError(int code);

        void showGoodsNumError(int code);

        void showShopList(List<ShopInfoBean> shops);

        void showVipGoodsError(int code);

        void showGoodsShop(ShopInfoBean infoBean, int num, List<GoodsNumInfoBean> list);

        void showVipGoods(List<GoodsNumInfoBean> list);

        void showGoodsNumList(List<GoodsNumInfoBean> list);
    }

    interface ShopActionCallbacks {
        /**
         * Takes a whole ShopInfoBean and count, the same pair that showGoodsShop receives
         * alongside its list.
         */
        void loadGoodsNumByShop(ShopInfoBean info, int num);
        void sendGoodsMessage(int goodsId, int goodsNum, int receiveUserId, String messageExtern, int vip);
        void loadGoodsNumInfo(int goodsId, int goodsNum, int vip);
        void loadGoodsMap(int goodsType);
        void loadShopInfo(int goodsType);
    }

    /**
     * Four of ShopActionCallbacks' five requests appear here with the same leading parameters plus
     * a trailing ApiCallback; loadGoodsNumByShop has no counterpart.
     */
    interface ShopDataCallbacks {
        void loadShopInfo(int goodsType, ApiCallback<List<ShopInfoBean>> callback);
        void loadGoodsNumInfo(int goodsId, int goodsNum, int vip, ApiCallback<List<GoodsNumInfoBean>> callback);
        void loadGoodsMap(int goodsType, ApiCallback<HashMap> callback);
        void sendGoodsMessage(int goodsId, int goodsNum, int receiveUserId, String messageExtern, int vip, ApiCallback<List<GoodsNumInfoBean>> callback);
    }
}
