package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoPageRespBean;

/**
 * The room-mic requests (VoiceRoomUserApi implements them; RoomMicPresenter2 calls them).
 */
public interface RoomMicContract {
    interface Model {
        void connectRoom(int roomId, ApiCallback<Object> subscriber);

        void fetchUserInfoPage(int roomId, int index, int length, ApiCallback<UserInfoPageRespBean> subscriber);

        void bindUserToMic(int roomId, int micId, UserInfo userInfo, ApiCallback<Integer> subscriber);
    }
}
