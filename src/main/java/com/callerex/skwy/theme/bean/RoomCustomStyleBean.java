/*
 * Mutable holder of a custom room style: the custom package id and the list of its parts. Each
 * part is a RoomCustomStyleItemBean pairing a style package with an attribute key. The setter
 * stores the given list reference as is, without copying it.
 */
package com.callerex.skwy.theme.bean;

import java.util.List;

public class RoomCustomStyleBean {
    private int roomStyleCustomPackageId;
    /**
     * Null until set; it is returned as held, not copied.
     */
    private List<RoomCustomStyleItemBean> roomStyleCustomPackageAttrInfoList;

    public int getRoomStyleCustomPackageId() {
        return roomStyleCustomPackageId;
    }

    public void setRoomStyleCustomPackageId(int roomStyleCustomPackageId) {
        this.roomStyleCustomPackageId = roomStyleCustomPackageId;
    }

    public List<RoomCustomStyleItemBean> getRoomStyleCustomPackageAttrInfoList() {
        return roomStyleCustomPackageAttrInfoList;
    }

    public void setRoomStyleCustomPackageAttrInfoList(List<RoomCustomStyleItemBean> roomStyleCustomPackageAttrInfoList) {
        this.roomStyleCustomPackageAttrInfoList = roomStyleCustomPackageAttrInfoList;
    }
}
