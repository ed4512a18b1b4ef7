package unnamed;

import com.callerex.skwy.shop.bean.NewShopCollectBean;
import com.callerex.skwy.shop.bean.NewShopResultBean;

import java.util.List;
import androidx.annotation.NonNull;

/**
 * Contract for the shop screen. The view's list and result arguments are non-null, so an empty
 * collect list arrives as an empty list.
 */
public interface ShopContract {
    interface ShopView extends BaseListener {
        void showCollectList(@NonNull List<NewShopCollectBean> dataList);

        void showResult(@NonNull NewShopResultBean dataList);

        void onCollectCount(int count);
        void onResultCode(int code);
    }

    /**
     * Data side of the shop contract; each load reports its result through a non-null callback.
     */
    interface ShopDataCallback extends BaseView3 {
        void onCollectListLoaded(@NonNull Callback2<List<NewShopCollectBean>> callback);

        void onResultLoaded(@NonNull Callback2<NewShopResultBean> callback);
    }

    interface ShopVisibilityListener {
        void onShow();

        void onHide();
    }
}
