/*
 * Room entity for a gift category: its name, display scene, sort order, icon and the gifts in it.
 * Its columns match GiftTable field for field. The goods list reuses GiftTable.GiftConverter, so
 * it is stored in the same JSON text form.
 */
package com.callerex.skwy.db.table;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.TypeConverters;

@Entity
public class GiftSectionTable {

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
    @TypeConverters(value = GiftTable.GiftConverter.class)
    public List<GiftTable.GiftItemData> goods;

    /**
     * May be null, including after loading a row saved with an empty list, since the converter
     * writes an empty list as "".
     */
    public List<GiftTable.GiftItemData> getGoods() {
        return goods;
    }

    public String getGoodsSendShowScene() {
        return goodsSendShowScene;
    }

    /**
     * The category id is the primary key and is not generated, so the value set through
     * setGoodsSendTypeId is the stored key.
     */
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

    public void setGoods(List<GiftTable.GiftItemData> goods) {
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
}
