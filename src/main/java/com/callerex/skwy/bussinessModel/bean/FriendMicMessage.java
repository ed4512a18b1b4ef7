/*
 * Message about a user putting a friend on the mic in a room, held in public fields, with a
 * toString that prints every field.
 */
package com.callerex.skwy.bussinessModel.bean;

public class FriendMicMessage {
    public String headPic;//头像
    public String userName;//用户昵称
    public String roomName;//世界频道房间标签名
    public int roomId; //房间Id
    public int roomType;//房间类型
    public String friendsName;//被上麦人的昵称

    @Override
    public String toString() {
        // roomId is wrapped in single quotes in the output although it is an int, while roomType
        // is printed bare.
        return "FriendMicMessage{" +
                "headPic='" + headPic + '\'' +
                ", userName='" + userName + '\'' +
                ", roomName='" + roomName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", roomType=" + roomType +
                ", friendsName='" + friendsName + '\'' +
                '}';
    }
}
