/*
 * Room entity holding three gift wall lists (base, notify and high), each kept as a JSON text
 * column through GiftWallConverter. When Gson maps this object the lists use the keys "0", "1" and
 * "2". Room still names the columns after the fields.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.List;

import unnamed.GsonUtils;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

@Entity
public class GiftWallTable {

    /**
     * Room generates the id on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @Nullable
    @SerializedName(value = "0")
    @TypeConverters(value = GiftWallConverter.class)
    public List<GiftWallItemData> baseGiftList;

    @Nullable
    @SerializedName(value = "1")
    @TypeConverters(value = GiftWallConverter.class)
    public List<GiftWallItemData> notifyGiftList;

    @SerializedName(value = "2")
    @Nullable
    @TypeConverters(value = GiftWallConverter.class)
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

    /**
     * One wall entry, stored only inside a list's JSON text. Its goodsData object is serialized
     * into that same text along with the other fields.
     */
    public static class GiftWallItemData {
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
     * Empty or null text reads as null, and a null or empty list writes "", so any of the three
     * lists may be null after a load.
     */
    public static class GiftWallConverter {
        @TypeConverter
        public static List<GiftWallItemData> toBean(String values) {
            if (TextUtils.isEmpty(values)) {
                return null;
            }
            return GsonUtils.fromJsonArray(values, GiftWallItemData.class);
        }

        @TypeConverter
        public static String toDataString(List<GiftWallItemData> dataList) {
            if (dataList != null && !dataList.isEmpty()) {
                return GsonUtils.toJsonText(dataList);
            }
            return "";
        }
    }
}
