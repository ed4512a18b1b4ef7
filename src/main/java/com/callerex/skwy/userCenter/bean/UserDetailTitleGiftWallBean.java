/*
 * A gift-wall title row with the same fields as UserDetailTitleBean, but holding a GiftFilterType
 * value and using data type 4.
 */
package com.callerex.skwy.userCenter.bean;

import unnamed.GiftFilterType;

public class UserDetailTitleGiftWallBean implements UserDetailItem {
    public GiftFilterType giftFilterType;
    public String titleContent;
    public int starNum;
    public int totalNum;
    public int noticeType;
    public short itemType;

    public UserDetailTitleGiftWallBean(short itemType, String titleContent, int starNum,int totalNum, int noticeType, GiftFilterType giftFilterType) {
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
        // Data type 4 is not the title value 1, so the comparator ranks this row equal to other
        // rows of its item type. A stable sort such as Collections.sort then keeps their input
        // order.
        return DATA_TYPE_TITLE_GIFT_WALL;
    }


}
