/*
 * A room row of the user detail list with data type 5. It holds a show-in-user flag, a room and
 * the related UserDetailBean.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.voiceroom.bean.RoomInfo;

public class UserDetailRoomBean implements UserDetailItem {
    public short itemType;
    public boolean showInUser;
    private RoomInfo userRoomInfo;
    private UserDetailBean userDetail;

    /**
     * All four values are stored without checks; a null room or detail is kept as given.
     */
    public UserDetailRoomBean(short itemType, boolean showInUser, RoomInfo userRoomInfo, UserDetailBean userDetail) {
        this.itemType = itemType;
        this.showInUser = showInUser;
        this.userRoomInfo = userRoomInfo;
        this.userDetail = userDetail;
    }


    @Override
    public Short getItemType() {
        return itemType;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_ROOM;
    }

    public boolean isShowInUser() {
        return showInUser;
    }

    public void setShowInUser(boolean showInUser) {
        this.showInUser = showInUser;
    }

    /**
     * Returns the stored room as it is; unlike UserDetailBean's room getters, no password check
     * hides it here.
     */
    public RoomInfo getUserRoomInfo() {
        return userRoomInfo;
    }

    public void setUserRoomInfo(RoomInfo userRoomInfo) {
        this.userRoomInfo = userRoomInfo;
    }

    public UserDetailBean getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetailBean userDetail) {
        this.userDetail = userDetail;
    }
}
