/*
 * Groups callback interfaces for a gift-rank feature: a view that receives a possibly null user
 * entry and a rank number, a listener for a rank count, and a loader that takes a user id and
 * reports its result through an ApiCallback.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.UserGiftRankBean;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface GiftRankContract {

    interface GiftRankView extends BaseListener {
        void showUser(@Nullable UserGiftRankBean item);

        void showRank(int rank);
    }

    interface RankCountListener {
        void onRankCount(int rank);
    }

    interface RankLoadCallback {
        void onRankLoaded(int userId, @NotNull ApiCallback<UserGiftRankBean> callback);
    }
}
