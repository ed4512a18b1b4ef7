package unnamed;

import com.callerex.skwy.bussinessModel.api.message.room.BaseRoomMessage;

import io.rong.imlib.model.Message;

/**
 * Mic-fire messages carry the whole fire and gif maps of the room, so only the newest one counts: a message sent
 * before the last one handled in the same room is dropped.
 */
public final class MicFireFilter {
    public static final MicFireFilter INSTANCE = new MicFireFilter();

    private int lastRoomId;
    private long lastSentTime;

    public synchronized boolean shouldHandle(BaseRoomMessage content, Message message) {
        long sentTime = message == null ? 0L : message.getSentTime();
        if (content.roomId != lastRoomId) {
            lastRoomId = content.roomId;
            lastSentTime = 0L;
        }
        if (sentTime < lastSentTime) {
            return false;
        }
        lastSentTime = sentTime;
        return true;
    }
}
