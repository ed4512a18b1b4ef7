/*
 * Holds a room id, a message id kept as text and a verify state, each behind a getter and set
 * nowhere in the class.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

public class RoomMessageVerifyMessage {
    private int roomId;
    private String messageId;
    private int state;

    public int getRoomId() {
        return roomId;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getState() {
        return state;
    }
}
