/*
 * Implements LuckRepository.Source by passing each call's arguments and callback unchanged to a
 * static request helper: luck counts go to ApiClient2, history goes to UserRequestApi, and rolls
 * go to GoodsNumRequest.
 */
package unnamed;

import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.LuckHistoryInfoBean;
import com.callerex.skwy.voiceroom.bean.resp.UserLuckTimesInfoBean;

import java.util.List;

public class LuckRepositoryBridge implements LuckRepository.Source {
    @Override // unnamed.LuckRepository.Source
    public void getLuckTimes(int luckType, BaseBeanCallback<UserLuckTimesInfoBean> callback) {
        ApiClient2.luckTimes(luckType, callback);
    }

    @Override // unnamed.LuckRepository.Source
    public void getLuckHistory(int type, BaseBeanCallback<List<LuckHistoryInfoBean>> requestCallback) {
        UserRequestApi.getLuckHistory(type, requestCallback);
    }

    @Override // unnamed.LuckRepository.Source
    public void roll(int rollNum, int freeNum, BaseBeanCallback<RollResultBean> callback) {
        GoodsNumRequest.roll(rollNum, freeNum, callback);
    }
}
