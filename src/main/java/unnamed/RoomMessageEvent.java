package unnamed;

import com.callerex.skwy.voiceroom.bean.RoomMessage;

/** A message of the signed-in user to append to the room's public screen. */
public class RoomMessageEvent {
    public final RoomMessage message;
    public RoomMessageEvent(RoomMessage message) {
        this.message = message;
    }

    public RoomMessage getMessage() {
        return message;
    }
}
