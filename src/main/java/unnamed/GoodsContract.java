package unnamed;

import android.util.SparseArray;

import com.callerex.skwy.bussinessModel.api.bean.BuyGoodsBatchBean;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 礼物、道具
 */
public interface GoodsContract {
    interface GiftView {
        void showBatchBuy(@NotNull List<BuyGoodsBatchBean> bean);
        void showMessageRes(int msgRes);
        void showPackageInfo(
            int giftId, @NotNull PackageInfoBean bean,
            int roomId, int privileges, @Nullable String roomTag
        );
        void showLoginInfo(
            @NotNull UserInfo userInfo,
            @NotNull String token, @NotNull String cookies
        );
        /**
         * The list may be null, not only empty.
         */
        void showGiftWall(@Nullable ArrayList<GiftWallInfo> bean);
        void showGiftPanel(
            int type, @NotNull BaseGiftPanelBean bean,
            int sendType, int targetId, int privileges,
            int subPrice, @Nullable String roomTag
        );
    }

    /**
     * Results come back through callbacks, not return values.
     */
    interface GoodsDataSource {
        void requestBatchBuy(
            @NotNull List<BuyGoodsBatchBean> id,
            @NotNull ApiCallback<List<GoodsNumInfoBean>> cb
        );
        /**
         * The only request here whose tag and callback may be null.
         */
        void requestBuyGoods(
            int id, int favorites, int medals, int roomId, int uid,
            int clientType, @Nullable String tag,
            @Nullable BaseBeanCallback<GoodsNumInfoBean> cb
        );
        void requestGoodsNumList(
            @NotNull UserInfo userInfo,
            @NotNull String token, @NotNull String cookies,
            @NotNull BaseBeanCallback<List<GoodsNumInfoBean>> cb
        );
    }

    interface GoodsPanelListener extends BaseView2 {
        /**
         * bean is nullable regardless of success.
         */
        void onBuyResult(boolean success, @Nullable List<? extends GoodsNumInfoBean> bean);
        void onItemClick(int pos);
        void onTabSelected(int pos);
        /**
         * Lists are keyed by int. SparseArray.get returns null for a key that has no list.
         */
        void onSparseDataLoaded(@NotNull SparseArray<List<Object>> bean);
        void onGoodsListUpdated(@Nullable List<? extends GoodsNumInfoBean> bean);
        /**
         * Only type and isSend are always present. bean and dataSource may be null.
         */
        void onGoodsSelected(
            @Nullable GoodsTable bean, int type, boolean isSend,
            @Nullable GoodsNumInfoBean dataSource
        );
        void onCountChanged(int freeCount, int bagCount);

        void onRetry(int channelId);

        /**
         * bean and extra may be null, while the ids and counts are plain ints.
         */
        void onGiftSelected(
            @Nullable BaseGiftPanelBean bean, int id, boolean isFree,
            @Nullable GoodsNumInfoBean extra, int giftNum
        );

        void onPageSelected(int index);
    }

}
