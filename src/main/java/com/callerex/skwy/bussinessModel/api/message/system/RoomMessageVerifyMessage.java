package com.callerex.skwy.bussinessModel.api.message.system;

public class RoomMessageVerifyMessage {
    private int roomId;
    private int messageId;
    private int state;

    public int getRoomId() {
        return roomId;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getState() {
        return state;
    }
}
