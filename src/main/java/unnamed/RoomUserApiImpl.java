/*
 * User list model that forwards both calls to static ApiClient2 requests, passing the subscriber
 * through and keeping no state of its own.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

public class RoomUserApiImpl implements UserListContract.UserListModel {
    @Override
    public void joinRoomUsers(int roomId, String roomType, String userIds, ApiCallback<Object> subscriber) {
        // Also passes the UserInfo from UserInfo.buildSelf() to ApiClient2.unkick.
        ApiClient2.unkick(roomId, roomType, userIds, UserInfo.buildSelf(), subscriber);
    }

    @Override
    public void loadRoomUserPage(int roomId, String roomType, int surfing, int index, int length, ApiCallback<PageBean<UserInfoRespBean>> subscriber) {
        ApiClient2.userBlackList(roomId, roomType, surfing, index, length, subscriber);
    }
}
