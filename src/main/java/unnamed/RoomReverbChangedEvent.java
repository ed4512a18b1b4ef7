package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/** Another user changed the room's reverb status (AudioRoomManager2 room attributes). */
public class RoomReverbChangedEvent {
    public final UserInfo user;
    public final int value;
    public RoomReverbChangedEvent(UserInfo user, int value) {
        this.user = user;
        this.value = value;
    }
}
