/*
 * Room entity for one unlock rule of a gift. The indexed goodsId names the gift, and the row adds
 * an unlock message, count and level; CompareByLevel orders such rules by level.
 */
package com.callerex.skwy.db.table;

import java.util.Comparator;

import androidx.room.Index;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity(indices = {@Index(value = {"goodsId"})})
public class GiftBiographyTable {

    // Room generates the id on insert while it is 0.
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * 礼物id
     */
    public int goodsId;

    /**
     * 解锁消息
     */
    @Nullable
    public String lockDesc;

    /**
     * 解锁数量
     */
    public int lockNum;

    /**
     * 解锁等级
     */
    public int lockLevel;

    public int getGoodsId() {
        return goodsId;
    }

    public String getLockDesc() {
        return lockDesc;
    }

    public int getLockLevel() {
        return lockLevel;
    }

    public int getLockNum() {
        return lockNum;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setLockDesc(String lockDesc) {
        this.lockDesc = lockDesc;
    }

    public void setLockLevel(int lockLevel) {
        this.lockLevel = lockLevel;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }

    // Sorts ascending by lockLevel, and Integer.compare avoids the overflow a subtraction could
    // hit. Example: levels 3 and 7 give a negative result, so level 3 sorts first. Equal levels
    // give 0 and keep their relative order in a stable sort such as List.sort.
    public static class CompareByLevel implements Comparator<GiftBiographyTable> {

        @Override
        public int compare(GiftBiographyTable friendInfoBean, GiftBiographyTable t1) {
            return Integer.compare(friendInfoBean.lockLevel, t1.lockLevel);
        }
    }
}
