/*
 * The three Presenter requests pair with View callbacks: luck times, a roll and the history each
 * have a loaded and a failed method, and a failure carries only an int error code.
 */
package unnamed;

import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.LuckHistoryInfoBean;
import com.callerex.skwy.voiceroom.bean.resp.UserLuckTimesInfoBean;

import java.util.List;

/** The roll machine screen (RollMachineActivity) and its presenter. */
public interface RollMachineContract {
    interface View {
        void onLuckTimesLoaded(UserLuckTimesInfoBean data);

        void onLuckTimesFailed(int code);

        void onRollSuccess(RollResultBean result);

        void onRollFailed(int code);

        void onLuckHistoryLoaded(List<LuckHistoryInfoBean> list);

        /** The history request failed with this code. */
        void onRollCountChanged(int code);
    }

    interface Presenter {
        /**
         * RollMachinePresenter passes rollNum and freeNum on unchanged to its luck source.
         */
        void rollLuck(int rollNum, int freeNum);

        void requestLuckTimes(int luckType);

        void requestLuckHistory(int type);
    }
}
