/*
 * A moment-pictures row whose item type is given at construction and whose data type is always 6.
 */
package com.callerex.skwy.userCenter.bean;

import java.util.List;

public class UserDetailMomentBean implements UserDetailItem {
    public short itemType;
    public List<String> momentPics;

    /**
     * The itemType passed in decides where CompareByItemType places this row.
     */
    public UserDetailMomentBean(short itemType, List<String> momentPics) {
        this.itemType = itemType;
        this.momentPics = momentPics;
    }

    @Override
    public Short getItemType() {
        return itemType;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_MOMENT;
    }
}
