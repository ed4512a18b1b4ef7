/*
 * Room entity holding two lists of gift cast items, one for shop gifts and one for package gifts,
 * each kept as a JSON text column through GiftCastItemDataConverter. The @SerializedName keys only
 * matter when Gson maps this object, where the lists go under "1" and "2". Room still names the
 * columns after the fields.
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
public class GiftCastTable {
    /**
     * Room generates the id on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Null is allowed, and an empty list also becomes null after a save and load.
     */
    @SerializedName(value = "1")
    @Nullable
    @TypeConverters(value = GiftCastItemDataConverter.class)
    public List<GiftCastItemData> shopGiftCastList;

    @SerializedName("2")
    @Nullable
    @TypeConverters(value = GiftCastItemDataConverter.class)
    public List<GiftCastItemData> packageGiftCastList;

    public List<GiftCastItemData> getPackageGiftCastList() {
        return packageGiftCastList;
    }

    public List<GiftCastItemData> getShopGiftCastList() {
        return shopGiftCastList;
    }

    public void setPackageGiftCastList(List<GiftCastItemData> packageGiftCastList) {
        this.packageGiftCastList = packageGiftCastList;
    }

    public void setShopGiftCastList(List<GiftCastItemData> shopGiftCastList) {
        this.shopGiftCastList = shopGiftCastList;
    }

    /**
     * Carried only inside the JSON text of the two list columns, not stored as its own table.
     */
    public static class GiftCastItemData {
        private int goodsId;
        private int goodsSendId;
        private int goodsType;
        private int sendId;
        private int sendNum;

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsSendId() {
            return goodsSendId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getSendId() {
            return sendId;
        }

        public int getSendNum() {
            return sendNum;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsSendId(int goodsSendId) {
            this.goodsSendId = goodsSendId;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setSendId(int sendId) {
            this.sendId = sendId;
        }

        public void setSendNum(int sendNum) {
            this.sendNum = sendNum;
        }
    }

    /**
     * toBean maps null or empty text to null rather than to an empty list. toDataString writes ""
     * for a null or empty list, so an empty list does not survive a round trip.
     */
    public static class GiftCastItemDataConverter {
        @TypeConverter
        public static List<GiftCastItemData> toBean(String values) {
            if (TextUtils.isEmpty(values)) {
                return null;
            }
            return GsonUtils.fromJsonArray(values, GiftCastItemData.class);
        }

        @TypeConverter
        public static String toDataString(List<GiftCastItemData> dataList) {
            if (dataList != null && !dataList.isEmpty()) {
                return GsonUtils.toJsonText(dataList);
            }
            return "";
        }
    }
}
