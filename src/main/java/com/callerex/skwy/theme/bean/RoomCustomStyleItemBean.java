package com.callerex.skwy.theme.bean;

/**
 * One part (attribute key) of a custom room style and the style package it comes from.
 */
public class RoomCustomStyleItemBean {
    private int roomStylePackageId;
    private String styleAttrKey;

    public RoomCustomStyleItemBean(int roomStylePackageId, String styleAttrKey) {
        this.roomStylePackageId = roomStylePackageId;
        this.styleAttrKey = styleAttrKey;
    }

    public int getRoomStylePackageId() {
        return roomStylePackageId;
    }

    public String getStyleAttrKey() {
        return styleAttrKey;
    }
}
