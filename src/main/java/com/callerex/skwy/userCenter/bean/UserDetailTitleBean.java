/*
 * A section title row; data type 1 makes CompareByItemType sort it above other rows with the same
 * item type.
 */
package com.callerex.skwy.userCenter.bean;

public class UserDetailTitleBean implements UserDetailItem {
    public int giftFilterType;
    public String titleContent;
    public int starNum;
    public int totalNum;
    public int noticeType;
    public short itemType;

    /**
     * The counts are stored as given, and giftFilterType here is a plain int code.
     */
    public UserDetailTitleBean(short itemType, String titleContent, int starNum,int totalNum, int noticeType, int giftFilterType) {
        this.itemType = itemType;
        this.titleContent = titleContent;
        this.starNum = starNum;
        this.totalNum = totalNum;;
        this.noticeType = noticeType;
        this.giftFilterType = giftFilterType;
    }

    @Override
    public Short getItemType() {
        return itemType;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_TITLE;
    }


}
