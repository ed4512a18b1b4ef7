/*
 * Starts from a goods id and type and gathers prices through addPrice. The ShopInfoBean
 * constructor adds the first price and makes it current, and toShopInfoBean reads from that
 * current price. Ownership flags, using state, merged expire time and style fields are set after
 * construction. showRedDot and hideRedDot share a boolean in SpHelper keyed by goods id.
 */
package com.callerex.skwy.theme.bean;

import com.callerex.skwy.shop.bean.ShopInfoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SpHelper;

/**
 * One goods of the room style store, with all its shop prices. styleType is the style's equity
 * type (1 vip, 2 hot) or 3 for the custom entry; a zero goods id with type 0 is the default entry.
 */
public class RoomStyleStoreUiListItem {
    private boolean selectStart;
    /**
     * The goods id is appended to this prefix, so goods 42 uses the key
     * ROOM_STYLE_RED_DOT_HIDE_42.
     */
    private static final String KEY_RED_DOT = "ROOM_STYLE_RED_DOT_HIDE_";

    private int goodsId;
    private int goodsType;
    private String uiName;
    private String uiIcon;
    private int shopSortNum;
    private final List<CommonStorePrice> priceList = new ArrayList<>();
    /**
     * Only the ShopInfoBean constructor sets it. Items built from ids alone keep it null, so
     * toShopInfoBean returns null for them.
     */
    private CommonStorePrice currentStorePice;
    private boolean inPackage;
    private boolean inNoShop;
    private boolean using;
    private long mergedExpireTime;
    private int stylePackageId;
    private String styleSmallIcon;
    private int styleType;

    public RoomStyleStoreUiListItem(ShopInfoBean info, CommonStorePrice price) {
        this(info.getGoodsId(), info.getGoodsType(), info.getGoodsName(), info.getGoodsPic());
        shopSortNum = info.getSortNum();
        // The price is both added to the list and made current, so in this form the list starts
        // with one entry.
        addPrice(price);
        currentStorePice = price;
    }

    public RoomStyleStoreUiListItem(int goodsId, int goodsType, String uiName, String uiIcon) {
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.uiName = uiName;
        this.uiIcon = uiIcon;
    }

    public RoomStyleStoreUiListItem(int goodsId, int goodsType, String uiName, String uiIcon,
                                    int stylePackageId, String styleSmallIcon, int styleType) {
        this(goodsId, goodsType, uiName, uiIcon);
        this.stylePackageId = stylePackageId;
        this.styleSmallIcon = styleSmallIcon;
        this.styleType = styleType;
    }

    public void addPrice(CommonStorePrice price) {
        // Duplicates are not checked; the same price added twice appears twice.
        priceList.add(price);
    }

    /**
     * Both id and type must match, so equal ids with different goods types are different goods.
     */
    public boolean isSameShop(int goodsId, int goodsType) {
        return this.goodsId == goodsId && this.goodsType == goodsType;
    }

    public void inPackage() {
        inPackage = true;
    }

    /**
     * Owned but not sold in the shop: sets both flags, while inPackage sets only ownership.
     */
    public void inPackageWithoutShop() {
        inPackage = true;
        inNoShop = true;
    }

    public boolean isInPackage() {
        return inPackage;
    }

    public boolean isInNoShop() {
        return inNoShop;
    }

    /**
     * A shop goods not yet owned shows a red dot until its item is opened once.
     */
    public boolean showRedDot() {
        // goodsId > 0 keeps the default entry with id 0 free of a dot. Example: unowned goods 42
        // with no stored flag shows the dot; after hideRedDot it does not.
        return !inPackage && goodsId > 0 && !SpHelper.getBoolean(KEY_RED_DOT + goodsId, false);
    }

    public void hideRedDot() {
        SpHelper.putBoolean(KEY_RED_DOT + goodsId, true);
    }

    /**
     * Owned for good: the merged expire time of a permanent goods is negative.
     */
    public boolean hasForever() {
        // A merged expire time of 0, the value before setMergedExpireTime is called, is not
        // treated as permanent.
        return inPackage && mergedExpireTime < 0;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getUiName() {
        return uiName;
    }

    public String getUiIcon() {
        return uiIcon;
    }

    public int getShopSortNum() {
        return shopSortNum;
    }

    public List<CommonStorePrice> getPriceList() {
        return priceList;
    }

    public CommonStorePrice getCurrentStorePice() {
        return currentStorePice;
    }

    public boolean isUsing() {
        return using;
    }

    public void setUsing(boolean using) {
        this.using = using;
    }

    public long getMergedExpireTime() {
        return mergedExpireTime;
    }

    public void setMergedExpireTime(long mergedExpireTime) {
        this.mergedExpireTime = mergedExpireTime;
    }

    public int getStylePackageId() {
        return stylePackageId;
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
        // Both must hold: goods id 0 with styleType 3 is the custom entry, not the default one.
        return goodsId == 0 && styleType == 0;
    }

    public boolean isCustom() {
        return styleType == 3;
    }

    public boolean isHot() {
        return styleType == 2;
    }

    public boolean isVip() {
        return styleType == 1;
    }

    public boolean isSelectStart() {
        return selectStart;
    }

    public void setSelectStart(boolean selectStart) {
        this.selectStart = selectStart;
    }

    /**
     * The shop entry of the current price.
     */
    public ShopInfoBean toShopInfoBean() {
        return currentStorePice == null ? null : currentStorePice.getShopInfo();
    }
}
