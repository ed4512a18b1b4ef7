package com.callerex.skwy.theme.bean;

import java.util.List;

public class RoomStyleStoreUiListItem {
    private int goodsId;
    private String uiName;
    private String uiIcon;
    private List<CommonStorePrice> priceList;
    private boolean inPackage;
    private CommonStorePrice currentStorePice;
    private boolean using;
    private int shopSortNum;
    private boolean sameShop;
    private long mergedExpireTime;
    private int stylePackageId;
    private String styleSmallIcon;
    private int styleType;
    private boolean yinDui;
    private boolean custom;
    private boolean hot;
    private boolean vip;

    public int getGoodsId() {
        return goodsId;
    }

    public String getUiName() {
        return uiName;
    }

    public String getUiIcon() {
        return uiIcon;
    }

    public List<CommonStorePrice> getPriceList() {
        return priceList;
    }

    public boolean isInPackage() {
        return inPackage;
    }

    public CommonStorePrice getCurrentStorePice() {
        return currentStorePice;
    }

    public boolean isUsing() {
        return using;
    }

    public int getShopSortNum() {
        return shopSortNum;
    }

    public boolean isSameShop() {
        return sameShop;
    }

    public long getMergedExpireTime() {
        return mergedExpireTime;
    }

    public void setMergedExpireTime(long mergedExpireTime) {
        this.mergedExpireTime = mergedExpireTime;
    }

    public void setStylePackageId(int stylePackageId) {
        this.stylePackageId = stylePackageId;
    }

    public String getStyleSmallIcon() {
        return styleSmallIcon;
    }

    public void setStyleSmallIcon(String styleSmallIcon) {
        this.styleSmallIcon = styleSmallIcon;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public boolean isYinDui() {
        return yinDui;
    }

    public boolean isCustom() {
        return custom;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isVip() {
        return vip;
    }
}
