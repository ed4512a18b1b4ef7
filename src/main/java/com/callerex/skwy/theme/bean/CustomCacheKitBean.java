package com.callerex.skwy.theme.bean;

public class CustomCacheKitBean {
    private boolean yindui;
    private String uiIconResource;
    private int roomStylePackageId;
    private String roomStyleAttrKey;
    private int roomStyleKitId;
    private long jsonValue;
    private boolean hot;
    private boolean vip;

    public boolean isYindui() {
        return yindui;
    }

    public String getUiIconResource() {
        return uiIconResource;
    }

    public void setUiIconResource(String uiIconResource) {
        this.uiIconResource = uiIconResource;
    }

    public int getRoomStylePackageId() {
        return roomStylePackageId;
    }

    public String getRoomStyleAttrKey() {
        return roomStyleAttrKey;
    }

    public int getRoomStyleKitId() {
        return roomStyleKitId;
    }

    public long getJsonValue() {
        return jsonValue;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isVip() {
        return vip;
    }
}
