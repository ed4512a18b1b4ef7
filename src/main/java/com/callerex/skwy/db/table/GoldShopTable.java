/*
 * Room entity for gold-shop goods keyed by a caller-supplied goodsId, with a comparator that
 * orders goods by sortNum and getters for a few fields.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Comparator;

@Entity
public class GoldShopTable {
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

    /** Ascending by sortNum. */
    public static class GoldSort implements Comparator<GoldShopTable> {
        @Override
        public int compare(GoldShopTable a, GoldShopTable b) {
            // Integer.compare cannot overflow as subtracting two sortNum values could; equal
            // values give 0, so a stable sort keeps their incoming order.
            return Integer.compare(a.sortNum, b.sortNum);
        }
    }

    public int getConsumeGoodsNum() {
        return consumeGoodsNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsShopId() {
        return goodsShopId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getLabelId() {
        return labelId;
    }
}
