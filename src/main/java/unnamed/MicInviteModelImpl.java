package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.UserDetailBean;

/**
 * Server calls behind MicInvitePresenter: kicking a user out of the room (by account or by
 * device, for a duration), taking a user off a mic, inviting a user onto a mic, refusing an
 * invitation, and loading a user's detail.
 */
public class MicInviteModelImpl implements RoomContract.UserCallbacks {

    @Override
    public void onUserDetail(int userId, BaseBeanCallback<UserDetailBean> callback) {
        UserRequestApi.getCachedUserDetail(String.valueOf(userId), callback);
    }

    /** Takes the user off their mic. */
    @Override
    public void onMicRequest(int roomId, int roomType, UserInfo userInfo, ApiCallback<Object> callback) {
        ApiClient2.kickMicrophone(roomId, roomType, userInfo, callback);
    }

    /** Invites the user onto mic index. */
    @Override
    public void onMicInvite(int roomId, int roomType, UserInfo userInfo, int index, ApiCallback<Object> callback) {
        ApiClient2.microphoneInvite(roomId, roomType, userInfo, index, callback);
    }

    /** Kicks the user's device out of the room until the given time. */
    @Override
    public void onMicTimer(int roomId, int roomType, UserInfo userInfo, long expireTime, ApiCallback<Object> callback) {
        ApiClient2.kickDevice(roomId, roomType, userInfo, expireTime, callback);
    }

    /** The signed-in user refuses a mic invitation. */
    @Override
    public void onMicClose(int roomId, int roomType, ApiCallback<Object> callback) {
        ApiClient2.microphoneInviteRefuse(roomId, roomType, UserInfo.buildSelf(), callback);
    }

    /** Kicks the user out of the room until the given time. */
    @Override
    public void onMicLock(int roomId, int roomType, UserInfo userInfo, long expireTime, ApiCallback<Object> callback) {
        ApiClient2.kick(roomId, roomType, userInfo, expireTime, callback);
    }
}
