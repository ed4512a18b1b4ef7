package unnamed;

import com.callerex.skwy.voiceroom.bean.RoomInfo;

/** Posted by UserManager after the own room's info is loaded; carries the voice room's current info. */
public class SelfRoomInfoEvent {
    public final RoomInfo roomInfo;

    public SelfRoomInfoEvent(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
