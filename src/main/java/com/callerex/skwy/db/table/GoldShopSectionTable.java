/*
 * Room entity for shop goods grouped by section, convertible into a GoldShopTable. cast builds a
 * new GoldShopTable copying each field, so code written for GoldShopTable, such as its sortNum
 * comparator, can handle section rows.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Same columns as GoldShopTable, kept in its own table. */
@Entity
public class GoldShopSectionTable {
    @PrimaryKey
    public int goodsId;
    public int consumeGoodsId;
    public int consumeGoodsNum;
    public int consumeGoodsType;
    public long goodsEndTime;
    public long goodsExpireTime;
    @Nullable
    public String goodsGif;
    public int goodsGrade;
    @Nullable
    public String goodsName;
    @Nullable
    public String goodsPic;
    public int goodsShopId;
    public long goodsStartTime;
    @Nullable
    public String goodsSvg;
    public int goodsType;
    public int goodsUpState;
    @Nullable
    public String labelId;
    public int sortNum;
    public int shopSectionType;

    /**
     * Copies all eighteen fields one by one; a field added to both classes must also be added
     * here, or the copy keeps its default value.
     */
    public GoldShopTable cast() {
        GoldShopTable t = new GoldShopTable();
        t.goodsId = goodsId;
        t.consumeGoodsId = consumeGoodsId;
        t.consumeGoodsNum = consumeGoodsNum;
        t.consumeGoodsType = consumeGoodsType;
        t.goodsEndTime = goodsEndTime;
        t.goodsExpireTime = goodsExpireTime;
        t.goodsGif = goodsGif;
        t.goodsGrade = goodsGrade;
        t.goodsName = goodsName;
        t.goodsPic = goodsPic;
        t.goodsShopId = goodsShopId;
        t.goodsStartTime = goodsStartTime;
        t.goodsSvg = goodsSvg;
        t.goodsType = goodsType;
        t.goodsUpState = goodsUpState;
        t.labelId = labelId;
        t.sortNum = sortNum;
        t.shopSectionType = shopSectionType;
        return t;
    }
}
