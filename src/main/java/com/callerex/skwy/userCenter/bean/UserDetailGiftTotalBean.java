/*
 * A gift totals row with received and star counts; item type 1009 sorts it after every other item
 * type declared in UserDetailItem.
 */
package com.callerex.skwy.userCenter.bean;

public class UserDetailGiftTotalBean implements UserDetailItem {

    public int receiveTotal;
    public int alreadyStar;

    @Override
    public Short getItemType() {
        return ITEM_TYPE_GIFT_TOTAL;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_DATA;
    }
}
