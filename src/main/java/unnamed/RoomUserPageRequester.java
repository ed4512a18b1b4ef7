package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/**
 * Room follow requests of RoomFollowPresenter: followRoom follows the room, unfollowRoom unfollows it
 * (both take the room id and type).
 */
public class RoomUserPageRequester implements ChatContracts.PageRequester {
    @Override
    public void unfollowRoom(int roomId, int roomType, ApiCallback<Object> cb) {
        ApiClient2.unfollow(roomId, roomType, UserInfo.buildSelf(), cb);
    }

    @Override
    public void followRoom(int roomId, int roomType, ApiCallback<Object> cb) {
        ApiClient2.followUser(roomId, roomType, UserInfo.buildSelf(), cb);
    }
}
