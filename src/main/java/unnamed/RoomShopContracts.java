package unnamed;

import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * Groups the view, user-action and data-loading contracts for the shop screen. The data calls
 * answer asynchronously through ApiCallback.
 */
public interface RoomShopContracts {

    interface ShopView extends BaseView {
        void showSelectedShop(int shopId);

        void showErrorCode(int errorCode);

        void showShops(List<ShopInfoBean> shops);

        void showTotal(int total);

        void showShopGoods(ShopInfoBean infoBean, int total, List<GoodsNumInfoBean> list);

        void showGoodsNum(List<GoodsNumInfoBean> list);

        void showGoodsNumList(List<GoodsNumInfoBean> list);
    }

    interface ShopActionCallbacks {
        void selectShop(ShopInfoBean info, int position);
        /**
         * position is separate from the ids, so the row index and the goods identity travel
         * independently.
         */
        void updateGoodsNum(int shopId, int infoId, int position, String specId, int num);
        void removeGoods(int shopId, int position, int infoId);
        void removeShop(int shopId);
        void clearShops(int uid);
    }

    interface ShopDataCallbacks {
        void getShops(int pageNum, ApiCallback<List<ShopInfoBean>> callback);
        void getGoodsNum(int shopId, int page, int pageSize, ApiCallback<List<GoodsNumInfoBean>> callback);
        /**
         * This returns a raw HashMap rather than a bean, so callers read fields by key.
         */
        void getShopInfo(int shopId, ApiCallback<HashMap> callback);
        void searchGoodsNum(int infoId, int pageNum, int pageSize, String keyword, int shopId, ApiCallback<List<GoodsNumInfoBean>> callback);
    }
}
