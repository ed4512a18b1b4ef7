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

/**
 * 礼物、道具
 */
public interface s50 {
    interface GiftView {
        void showBatchBuy(@NonNull2 List<BuyGoodsBatchBean> bean);
        void showMessageRes(int msgRes);
        void showPackageInfo(
            int giftId, @NonNull2 PackageInfoBean bean,
            int roomId, int privileges, @Nullable3 String roomTag
        );
        void showLoginInfo(
            @NonNull2 UserInfo userInfo,
            @NonNull2 String token, @NonNull2 String cookies
        );
        /**
         * The list may be null, not only empty.
         */
        void showGiftWall(@Nullable3 ArrayList<GiftWallInfo> bean);
        void showGiftPanel(
            int type, @NonNull2 BaseGiftPanelBean bean,
            int sendType, int targetId, int privileges,
            int subPrice, @Nullable3 String roomTag
        );
    }

    /**
     * Results come back through callbacks, not return values.
     */
    interface GoodsDataSource {
        void requestBatchBuy(
            @NonNull2 List<BuyGoodsBatchBean> id,
            @NonNull2 ApiCallback<List<GoodsNumInfoBean>> cb
        );
        /**
         * The only request here whose tag and callback may be null.
         */
        void requestBuyGoods(
            int id, int favorites, int medals, int roomId, int uid,
            int clientType, @Nullable3 String tag,
            @Nullable3 BaseBeanCallback<GoodsNumInfoBean> cb
        );
        void requestGoodsNumList(
            @NonNull2 UserInfo userInfo,
            @NonNull2 String token, @NonNull2 String cookies,
            @NonNull2 BaseBeanCallback<List<GoodsNumInfoBean>> cb
        );
    }

    interface GoodsPanelListener extends BaseView2 {
        /**
         * bean is nullable regardless of success.
         */
        void onBuyResult(boolean success, @Nullable3 List<? extends GoodsNumInfoBean> bean);
        void onItemClick(int pos);
        void onTabSelected(int pos);
        /**
         * Lists are keyed by int. SparseArray.get returns null for a key that has no list.
         */
        void onSparseDataLoaded(@NonNull2 SparseArray<List<Object>> bean);
        void onGoodsListUpdated(@Nullable3 List<? extends GoodsNumInfoBean> bean);
        /**
         * Only type and isSend are always present. bean and dataSource may be null.
         */
        void onGoodsSelected(
            @Nullable3 GoodsTable bean, int type, boolean isSend,
            @Nullable3 GoodsNumInfoBean dataSource
        );
        void onCountChanged(int freeCount, int bagCount);

        void onRetry(int channelId);

        /**
         * bean and extra may be null, while the ids and counts are plain ints.
         */
        void onGiftSelected(
            @Nullable3 BaseGiftPanelBean bean, int id, boolean isFree,
            @Nullable3 GoodsNumInfoBean extra, int giftNum
        );

        void onPageSelected(int index);
    }

}
