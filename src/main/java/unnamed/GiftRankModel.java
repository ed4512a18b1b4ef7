/*
 * Loads a user's gift rank info by passing the id and callback straight to
 * UserRequestApi.getUserGoodsLevelInfo.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.UserGiftRankBean;

import org.jetbrains.annotations.NotNull;

public final class GiftRankModel implements GiftRankContract.RankLoadCallback {
    @Override
    public void onRankLoaded(int userId, @NotNull ApiCallback<UserGiftRankBean> callback) {
        UserRequestApi.getUserGoodsLevelInfo(userId, callback);
    }
}
