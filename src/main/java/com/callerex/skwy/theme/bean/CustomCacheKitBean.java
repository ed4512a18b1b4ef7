/*
 * Holds the part of a custom room style chosen for one attribute key. Only the package id, kit id
 * and equity type go into the stored string from getJsonValue; the attribute key, icon and equity
 * bean stay in memory only. isYindui, isHot and isVip are read from package id and equity type.
 */
package com.callerex.skwy.theme.bean;

import com.callerex.skwy.common.bean.RoomDecorateKitBean;

/**
 * The part of a custom room style kept for one attribute key: style package, kit and equity type
 * (1 vip, 2 hot). Package id 0 is the default (yindui) part.
 */
public class CustomCacheKitBean {
    private int roomStylePackageId;
    private int roomStyleKitId;
    private String roomStyleAttrKey;
    private int equityType;
    private String uiIconResource;
    private RoomDecorateKitBean.StyleKitEquityBean styleKitEquity;

    /**
     * The three-argument form stores equity type 0, so isHot and isVip are both false.
     */
    public CustomCacheKitBean(int roomStylePackageId, int roomStyleKitId, String roomStyleAttrKey) {
        this(roomStylePackageId, roomStyleKitId, roomStyleAttrKey, 0);
    }

    public CustomCacheKitBean(int roomStylePackageId, int roomStyleKitId, String roomStyleAttrKey, int equityType) {
        this.roomStylePackageId = roomStylePackageId;
        this.roomStyleKitId = roomStyleKitId;
        this.roomStyleAttrKey = roomStyleAttrKey;
        this.equityType = equityType;
    }

    public int getRoomStylePackageId() {
        return roomStylePackageId;
    }

    public int getRoomStyleKitId() {
        return roomStyleKitId;
    }

    public String getRoomStyleAttrKey() {
        return roomStyleAttrKey;
    }

    public String getUiIconResource() {
        return uiIconResource;
    }

    public void setUiIconResource(String uiIconResource) {
        this.uiIconResource = uiIconResource;
    }

    public RoomDecorateKitBean.StyleKitEquityBean getStyleKitEquity() {
        return styleKitEquity;
    }

    public void setStyleKitEquity(RoomDecorateKitBean.StyleKitEquityBean styleKitEquity) {
        this.styleKitEquity = styleKitEquity;
    }

    /**
     * Depends only on package id 0, whatever the kit id or equity type.
     */
    public boolean isYindui() {
        return roomStylePackageId == 0;
    }

    public boolean isHot() {
        return equityType == 2;
    }

    public boolean isVip() {
        return equityType == 1;
    }

    /**
     * The stored form, read back by RoomStyleCache: packageId#kitId#equityType.
     */
    public String getJsonValue() {
        // Example: package 12, kit 5, equity 2 gives 12#5#2. A default part built with the
        // three-argument constructor gives 0#0#0.
        return roomStylePackageId + "#" + roomStyleKitId + "#" + equityType;
    }

    public RoomCustomStyleItemBean toRoomCustomStyleItemBean() {
        // Only the package id and the attribute key carry over; the kit id and the equity type are
        // dropped.
        return new RoomCustomStyleItemBean(roomStylePackageId, roomStyleAttrKey);
    }
}
