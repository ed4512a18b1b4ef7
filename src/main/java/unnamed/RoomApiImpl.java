/*
 * Implements the room user-info API by forwarding each call, with its arguments and callback
 * unchanged, to the matching static method of ApiClient2.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

/**
 * @desc: 具体的请求Api
 */
public class RoomApiImpl implements VoiceRoomContracts2.UserInfoApi {
    @Override
    public void fetchUserInfo(int roomId, int roomType, int userId, ApiCallback<UserInfoRespBean> subscriber) {
        ApiClient2.userInfo(roomId, roomType, userId, subscriber);
    }

    @Override
    public void sendRequest(int userId, ApiCallback<Object> subscriber) {
        ApiClient2.warningUser(userId, subscriber);
    }

}
