package com.callerex.skwy.main.bean;

import com.callerex.skwy.login.bean.UserInfo;
import java.util.ArrayList;
import java.util.List;

public class RoomListRespBean {
    public int total;
    public int index;
    public List<Object> list;

    public static class AudioRoomInfo {
        public int roomId;
        public int roomType;
        public int onlineNum;
        public int userId;
        public String roomName;
        public UserInfo currentUser;
        public int doorId;
        public String roomPic;
        public ArrayList<Object> tagIds;
        public ArrayList<Object> userPicList;
        public boolean online;
        public int passwordState;
    }
}
