/*
 * Declares the contracts for a voice room's mic seats, with no behavior of its own. MicListener
 * receives seat events such as enter, leave, per-seat user and state, and a full reset.
 * UserCallbacks makes user and seat requests whose results come back through BaseBeanCallback or
 * ApiCallback. RoomView lists the screen operations for showing users, seat states, counts, timers
 * and loading. RoomService adds one device-binding call and one paged query of super-user info.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.voiceroom.bean.resp.SuperUserInfoRespBean;

public interface RoomContract {

    interface MicListener {

        void onMicEnter(int micId, int time, UserInfo userInfo, long timer);

        void onMicLeave(int micId, int preMicId, UserInfo userInfo, long timer);

        void onMicUser(int micId, int index, UserInfo userInfo);

        void onMicIndex(int index);

        void onMicState(int micId, int index, UserInfo userInfo, int state);

        void onMicReset();

        void onDestroy();
    }

    interface UserCallbacks {

        /**
         * Every method here returns void and gets its result through the callback passed as its
         * last argument.
         */
        void onUserDetail(int userId, BaseBeanCallback<UserDetailBean> callback);

        void onMicRequest(int micId, int userId, UserInfo userInfo, ApiCallback<Object> callback);

        void onMicInvite(int roomId, int roomPattern, UserInfo userInfo, int index, ApiCallback<Object> callback);

        void onMicTimer(int roomId, int roomPattern, UserInfo userInfo, long userInfo2, ApiCallback<Object> callback);

        void onMicClose(int roomId, int roomPattern, ApiCallback<Object> callback);

        void onMicLock(int roomId, int roomPattern, UserInfo userInfo, long userId, ApiCallback<Object> callback);
    }

    interface RoomView extends BaseView2 {

        void showUser(UserInfo userInfo);

        void showLoading2();

        void hideLoading4();

        void showMicIndex(int index);

        void showMicState(int state);

        void showMicUser(UserInfo userInfo);

        void showMicEmpty();

        void showMicCount(int micCount);

        void showMicLocked();

        void showMicClosed();

        void showMicOpened();

        void showMicTimer(int timer);
    }

    /** The model of RoomServiceImpl: unkicks devices and pages the room's device black list. */
    interface RoomService {
        void bindDevices(int roomId, String roomType, String deviceIds, ApiCallback<Object> callback);

        /**
         * The page is chosen by index and length, and results come to the subscriber as a PageBean
         * of SuperUserInfoRespBean.
         */
        void getSuperUserInfo(int roomId, String roomType, int surfing, int index, int length,
                ApiCallback<PageBean<SuperUserInfoRespBean>> subscriber);
    }
}
