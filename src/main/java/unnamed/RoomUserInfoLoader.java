/*
 * Admin model that forwards to ApiClient2. onUserListLoaded calls addAdmin and onAdminListLoaded
 * calls adminSub, each with the same room id, room type, user and callback.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.List;

public class RoomUserInfoLoader implements RoomUserContract.AdminModel {
    @Override
    public void onUserListLoaded(final int roomId, final int roomType, final UserInfo userInfo, ApiCallback<List<UserInfoRespBean>> subscriber) {
        ApiClient2.addAdmin(roomId, roomType, userInfo, subscriber);
    }

    @Override
    public void onAdminListLoaded(int roomId, int roomType, UserInfo userInfo, ApiCallback<Object> subscriber) {
        ApiClient2.adminSub(roomId, roomType, userInfo, subscriber);
    }
}
