package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

/**
 * Implements the room-user model by passing every call straight to ApiClient2 with its arguments
 * unchanged. Listing users calls userBanList, sending a message to users calls unbanMessage, and a
 * timed mute calls banMessage.
 */
public class RoomApiAdapter implements RoomUserContract.RoomUserModel {

    @Override
    public void getRoomUsers(int roomId, int roomType, int surfing, int index, int length, ApiCallback<PageBean<UserInfoRespBean>> subscriber) {
        ApiClient2.userBanList(roomId, roomType, surfing, index, length, subscriber);
    }

    @Override
    public void sendMessageToUsers(int roomId, int roomType, String userIds, String message_extern, ApiCallback<Object> subscriber) {
        ApiClient2.unbanMessage(roomId, roomType, userIds, message_extern, subscriber);
    }

    @Override
    public void setUserTimedMute(int roomId, int roomType, int user_id, long time, String message_extern, ApiCallback<Object> subscriber) {
        ApiClient2.banMessage(roomId, roomType, user_id, time, message_extern, subscriber);
    }

}
