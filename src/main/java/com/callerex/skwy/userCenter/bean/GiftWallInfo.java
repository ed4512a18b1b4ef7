/*
 * Flat view of a gift for the user detail gift wall, filled either from a goods record or from a
 * gift wall item record by the two getInfo factories. CompareBySort orders instances by
 * goodsShowSort, highest first, and getItemType turns goodsNoticeType into a list item type.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.db.table.GiftBiographyTable;
import com.callerex.skwy.db.table.GiftWallTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;

import java.util.Comparator;
import java.util.List;

public class GiftWallInfo implements UserDetailItem{
    /**
     * Notice levels compared against goodsNoticeType in getItemType; only NOTIFY and HIGH_NOTIFY
     * get their own item types.
     */
    public static final short GOOD_LEVEL_DEFAULT = 0;
    public static final short GOOD_LEVEL_NOTIFY = 1;
    public static final short GOOD_LEVEL_HIGH_NOTIFY = 2;
    public static final short GOOD_LEVEL_SUPER_NOTIFY = 3;
    public long couldActiveTimeEnd;
    public long couldActiveTimeStart;
    public long createTime;
    public byte firstSendShowType;
    public byte firstSendState;
    public UserInfo firstSendUser;
    public int goodsId;
    public String goodsName;
    public int getNum;
    public int goodsNoticeType;
    public int goodsPrice;
    public String goodsDesc;
    public String goodsPic;
    public int goodsType;
    public int goodsLockLevel;
    public int goodsShowSort;
    public int maxSendNum;
    public byte maxSendShowType;
    public byte maxSendState;
    public UserInfo maxSendUserInfo;
    public int goodsCurrentType;
    public int needActiveStatus;

    public List<GiftBiographyTable> biographyList;

    public int customizableStatus;

    /**
     * Null input gives an empty instance with default values, not null. goodsPic comes from
     * goodsIoc and goodsPrice from goodsWorth; the activation times and the need-active and
     * customizable statuses stay at zero.
     */
    public static GiftWallInfo getInfo(GoodsTable goodsTable){
        GiftWallInfo giftWallInfo = new GiftWallInfo();
        if(goodsTable == null){
            return giftWallInfo;
        }
        giftWallInfo.goodsId = goodsTable.goodsId;
        giftWallInfo.goodsType = goodsTable.goodsType;
        giftWallInfo.goodsPic = goodsTable.goodsIoc;
        giftWallInfo.goodsPrice = goodsTable.goodsWorth;
        giftWallInfo.goodsName = goodsTable.goodsName;
        giftWallInfo.goodsDesc = goodsTable.goodsDesc;
        giftWallInfo.goodsNoticeType = goodsTable.goodsNoticeType;
        giftWallInfo.goodsShowSort = goodsTable.goodsShowSort;
        giftWallInfo.goodsCurrentType = goodsTable.goodsCurrentType;

        return giftWallInfo;
    }

    /**
     * Id, type, activation window and statuses come from the item itself, the display fields from
     * its nested goodsData, and goodsShowSort from the item's order rather than the goods record's
     * own sort value.
     */
    public static GiftWallInfo getInfo(GiftWallTable.GiftWallItemData goodsTable){
        GiftWallInfo giftWallInfo = new GiftWallInfo();
        if(goodsTable == null){
            return giftWallInfo;
        }
        giftWallInfo.goodsId = goodsTable.goodsId;
        giftWallInfo.goodsType = goodsTable.goodsType;
        giftWallInfo.couldActiveTimeStart = goodsTable.couldActiveTimeStart;
        giftWallInfo.couldActiveTimeEnd = goodsTable.couldActiveTimeEnd;
        giftWallInfo.goodsPic = goodsTable.goodsData.goodsIoc;
        giftWallInfo.goodsPrice = goodsTable.goodsData.goodsWorth;
        giftWallInfo.goodsName = goodsTable.goodsData.goodsName;
        giftWallInfo.goodsDesc = goodsTable.goodsData.goodsDesc;
        giftWallInfo.goodsNoticeType = goodsTable.goodsData.goodsNoticeType;
        giftWallInfo.goodsShowSort = goodsTable.order;
        giftWallInfo.goodsCurrentType = goodsTable.goodsData.goodsCurrentType;
        giftWallInfo.needActiveStatus = goodsTable.needActiveStatus;
        giftWallInfo.customizableStatus = goodsTable.customizableStatus;

        return giftWallInfo;
    }

    /**
     * Descending order: with goodsShowSort 5 and 2, compare(2-item, 5-item) returns
     * Integer.compare(5, 2) = 1, so the 5-item sorts first; Integer.compare cannot overflow the
     * way subtraction can.
     */
    public static class CompareBySort implements Comparator<GiftWallInfo> {

        @Override
        public int compare(GiftWallInfo lhs, GiftWallInfo rhs) {
            return Integer.compare(rhs.goodsShowSort, lhs.goodsShowSort);
        }
    }

    @Override
    public Short getDataType() {
        return (short) 2;
    }

    /**
     * Maps notice level to item type: 1 gives 1005, 2 gives 1004, and every other value, including
     * 0 (DEFAULT) and 3 (SUPER_NOTIFY), gives 1006.
     */
    @Override
    public Short getItemType() {
        switch (goodsNoticeType){
            case GOOD_LEVEL_NOTIFY:
                return (short) 1005;
            case GOOD_LEVEL_HIGH_NOTIFY:
                return (short) 1004;
            default:
                return (short) 1006;
        }
    }
}
