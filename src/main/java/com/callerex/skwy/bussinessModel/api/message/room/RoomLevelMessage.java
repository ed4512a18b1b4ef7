package com.callerex.skwy.bussinessModel.api.message.room;

import unnamed.LevelChangeMessage;

/**
 * A level change (command 70001) received in a room.
 */
public class RoomLevelMessage extends LevelChangeMessage {

    public RoomLevelMessage(String json) {
        super(json);
    }
}
