package com.callerex.skwy.theme.bean;

public class CustomDialogItemUiBean {
    private boolean yindui;
    private String componentIcon;
    private boolean stylePackageId;
    private long expireTime;
    private boolean inNoShop;
    private int groupSort;
    private int itemSort;
    private CustomCacheKitBean cacheBean;
    private boolean hot;
    private int styleEquityType;
    private int styleGoodsId;
    private String attrKey;
    private String styleName;
    private boolean hotIsUnlock;
    private boolean hotUnlockLevel;
    private boolean vip;

    public boolean isYindui() {
        return yindui;
    }

    public String getComponentIcon() {
        return componentIcon;
    }

    public boolean getStylePackageId() {
        return stylePackageId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isInNoShop() {
        return inNoShop;
    }

    public void setInNoShop(boolean inNoShop) {
        this.inNoShop = inNoShop;
    }

    public int getGroupSort() {
        return groupSort;
    }

    public int getItemSort() {
        return itemSort;
    }

    public void setItemSort(int itemSort) {
        this.itemSort = itemSort;
    }

    public CustomCacheKitBean getCacheBean() {
        return cacheBean;
    }

    public boolean isHot() {
        return hot;
    }

    public int getStyleEquityType() {
        return styleEquityType;
    }

    public int getStyleGoodsId() {
        return styleGoodsId;
    }

    public String getAttrKey() {
        return attrKey;
    }

    public String getStyleName() {
        return styleName;
    }

    public boolean isHotIsUnlock() {
        return hotIsUnlock;
    }

    public boolean getHotUnlockLevel() {
        return hotUnlockLevel;
    }

    public boolean isVip() {
        return vip;
    }
}
