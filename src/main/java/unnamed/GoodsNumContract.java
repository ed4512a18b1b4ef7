package unnamed;

import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GoodsNumContract {

    /**
     * View side for goods number lists; errors arrive as an integer code.
     */
    interface GoodsNumView extends BaseView2 {
        void showGoodsNums(@Nullable List<? extends GoodsNumInfoBean> data);

        void onError(int errorCode);
    }

    interface LoadCallback extends BaseView3 {
        void onGoodsNumLoaded(int query, int page, int pageSize, @NotNull ApiCallback<List<GoodsNumInfoBean>> callback);
    }

    /**
     * Notifies that a goods number of the given type and query changed status.
     */
    interface UpdateCallback {
        void onGoodsNumUpdated(int type, int query, int status);
    }

    /**
     * Exchanges a goods of the refreshed shop (GoodsNumQueryPresenter, for ShopPreviewDialog).
     */
    interface Presenter {
        void loadGoodsNum(int goodsShopId, int num, int shopRefreshRecordId);
    }

    interface Model {
        void fetchGoodsNum(int goodsShopId, int num, int shopRefreshRecordId, ApiCallback<List<GoodsNumInfoBean>> callback);
    }

    /**
     * View side of a shop page's goods of one type (ShopFragment); errors arrive as an integer code.
     */
    interface ShopGoodsView extends BaseView2 {
        void onMoreShopLoaded(List<ShopInfoBean> shops);

        void onShopRefreshFailed(int code);
    }

    /**
     * Loads the shop goods of one goods type for a ShopGoodsView.
     */
    interface GoodsNumPresenter {
        void loadGoodsNums(int goodsType);
    }
}
