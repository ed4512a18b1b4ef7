/*
 * Room entity for a gift category keyed by its category id, with the gifts it holds stored as one
 * JSON text column through GiftConverter. Each GiftItemData can be time limited. When
 * timeLimitGoods is 1, isOverEndLimit and timeIsStart compare the device clock against the item's
 * start and end times. Any other value makes the item count as always started and never over.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.List;

import unnamed.GsonUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

@Entity
public class GiftTable {

    /**
     * 礼物分类名称
     */
    @Nullable
    public String goodsSendTypeName;

    /**
     * 礼物分类显示位置
     */
    @Nullable
    public String goodsSendShowScene;

    /**
     * 礼物分类id
     */
    @NonNull
    @PrimaryKey
    public int goodsSendTypeId;

    /**
     * 分类排序
     */
    public int sortNum;

    /**
     * 分类图标
     */
    @Nullable
    public String goodsSendTypeIoc;

    /**
     * 礼物分类下的礼物
     */
    @Nullable
    @TypeConverters(value = GiftConverter.class)
    public List<GiftItemData> goods;

    /**
     * May be null, because empty lists are written as "" and read back as null.
     */
    public List<GiftItemData> getGoods() {
        return goods;
    }

    public String getGoodsSendShowScene() {
        return goodsSendShowScene;
    }

    public int getGoodsSendTypeId() {
        return goodsSendTypeId;
    }

    public String getGoodsSendTypeIoc() {
        return goodsSendTypeIoc;
    }

    public String getGoodsSendTypeName() {
        return goodsSendTypeName;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setGoods(List<GiftItemData> goods) {
        this.goods = goods;
    }

    public void setGoodsSendShowScene(String goodsSendShowScene) {
        this.goodsSendShowScene = goodsSendShowScene;
    }

    public void setGoodsSendTypeId(int goodsSendTypeId) {
        this.goodsSendTypeId = goodsSendTypeId;
    }

    public void setGoodsSendTypeIoc(String goodsSendTypeIoc) {
        this.goodsSendTypeIoc = goodsSendTypeIoc;
    }

    public void setGoodsSendTypeName(String goodsSendTypeName) {
        this.goodsSendTypeName = goodsSendTypeName;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    /**
     * One gift within a category, kept only inside the JSON text of goods, not as its own table.
     */
    public static class GiftItemData {
        public int goodsId;
        public String labelId;
        public int sortNum;
        public int vipLevel;
        public int goodsType;
        public int goodsSendSectionType;

        /**
         * 为 1 时受开始、结束时间限制
         */
        public int timeLimitGoods;
        /**
         * 开始时间
         */
        public long timeLimitStartTime;

        /**
         * 结束时间
         */
        public long timeLimitEndTime;

        public int consumeGoodsNum;

        public int goodsSendId;

        /**
         * The end time is compared with System.currentTimeMillis(), so it must be in epoch
         * milliseconds. Example: with end 2000 and now 2000 the result is false, and it turns true
         * only from 2001, so the end instant still counts as within the limit.
         */
        public boolean isOverEndLimit() {
            if (timeLimitGoods == 1) {
                return System.currentTimeMillis() > timeLimitEndTime;
            }
            return false;
        }

        /**
         * The start bound is inclusive. Example: with timeLimitGoods 1 and start 1000, now 999
         * gives false and now 1000 gives true; an item with timeLimitGoods 0 is always started.
         */
        public boolean timeIsStart() {
            if (timeLimitGoods == 1) {
                return System.currentTimeMillis() >= timeLimitStartTime;
            }
            return true;
        }
    }

    public static class GiftConverter {
        @TypeConverter
        public static List<GiftItemData> toBean(String values) {
            if (TextUtils.isEmpty(values)) {
                return null;
            }
            return GsonUtils.fromJsonArray(values, GiftItemData.class);
        }

        @TypeConverter
        public static String toDataString(List<GiftItemData> dataList) {
            if (dataList != null && !dataList.isEmpty()) {
                return GsonUtils.toJsonText(dataList);
            }
            return "";
        }
    }
}
