/*
 * Pairs a room message with its integer position. Both fields are public and mutable, so the
 * getters add no protection.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.RoomMessage;

/**
 * "位置-消息对"
 */
public class PositionedMessage {
    public int position;           // 消息位置
    public RoomMessage message;    // 消息内容

    public PositionedMessage(int position, RoomMessage message) {
        this.position = position;
        this.message = message;
    }

    public RoomMessage getMessage() { return message; }
    public int getPosition() { return position; }
}
