package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/**
 * Room follow requests of RoomFollowPresenter: refreshPage follows the room, loadPage unfollows it
 * (both take the room id and type).
 */
public class RoomUserPageRequester implements ChatContracts.PageRequester {
    @Override
    public void loadPage(int roomId, int roomType, ApiCallback<Object> cb) {
        ApiClient2.unfollow(roomId, roomType, UserInfo.buildSelf(), cb);
    }

    @Override
    public void refreshPage(int roomId, int roomType, ApiCallback<Object> cb) {
        ApiClient2.followUser(roomId, roomType, UserInfo.buildSelf(), cb);
    }
}
