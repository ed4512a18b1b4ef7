/*
 * Implements WarOrderApi.WarOrderQueryCallback by forwarding each call, with its arguments and
 * callback unchanged, to the WarOrderRepository singleton, so results arrive only through the
 * given ApiCallback. getGoodsRewards forwards to receiveAllRewards and getGoodsRewardsByLevel to
 * receiveRewardByLevel. The base-info and level-reward-state queries go to their matching getters.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.callerex.skwy.warOrder.bean.GoodsRewardBean;
import com.callerex.skwy.warOrder.bean.UserLevelRewardStateBean;
import com.callerex.skwy.warOrder.bean.UserWarOrderBaseBean;
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;

import java.util.List;

public final class WarOrderRepositoryImpl implements WarOrderApi.WarOrderQueryCallback {

    @Override
    public void getWarOrder(@NonNull ApiCallback<WarOrderBaseBean> callback) {
        WarOrderRepository.INSTANCE.getWarOrderBaseInfo2(callback);
    }


    @Override
    public void getGoodsRewards(@NonNull String battleId, @NonNull ApiCallback<List<GoodsRewardBean>> callback) {
        WarOrderRepository.INSTANCE.receiveAllRewards(battleId, callback);
    }

    @Override
    public void getUserWarOrder(@NonNull String battleId, @NonNull ApiCallback<UserWarOrderBaseBean> callback) {
        WarOrderRepository.INSTANCE.getUserWarOrderBaseInfo2(battleId, callback);
    }

    @Override
    public void getUserLevelRewardStates(@NonNull String battleId, @NonNull ApiCallback<List<UserLevelRewardStateBean>> callback) {
        WarOrderRepository.INSTANCE.getUserLevelRewardState(battleId, callback);
    }

    @Override
    public void getGoodsRewardsByLevel(@NonNull String battleId, int level, @NonNull ApiCallback<List<GoodsRewardBean>> callback) {
        WarOrderRepository.INSTANCE.receiveRewardByLevel(battleId, level, callback);
    }
}
