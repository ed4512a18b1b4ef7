/*
 * A placeholder row holding text for a section with no content, tagged with data type 3.
 */
package com.callerex.skwy.userCenter.bean;

public class UserDetailNoDataBean implements UserDetailItem {
    public short itemType;
    public String noContentData;

    /**
     * Passing the section's item type keeps the placeholder in that section, below the section's
     * title row.
     */
    public UserDetailNoDataBean(short itemType, String noContentData) {
        this.itemType = itemType;
        this.noContentData = noContentData;
    }

    @Override
    public Short getItemType() {
        return itemType;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_NO_DATA;
    }
}
