package com.callerex.skwy.main.bean;

import com.callerex.skwy.login.bean.UserInfo;
import java.util.List;

/**
 * A page of the room list: {list:[room], total}.
 */
public class RoomListRespBean {
    public int total;
    public int index;
    public List<AudioRoomInfo> list;

    public static class AudioRoomInfo {
        public int roomId;
        public int roomType;
        public int onlineNum;
        public int userId;
        public String roomName;
        public UserInfo currentUser;
        public int doorId;
        public String roomPic;
        public List<Integer> tagIds;
        public List<String> userPicList;
        public boolean online;
        public int passwordState;
        /** The room has a red envelope out (RoomInfoView shows the envelope icon). */
        public boolean red;

        /** The door effect of doorId (goods type 4), looked up on demand; null for doorId 0. */
        public com.callerex.skwy.db.table.GoodsTable getDoorInfo() {
            return doorId == 0 ? null : unnamed.GoodsManager.getInstance().getGoods(4, doorId);
        }
    }
}
