package unnamed;

import com.callerex.skwy.voiceroom.bean.RoomInfo;

/** Posted when the current room's info has changed. */
public class RoomInfoEvent {
    public final RoomInfo roomInfo;

    public RoomInfoEvent(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
