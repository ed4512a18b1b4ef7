/*
 * Handles the room-list response for the FriendRoomManager singleton. Success replaces the map and
 * posts a RoomListRefreshEvent on the default EventBus, and either outcome schedules the next
 * fetch 20 seconds later only while the manager is running.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public final class RoomListCallback extends ApiCallback<List<FriendInfoBean>> {

    @Override
    public void onError(ApiException ex) {
        if (FriendRoomManager.isRunning()) {
            FriendRoomManager.scheduleRefreshOn(FriendRoomManager.INSTANCE, 20000L);
        }
    }

    @Override
    public void onSuccess(List<FriendInfoBean> data) {
        FriendRoomManager manager = FriendRoomManager.INSTANCE;
        FriendRoomManager.setRoomsOn(manager, data);
        EventBus.getDefault().post(new RoomListRefreshEvent());
        if (FriendRoomManager.isRunning()) {
            FriendRoomManager.scheduleRefreshOn(manager, 20000L);
        }
    }
}
