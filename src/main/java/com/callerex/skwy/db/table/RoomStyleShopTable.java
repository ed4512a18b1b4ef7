package com.callerex.skwy.db.table;

import android.text.TextUtils;

import com.callerex.skwy.common.bean.RoomStyleShopConfigItemBean;

import java.util.List;

import unnamed.GsonUtils;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

/**
 * description 风格
 */
@Entity
public class RoomStyleShopTable {
    /**
     * Left at 0 on insert so that Room generates the id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Null both when nothing was stored and when an empty list was stored, since the converter
     * writes an empty list as "".
     */
    @Nullable
    @TypeConverters(DataConverter.class)
    private List<RoomStyleShopConfigItemBean> shopGoodsClassificationInfoBeanList;

    private int shopType;

    public int getId() {
        return id;
    }

    public List<RoomStyleShopConfigItemBean> getShopGoodsClassificationInfoBeanList() {
        return shopGoodsClassificationInfoBeanList;
    }

    public int getShopType() {
        return shopType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShopGoodsClassificationInfoBeanList(List<RoomStyleShopConfigItemBean> shopGoodsClassificationInfoBeanList) {
        this.shopGoodsClassificationInfoBeanList = shopGoodsClassificationInfoBeanList;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public static class DataConverter {

        /**
         * Null or empty text decodes to null; any other text is parsed as a JSON array of config
         * items.
         */
        @TypeConverter
        public static List<RoomStyleShopConfigItemBean> toBean(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return GsonUtils.fromJsonArray(databaseValue, RoomStyleShopConfigItemBean.class);
        }

        @TypeConverter
        public static String toDataString(List<RoomStyleShopConfigItemBean> entityProperty) {
            // For example, a list with no items becomes "", not "[]".
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            return GsonUtils.toJsonText(entityProperty);
        }
    }
}
