package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

/** Another user changed the room's voice change status (AudioRoomManager2 room attributes). */
public class RoomVoiceChangeEvent {
    public final UserInfo user;
    public final int value;
    public RoomVoiceChangeEvent(UserInfo user, int value) {
        this.user = user;
        this.value = value;
    }
}
