package unnamed;

import com.callerex.skwy.userCenter.bean.UserGiftRankBean;

public interface GiftRankContract {

    interface GiftRankView extends BaseListener {
        /**
         * The item may be null, so views must handle a missing user entry.
         */
        void showUser(@Nullable UserGiftRankBean item);

        void showRank(int rank);
    }

    interface RankCountListener {
        void onRankCount(int rank);
    }

    interface RankLoadCallback {
        void onRankLoaded(int i, @NonNull2 ApiCallback<UserGiftRankBean> callback);
    }
}
