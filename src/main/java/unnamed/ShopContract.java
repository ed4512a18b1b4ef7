/*
 * Groups the shop screen's interfaces: a view that receives collect lists, results and counts, a
 * data source that loads them through ApiCallback, a refresh and hide listener, and the backpack
 * request calls.
 */
package unnamed;

import com.callerex.skwy.shop.bean.NewShopCollectBean;
import com.callerex.skwy.shop.bean.NewShopResultBean;
import com.callerex.skwy.shop.bean.NoblePackageBean;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;
import androidx.annotation.NonNull;

public interface ShopContract {
    interface ShopView extends BaseListener {
        /**
         * Receives the loaded list, which the annotation marks as never null.
         */
        void showCollectList(@NonNull List<NewShopCollectBean> dataList);

        void showResult(@NonNull NewShopResultBean dataList);

        void onCollectCount(int count);
        void onResultCode(int code);
    }

    interface ShopDataCallback extends BaseView3 {
        void onCollectListLoaded(@NonNull ApiCallback<List<NewShopCollectBean>> callback);

        void onResultLoaded(@NonNull ApiCallback<NewShopResultBean> callback);
    }

    interface ShopVisibilityListener {
        void onRefresh();

        void onHide();
    }

    /** The backpack's requests (ShopApiDelegate, used by PackagePresenterImpl). */
    interface ShopApiCallbacks {
        void getNoblePackages(int goodsType, ApiCallback<List<NoblePackageBean>> callback);

        void rollGoods(int goodsId, int goodsState, ApiCallback<RollResultBean> callback);

        void exchangeGoods(int userGoodsId, int goodsState, ApiCallback<Object> callback);

        /**
         * Unlike the other calls this returns an untyped HashMap, so callers must read and cast
         * its entries themselves.
         */
        void getGoodsInfo(String goodsTypes, int decomposed, boolean send, ApiCallback<HashMap> callback);

        /**
         * Takes the user goods ids as a single String, unlike the int ids the other calls take.
         */
        void getGoodsNumInfo(String userGoodsIds, ApiCallback<List<GoodsNumInfoBean>> callback);

        void getGoodsExchangeNum(int userGoodsId, int goodsExchangeNum, ApiCallback<List<GoodsNumInfoBean>> callback);
    }
}
