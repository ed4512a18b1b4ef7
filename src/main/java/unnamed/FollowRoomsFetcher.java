/*
 * Supplies followed rooms by calling UserRequestApi.getVoiceViewHistory; the list reaches the
 * caller only through the given callback.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;

import java.util.List;

public class FollowRoomsFetcher implements FollowContract.FollowRoomsListener {
    @Override
    public void fetchFollowRooms(BaseBeanCallback<List<MyFollowRespBean.RoomShowInfoBean>> callback) {
        UserRequestApi.getVoiceViewHistory(callback);
    }

}
