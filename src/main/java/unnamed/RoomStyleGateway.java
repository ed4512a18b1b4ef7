package unnamed;

import com.callerex.skwy.theme.bean.RoomDecorateHotBean;
import com.callerex.skwy.theme.bean.RoomStyleInfo;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;
import com.callerex.skwy.theme.bean.UnlockRoomStyleBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * Groups the listener, view and data-loading contracts for the room style screen. Each load method
 * returns nothing and reports its result through the ApiCallback it is given.
 */
public interface RoomStyleGateway {
    interface RoomStyleListener {
        void onBack();
        void onRefresh();
        void onStoreOpened();
        void onBuyStyle(int i);
        void onStyleApplied(int i);
    }

    interface RoomStyleView extends BaseView2 {
        void showLoading(int i);
        void showUnlockStyles(@NonNull2 List<? extends UnlockRoomStyleBean> list);
        void showError(int i);
        void showGoodsNum(@NonNull2 List<? extends GoodsNumInfoBean> list);
        void showProgress(int i);
        void showCoinBalance(int i);
        void showHotDecorate(@NonNull2 RoomDecorateHotBean roomDecorateHotBean);
        void showRoomStyle(@NonNull2 RoomStyleInfo roomStyleInfo);
        void showPageIndex(int i);
        /**
         * Unlike the other list setters, this one is annotated to accept a null list, so
         * implementations must handle null as well as empty.
         */
        void showStyleStore(@Nullable3 List<? extends RoomStyleStoreUiItem> list);
    }

    interface RoomStyleCallback {
        void loadRoomStyle(int i, @NonNull2 ApiCallback<RoomStyleInfo> apiCallback);
        void loadGoodsNum(int i, @NonNull2 ApiCallback<List<GoodsNumInfoBean>> apiCallback);
        void loadHotDecorate(@NonNull2 ApiCallback<RoomDecorateHotBean> apiCallback);
        void loadUnlockStyles(@NonNull2 ApiCallback<List<UnlockRoomStyleBean>> apiCallback);
        void loadStyleStore(@NonNull2 ApiCallback<List<RoomStyleStoreUiItem>> apiCallback);
    }
}
