/*
 * Holds a followed-rooms response: a time value and a list of RoomShowInfoBean, each describing
 * one room with its owner, online count, lock state, tags and entrance effect. Each room entry
 * resolves its entrance-effect goods lazily through GoodsManager on the first getDoorInfo call and
 * caches the result in the entry. toRoomInfo converts an entry to a RoomInfo, copying only the
 * basic room fields.
 */
package com.callerex.skwy.userCenter.bean.resp;

import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.List;

import unnamed.GoodsManager;
import androidx.annotation.Nullable;

public class MyFollowRespBean {
    /**
     * Boxed Long, so it is null rather than 0 when never set; unboxing getTime() into a long would
     * then throw a NullPointerException.
     */
    private Long time;
    private List<RoomShowInfoBean> follow;

    public List<RoomShowInfoBean> getFollow() {
        return follow;
    }

    public Long getTime() {
        return time;
    }

    public void setFollow(List<RoomShowInfoBean> follow) {
        this.follow = follow;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public static class RoomShowInfoBean {
        /**
         * roomId : 3354119
         * userId : 7536118
         * roomType : 2
         * onlineNum : 0
         * passwordState : 0
         * tagIds : [1,2]
         * online : true
         */

        private int roomId;
        private int userId;
        private int roomType;
        private String roomName;
        private String roomPic;
        private int onlineNum;
        private int passwordState;
        private boolean online;
        private List<Integer> tagIds;

        /**
         * 物品id
         */
        private int doorId;
        /**
         * 房间进出场使用的特效
         */
        private GoodsTable doorInfo;
        /**
         * 以下内容在房间列表中才有
         */

        /*
         * 当前房间在线用户
         * */
        private List<String> userPicList;
        private int roomSort;

        /*
         * 房主信息
         * */
        private int currentUserId;
        /**
         * Owner object kept next to currentUserId; the two setters are independent, so nothing
         * keeps them matching.
         */
        private UserInfo currentUser;

        public UserInfo getCurrentUser() {
            return currentUser;
        }

        public int getCurrentUserId() {
            return currentUserId;
        }

        public int getDoorId() {
            return doorId;
        }

        /**
         * Returns null at once when doorId is 0, without touching GoodsManager; otherwise it looks
         * the goods up once with getGoods(4, doorId) and keeps the result in doorInfo. A null
         * lookup result is not cached, so the next call asks again. The method is not
         * synchronized, so concurrent first calls may each query.
         */
        public @Nullable GoodsTable getDoorInfo() {
            if (doorId == 0) {
                return null;
            }

            // The cached value is not tied to doorId: after a successful load, later calls return
            // it even if setDoorId has since set a different nonzero id.
            if (doorInfo == null) {
                doorInfo = GoodsManager.getInstance().getGoods(4, doorId);
            }
            return doorInfo;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public int getPasswordState() {
            return passwordState;
        }

        /**
         * Only passwordState 1 counts as locked; 0 or any other value gives false.
         */
        public boolean isRoomLock() {
            return passwordState == 1;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomPic() {
            return roomPic;
        }

        public int getRoomSort() {
            return roomSort;
        }

        public int getRoomType() {
            return roomType;
        }

        public List<Integer> getTagIds() {
            return tagIds;
        }

        public int getUserId() {
            return userId;
        }

        public List<String> getUserPicList() {
            return userPicList;
        }

        public boolean isOnline() {
            return online;
        }

        public void setCurrentUser(UserInfo currentUser) {
            this.currentUser = currentUser;
        }

        public void setCurrentUserId(int currentUserId) {
            this.currentUserId = currentUserId;
        }

        public void setDoorId(int doorId) {
            this.doorId = doorId;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setPasswordState(int passwordState) {
            this.passwordState = passwordState;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomPic(String roomPic) {
            this.roomPic = roomPic;
        }

        public void setRoomSort(int roomSort) {
            this.roomSort = roomSort;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public void setTagIds(List<Integer> tagIds) {
            this.tagIds = tagIds;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserPicList(List<String> userPicList) {
            this.userPicList = userPicList;
        }

        /**
         * Builds a new RoomInfo from the nine basic fields. doorId, doorInfo, userPicList,
         * roomSort, currentUserId and currentUser are not carried over, and tagIds passes this
         * entry's own list reference to setTagIds.
         */
        public RoomInfo toRoomInfo() {
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setRoomId(roomId);
            roomInfo.setRoomType(roomType);
            roomInfo.setOnline(online);
            roomInfo.setOnlineNum(onlineNum);
            roomInfo.setPasswordState(passwordState);
            roomInfo.setRoomName(roomName);
            roomInfo.setRoomPic(roomPic);
            roomInfo.setTagIds(tagIds);
            roomInfo.setUserId(userId);

            return roomInfo;
        }
    }
}
