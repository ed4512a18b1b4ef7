/*
 * Contracts for the room style feature, split into three roles. RoomStyleListener takes user
 * actions such as unlocking, opening the store, buying and applying a style. RoomStyleCallback
 * performs the matching requests and delivers results through ApiCallback. RoomStyleView displays
 * those results or integer error codes.
 */
package unnamed;

import com.callerex.skwy.theme.bean.RoomDecorateHotBean;
import com.callerex.skwy.theme.bean.RoomStyleInfo;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;
import com.callerex.skwy.theme.bean.UnlockRoomStyleBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RoomStyleGateway {
    interface RoomStyleListener {
        void unlockStyles();
        void loadHotDecorate();
        void onStoreOpened();
        void onBuyStyle(int goodsId);
        void onStyleApplied(int styleId);
    }

    /**
     * Each show method's parameter type matches a callback result type, e.g. RoomStyleInfo from
     * useStylePackage fits showRoomStyle and List<GoodsNumInfoBean> from buyStyle fits
     * showGoodsNum.
     */
    interface RoomStyleView extends BaseView2 {
        void showRoomStyleError(int code);
        void showUnlockStyles(@NotNull List<? extends UnlockRoomStyleBean> list);
        void showError(int code);
        void showGoodsNum(@NotNull List<? extends GoodsNumInfoBean> list);
        void showStyleStoreError(int code);
        void showBuyError(int code);
        void showHotDecorate(@NotNull RoomDecorateHotBean roomDecorateHotBean);
        void showRoomStyle(@NotNull RoomStyleInfo roomStyleInfo);
        void showUnlockError(int code);
        /**
         * Unlike the other show methods, this one accepts a null list.
         */
        void showStyleStore(@Nullable List<? extends RoomStyleStoreUiItem> list);
    }

    /**
     * Each request takes its ApiCallback last and returns nothing, so its result arrives only
     * through that callback.
     */
    interface RoomStyleCallback {
        void useStylePackage(int styleId, @NotNull ApiCallback<RoomStyleInfo> apiCallback);
        void buyStyle(int goodsId, @NotNull ApiCallback<List<GoodsNumInfoBean>> apiCallback);
        void loadHotDecorate(@NotNull ApiCallback<RoomDecorateHotBean> apiCallback);
        void unlockStyles(@NotNull ApiCallback<List<UnlockRoomStyleBean>> apiCallback);
        void loadStyleStore(@NotNull ApiCallback<List<RoomStyleStoreUiItem>> apiCallback);
    }
}
