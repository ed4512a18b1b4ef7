// Stand-in for Zego's ZegoUserState: a user added to (1) or deleted from (2) the room.
package com.zego.zegoliveroom.entity;

public class ZegoUserState {
    public String userID;
    public String userName;
    public int updateFlag;
}
