/*
 * Holds a snapshot of the room the user is currently in and converts it into a RoomInfo; upMicro
 * stays here only and is not copied across.
 */
package com.callerex.skwy.chat.bean;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

public class CurrentRoomInfo {
    public int roomId;
    public String roomName;
    public String roomUserHeadPic;
    public String roomUserNickName;
    public int roomState;
    public boolean upMicro;

    public RoomInfo castToRoomInfo(){
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setRoomId(roomId);
        // roomState is carried over as the room's password state.
        roomInfo.setPasswordState(roomState);
        roomInfo.setRoomName(roomName);
        roomInfo.setRoomPic(roomUserHeadPic);
        UserInfo owner = new UserInfo();
        owner.setNickName(roomUserNickName);
        roomInfo.setOwner(owner);
        return roomInfo;
    }
}
