/*
 * Contracts for a screen that shows an order and its level rewards. The presenter takes user
 * actions: refresh, claim, confirm, cancel and choose a level. The view displays the order, the
 * rewards for each level and their claimed state, progress in days, the level and a count. The
 * query callback fetches that data and delivers each result through an ApiCallback.
 */
package unnamed;

import com.callerex.skwy.warOrder.bean.GoodsRewardBean;
import com.callerex.skwy.warOrder.bean.UserLevelRewardStateBean;
import com.callerex.skwy.warOrder.bean.UserWarOrderBaseBean;
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 战令
 */
public interface WarOrderApi {

    interface WarOrderPresenter {
        void refresh();

        void claimReward(@NotNull String uid);

        void confirmOrder(@NotNull String uid);

        void cancelOrder(@NotNull String uid);

        void selectLevel(@NotNull String uid, int level);
    }

    interface WarOrderView extends BaseView2 {

        void showWarOrder(@NotNull WarOrderBaseBean bean);

        void showRewardClaimed(int level);

        void showLevelRewards(@NotNull List<UserLevelRewardStateBean> levelRewards);

        /**
         * goodsRewards is nullable, so a view must handle a level that has no list.
         */
        void showGoodsRewards(int level, @Nullable List<GoodsRewardBean> goodsRewards);

        void showProgress(int leftDays, int total);

        void showLevel(int level);

        void showUserWarOrder(@NotNull String warOrderId, @Nullable UserWarOrderBaseBean bean);

        void showCount(int count);

    }

    interface WarOrderQueryCallback {

        void getWarOrder(@NotNull ApiCallback<WarOrderBaseBean> callback);

        void getGoodsRewards(@NotNull String uid, @NotNull ApiCallback<List<GoodsRewardBean>> callback);

        void getUserWarOrder(@NotNull String uid, @NotNull ApiCallback<UserWarOrderBaseBean> callback);

        void getUserLevelRewardStates(@NotNull String uid, @NotNull ApiCallback<List<UserLevelRewardStateBean>> callback);

        /**
         * Unlike the other queries, this one is keyed by warOrderId and level rather than by uid.
         */
        void getGoodsRewardsByLevel(@NotNull String warOrderId, int level, @NotNull ApiCallback<List<GoodsRewardBean>> callback);
    }
}
