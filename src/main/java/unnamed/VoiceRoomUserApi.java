/*
 * Implements the room mic model with three methods that return immediately, performing no request
 * and never invoking the given subscriber.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoPageRespBean;

public class VoiceRoomUserApi implements RoomMicContract.Model {
    @Override
    public void connectRoom(int roomId, ApiCallback<Object> subscriber) {
    }

    @Override
    public void fetchUserInfoPage(int roomId, int index, int length, ApiCallback<UserInfoPageRespBean> subscriber) {
    }

    @Override
    public void bindUserToMic(int roomId, int micId, UserInfo userInfo, ApiCallback<Integer> subscriber) {
    }
}
