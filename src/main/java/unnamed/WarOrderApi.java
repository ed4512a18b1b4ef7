package unnamed;

import com.callerex.skwy.warOrder.bean.GoodsRewardBean;
import com.callerex.skwy.warOrder.bean.UserLevelRewardStateBean;
import com.callerex.skwy.warOrder.bean.UserWarOrderBaseBean;
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;

import java.util.List;

/**
 * 战令
 */
public interface WarOrderApi {

    interface WarOrderPresenter {
        void refresh();

        void claimReward(@NonNull2 String uid);

        void confirmOrder(@NonNull2 String uid);

        void cancelOrder(@NonNull2 String uid);

        void selectLevel(@NonNull2 String uid, int level);
    }

    interface WarOrderView extends BaseView2 {

        void showWarOrder(@NonNull2 WarOrderBaseBean bean);

        void showRewardClaimed(int level);

        void showLevelRewards(@NonNull2 List<UserLevelRewardStateBean> levelRewards);

        void showGoodsRewards(int level, @Nullable3 List<GoodsRewardBean> goodsRewards);

        void showProgress(int leftDays, int total);

        void showLevel(int level);

        void showUserWarOrder(@NonNull2 String warOrderId, @Nullable3 UserWarOrderBaseBean bean);

        void showCount(int count);

    }

    interface WarOrderQueryCallback {

        void getWarOrder(@NonNull2 ApiCallback<WarOrderBaseBean> callback);

        void getGoodsRewards(@NonNull2 String uid, @NonNull2 ApiCallback<List<GoodsRewardBean>> callback);

        void getUserWarOrder(@NonNull2 String uid, @NonNull2 ApiCallback<UserWarOrderBaseBean> callback);

        void getUserLevelRewardStates(@NonNull2 String uid, @NonNull2 ApiCallback<List<UserLevelRewardStateBean>> callback);

        void getGoodsRewardsByLevel(@NonNull2 String warOrderId, int level, @NonNull2 ApiCallback<List<GoodsRewardBean>> callback);
    }
}
