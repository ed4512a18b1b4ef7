/*
 * The private constructor copies goods id, package id and equity type from a room decorate table
 * row. It then scans the row's kit list for the first kit with the given attribute key and takes
 * that kit's id, icon and hot unlock level. From these it builds a CustomCacheKitBean. The public
 * constructors add the name from goods or package info, and a null table makes the default choice.
 * Expire time, shop flag, selection and sort order are left to the setters.
 */
package com.callerex.skwy.theme.bean;

import com.callerex.skwy.common.bean.RoomDecorateKitBean;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.RoomDecorateTable;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import unnamed.RoomStyleManager;

/**
 * One choice of the custom room style dialog for an attribute key: the default (yindui) part, or
 * the matching kit of a room style (equity type 1 vip, 2 hot), owned (in package) or not.
 */
public class CustomDialogItemUiBean {
    private String attrKey;
    private boolean yindui;
    private boolean inPackage;
    private int styleGoodsId;
    private int stylePackageId;
    private int styleEquityType;
    private String styleName;
    private String componentIcon;
    private int hotUnlockLevel;
    private CustomCacheKitBean cacheBean;
    private long expireTime;
    private boolean inNoShop;
    private boolean selectStart;
    private int groupSort;
    private int itemSort;

    public CustomDialogItemUiBean(String attrKey, RoomDecorateTable table, GoodsTable goods) {
        // goods is dereferenced and must not be null. A null table still yields the default
        // choice.
        this(attrKey, table);
        styleName = goods.goodsName;
    }

    public CustomDialogItemUiBean(String attrKey, RoomDecorateTable table, PackageInfoBean packageInfo) {
        this(attrKey, table);
        // inPackage is set even when packageInfo is null; only the name is skipped.
        inPackage = true;
        if (packageInfo != null) {
            styleName = packageInfo.getGoodsName();
        }
    }

    private CustomDialogItemUiBean(String attrKey, RoomDecorateTable table) {
        this.attrKey = attrKey;
        // With no table the goods id, package id and equity type stay 0 and componentIcon stays
        // null, so the cache bean is 0#0#0.
        if (table == null) {
            yindui = true;
            cacheBean = new CustomCacheKitBean(0, 0, attrKey);
            return;
        }
        styleGoodsId = table.getGoodsId();
        stylePackageId = table.getRoomStylePackageId();
        styleEquityType = table.getRoomStyleEquityType();
        // Stays 0 when the kit list is null or has no kit with this key. The cache bean then has
        // kit id 0 but keeps the style's package id.
        int kitId = 0;
        if (table.getRoomStyleKitBeanList() != null) {
            for (RoomDecorateKitBean kit : table.getRoomStyleKitBeanList()) {
                // Calling equals on attrKey requires attrKey to be non-null whenever a table with
                // kits is given; a kit's own key may be null.
                if (attrKey.equals(kit.getRoomStyleAttrKey())) {
                    kitId = kit.getRoomStyleKitId();
                    componentIcon = kit.getResourceUrl();
                    if (kit.getStyleKitEquity() != null) {
                        // Without an equity on the matched kit, hotUnlockLevel stays 0, so
                        // isHotIsUnlock is true for any user equity level of 0 or more.
                        hotUnlockLevel = kit.getStyleKitEquity().getEquityLevel();
                    }
                    // The first match wins; later kits with the same key are ignored.
                    break;
                }
            }
        }
        // The equity type is passed along so the cache bean's stored string keeps the vip or hot
        // mark.
        cacheBean = new CustomCacheKitBean(stylePackageId, kitId, attrKey, styleEquityType);
        cacheBean.setUiIconResource(componentIcon);
    }

    public static CustomDialogItemUiBean YINDUI(String attrKey) {
        return new CustomDialogItemUiBean(attrKey, null);
    }

    public String getAttrKey() {
        return attrKey;
    }

    public boolean isYindui() {
        return yindui;
    }

    public boolean isInPackage() {
        return inPackage;
    }

    public boolean hasForever() {
        // An owned item with an expire time of 0 or less counts as permanent. The time is 0 until
        // setExpireTime is called, so an owned item reads as permanent until then.
        return inPackage && expireTime <= 0;
    }

    public int getStyleGoodsId() {
        return styleGoodsId;
    }

    public int getStylePackageId() {
        return stylePackageId;
    }

    public int getStyleEquityType() {
        return styleEquityType;
    }

    public boolean isHot() {
        return styleEquityType == 2;
    }

    public boolean isVip() {
        return styleEquityType == 1;
    }

    public int getHotUnlockLevel() {
        return hotUnlockLevel;
    }

    public boolean isHotIsUnlock() {
        // Example: user level 3 against unlock level 5 gives false; level 5 or higher gives true.
        return RoomStyleManager.INSTANCE.getUserEquityLevel() >= hotUnlockLevel;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getComponentIcon() {
        return componentIcon;
    }

    public CustomCacheKitBean getCacheBean() {
        return cacheBean;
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

    public boolean isSelectStart() {
        return selectStart;
    }

    public void setSelectStart(boolean selectStart) {
        this.selectStart = selectStart;
    }

    public int getGroupSort() {
        return groupSort;
    }

    public void setGroupSort(int groupSort) {
        this.groupSort = groupSort;
    }

    public int getItemSort() {
        return itemSort;
    }

    public void setItemSort(int itemSort) {
        this.itemSort = itemSort;
    }
}
