package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.List;

import unnamed.GsonUtils;
import unnamed.ab7;
import unnamed.lq4;
import unnamed.nm5;
import unnamed.oa1;
import unnamed.rc8;
import unnamed.sc8;

/**
 * All three lists use the same converter but are written and read separately. An empty list
 * becomes "" and reads back as null, and the getters pass that null through.
 */
@oa1
public class GiftWallTable {

    @nm5(autoGenerate = true)
    public int id;

    @lq4
    @ab7(value = "0")
    @sc8(value = GiftWallConverter.class)
    public List<GiftWallItemData> baseGiftList;

    @lq4
    @ab7(value = "1")
    @sc8(value = GiftWallConverter.class)
    public List<GiftWallItemData> notifyGiftList;

    @ab7(value = "2")
    @lq4
    @sc8(value = GiftWallConverter.class)
    public List<GiftWallItemData> highGiftList;

    public List<GiftWallItemData> getBaseGiftList() {
        return baseGiftList;
    }

    public List<GiftWallItemData> getHighGiftList() {
        return highGiftList;
    }

    public List<GiftWallItemData> getNotifyGiftList() {
        return notifyGiftList;
    }

    public void setBaseGiftList(List<GiftWallItemData> baseGiftList) {
        this.baseGiftList = baseGiftList;
    }

    public void setHighGiftList(List<GiftWallItemData> highGiftList) {
        this.highGiftList = highGiftList;
    }

    public void setNotifyGiftList(List<GiftWallItemData> notifyGiftList) {
        this.notifyGiftList = notifyGiftList;
    }

    public static class GiftWallItemData {
        /**
         * Nested in each item, so it is written into the same JSON text as the item that holds it.
         */
        public GoodsTable goodsData;
        public int goodsId;
        public int customizableStatus;//是否自定义礼物
        public int showStatus;//是否展示
        public int needActiveStatus;//解锁条件状态
        public long couldActiveTimeStart;//可激活的开始时间
        public long couldActiveTimeEnd;//可激活的结束时间
        public int order;//排序
        public int goodsType;//礼物类型
    }

    /**
     * Shared by all three list fields, so any change here affects every list.
     */
    public static class GiftWallConverter {
        @rc8
        public static List<GiftWallItemData> toBean(String values) {
            if (TextUtils.isEmpty(values)) {
                return null;
            }
            return GsonUtils.fromJsonArray(values, GiftWallItemData.class);
        }

        @rc8
        public static String toDataString(List<GiftWallItemData> dataList) {
            if (dataList != null && !dataList.isEmpty()) {
                return GsonUtils.toJsonText(dataList);
            }
            return "";
        }
    }
}
