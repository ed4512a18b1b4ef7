package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/** Another user changed the room's password state (AudioRoomManager2 room attributes). */
public class RoomPasswordChangedEvent {
    public final UserInfo user;
    public final int value;
    public RoomPasswordChangedEvent(UserInfo user, int value) {
        this.user = user;
        this.value = value;
    }
}
