/*
 * Tracks one room join attempt. It holds the room, whether this is the first join, the callback to
 * report to, and three success flags. The mark methods set each flag separately as its join step
 * completes.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.RoomInfo;

public class JoinRoomResult {
    public final RoomInfo roomInfo;
    public final AudioRoomManager2.JoinRoomCallback callback;
    public boolean joinRongSuccess = false;
    public boolean joinZegoSuccess = false;
    public boolean loadRoomMicSuccess = false;

    public boolean isFirst;

    public JoinRoomResult(RoomInfo roomInfo, boolean isFirst, AudioRoomManager2.JoinRoomCallback callback) {
        this.roomInfo = roomInfo;
        this.isFirst = isFirst;
        this.callback = callback;
    }

    /**
     * True only once all three flags are set, in any order; nothing in this class resets them.
     */
    public boolean isSuccess() {
        return joinZegoSuccess && joinRongSuccess && loadRoomMicSuccess;
    }

    public int getRoomId() {
        // Returns -1 when no room info is held, and toString shows that value too.
        return roomInfo != null ? roomInfo.getRoomId() : -1;
    }

    public void markRongJoined() {
        this.joinRongSuccess = true;
    }

    public void markZegoJoined() {
        this.joinZegoSuccess = true;
    }

    public void markMicLoaded() {
        this.loadRoomMicSuccess = true;
    }

    @Override
    public String toString() {
        return "JoinRoomResult{" +
                "joinRongSuccess=" + joinRongSuccess +
                ", joingZegoSuccess=" + joinZegoSuccess +
                ", loadRoomMicSuccess=" + loadRoomMicSuccess +
                ", roomId=" + getRoomId() +
                ",roomType= " + (roomInfo != null ? roomInfo.getRoomType() : null) +
                "}";
    }
}
