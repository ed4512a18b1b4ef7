/*
 * Declares the data types and item types that tag each row of the user detail list, and a
 * comparator that sorts rows by item type. Item types order whole sections by number. Data types
 * tell title rows (1) apart from other rows, so a title row that shares an item type with its rows
 * sorts above them.
 */
package com.callerex.skwy.userCenter.bean;

import java.util.Comparator;

public interface UserDetailItem {
    short DATA_TYPE_TITLE = 1;
    short DATA_TYPE_DATA = 2;
    short DATA_TYPE_NO_DATA = 3;
    short DATA_TYPE_TITLE_GIFT_WALL = 4;
    short DATA_TYPE_ROOM = 5;
    short DATA_TYPE_MOMENT = 6;

    short ITEM_TYPE_TITLE = 500;
    short ITEM_TYPE_NULL = 501;
    short ITEM_TYPE_MOMENT = 504;
    /**
     * Sorting uses the values, not the declaration order, so moment rows (504) fall after
     * gift-wall titles (502) and room rows (503).
     */
    short ITEM_TYPE_TITLE_GIFT_WALL = 502;
    short ITEM_TYPE_ROOM = 503;

    short ITEM_TYPE_USER_INFO = 1000;
    short ITEM_TYPE_PIC_LIST = 1003;
    short ITEM_TYPE_CONTRACT = 1002;
    short ITEM_TYPE_CONTRACT_APPLY = 1007;//查看亲密度的时候显示的申请列表

    short ITEM_TYPE_GIFT_HIGH_NOTIFY = 1004;
    short ITEM_TYPE_GIFT_NOTIFY = 1005;
    short ITEM_TYPE_GIFT_LOW = 1006;
    short ITEM_TYPE_GIFT_RANK = 1008;
    short ITEM_TYPE_GIFT_TOTAL = 1009;


    Short getItemType();

    Short getDataType();

    class CompareByItemType implements Comparator<UserDetailItem> {

        @Override
        public int compare(UserDetailItem o1, UserDetailItem o2) {
            // equals is needed because these are boxed Shorts; values such as 500 lie outside the
            // Short cache, so == would compare references.
            if (o1.getItemType().equals(o2.getItemType())) {
                // Within one item type, a row with data type 1 (DATA_TYPE_TITLE) sorts before
                // the other rows; rows of the same kind return 0.
                if (o1.getDataType() != 1 && o2.getDataType() != 1) {
                    return 0;
                }
                if (o1.getDataType() == 1) {
                    return o2.getDataType() == 1 ? 0 : -1;
                }
                return 1;
            }
            // Numeric order, for example 503 before 1000 and 1002 before 1009.
            return o1.getItemType().compareTo(o2.getItemType());
        }
    }
}
