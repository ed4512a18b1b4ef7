/*
 * Holds a room id and whether video recording is enabled, read through getters. Nothing in the
 * class sets either field.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

public class RoomVideoRecordMessage {
    private int roomId;
    private boolean enableVideoRecord;

    public int getRoomId() {
        return roomId;
    }

    public boolean isEnableVideoRecord() {
        return enableVideoRecord;
    }
}
