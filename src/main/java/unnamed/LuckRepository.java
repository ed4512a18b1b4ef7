/*
 * Declares Source, the asynchronous data calls behind the roll machine. Each call returns its
 * result through a BaseBeanCallback.
 */
package unnamed;

import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.LuckHistoryInfoBean;
import com.callerex.skwy.voiceroom.bean.resp.UserLuckTimesInfoBean;

import java.util.List;

/** Data side of the roll machine (LuckRepositoryBridge). */
public interface LuckRepository {
    interface Source {
        void getLuckTimes(int luckType, BaseBeanCallback<UserLuckTimesInfoBean> callback);

        void getLuckHistory(int type, BaseBeanCallback<List<LuckHistoryInfoBean>> callback);

        void roll(int rollNum, int freeNum, BaseBeanCallback<RollResultBean> callback);
    }
}
