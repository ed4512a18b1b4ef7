/*
 * Describes one shop item as a Room row keyed by goodsShopId, with plain fields for goods ids, the
 * number of goods consumed, times, media paths and sort data. ConsumeGoodsNumSort orders items by
 * consumeGoodsNum. The getters and setters read and write the same public fields, so code may use
 * either way of access.
 */
package com.callerex.skwy.db.table;

import java.util.Comparator;

import androidx.room.PrimaryKey;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;

@Entity
public class ComposeShopTable {
    public int consumeGoodsId;
    public int consumeGoodsNum;
    public int consumeGoodsType;
    public long goodsEndTime;
    public long goodsExpireTime;
    @Nullable
    public String goodsGif;
    public int goodsGrade;
    public int goodsId;
    @Nullable
    public String goodsName;
    @Nullable
    public String goodsPic;
    @PrimaryKey
    @NonNull
    public int goodsShopId;
    public long goodsStartTime;
    @Nullable
    public String goodsSvg;
    public int goodsType;
    public int goodsUpState;
    @Nullable
    public String labelId;
    public int shopSectionType;
    public int sortNum;

    /**
     * Sorts ascending by consumeGoodsNum: a null item counts as 0, and equal counts compare as 0
     * so the sort keeps their relative order.
     */
    public static class ConsumeGoodsNumSort implements Comparator<ComposeShopTable> {
        @Override
        public int compare(ComposeShopTable furniture, ComposeShopTable furniture2) {
            // For example, 5 against 3 gives 2, which places the 5 after the 3; null against 3
            // gives -3, which places the null first.
            return (furniture == null ? 0 : furniture.consumeGoodsNum) - (furniture2 == null ? 0 : furniture2.consumeGoodsNum);
        }
    }

    public int getConsumeGoodsId() {
        return this.consumeGoodsId;
    }

    public int getConsumeGoodsNum() {
        return this.consumeGoodsNum;
    }

    public int getConsumeGoodsType() {
        return this.consumeGoodsType;
    }

    public long getGoodsEndTime() {
        return this.goodsEndTime;
    }

    public long getGoodsExpireTime() {
        return this.goodsExpireTime;
    }

    public String getGoodsGif() {
        return this.goodsGif;
    }

    public int getGoodsGrade() {
        return this.goodsGrade;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getGoodsPic() {
        return this.goodsPic;
    }

    public int getGoodsShopId() {
        return this.goodsShopId;
    }

    public long getGoodsStartTime() {
        return this.goodsStartTime;
    }

    public String getGoodsSvg() {
        return this.goodsSvg;
    }

    public int getGoodsType() {
        return this.goodsType;
    }

    public int getGoodsUpState() {
        return this.goodsUpState;
    }

    public String getLabelId() {
        return this.labelId;
    }

    public int getShopSectionType() {
        return this.shopSectionType;
    }

    public int getSortNum() {
        return this.sortNum;
    }

    public void setConsumeGoodsId(int consumeGoodsId) {
        this.consumeGoodsId = consumeGoodsId;
    }

    public void setConsumeGoodsNum(int consumeGoodsNum) {
        this.consumeGoodsNum = consumeGoodsNum;
    }

    public void setConsumeGoodsType(int consumeGoodsType) {
        this.consumeGoodsType = consumeGoodsType;
    }

    public void setGoodsEndTime(long goodsEndTime) {
        this.goodsEndTime = goodsEndTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsShopId(int goodsShopId) {
        this.goodsShopId = goodsShopId;
    }

    public void setGoodsStartTime(long goodsStartTime) {
        this.goodsStartTime = goodsStartTime;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsUpState(int goodsUpState) {
        this.goodsUpState = goodsUpState;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setShopSectionType(int shopSectionType) {
        this.shopSectionType = shopSectionType;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
