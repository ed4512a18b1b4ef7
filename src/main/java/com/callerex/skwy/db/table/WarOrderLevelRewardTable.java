/*
 * Room entity for the rewards of one level in the current war order: a battle id, a level number
 * and two reward lists, advanced and normal. Both lists use WarOrderLevelRewardConverter, so each
 * is stored as its own JSON array text column and decoded separately on read.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import com.callerex.skwy.warOrder.bean.GoodsRewardBean;

import java.util.List;

import unnamed.GsonUtils;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

/**
 * db.table: 本期等级奖励
 */
@Entity
public class WarOrderLevelRewardTable {
    /**
     * int id;                    // -id
     */
    @PrimaryKey(autoGenerate = true)
    public int id;


    /**
     * String battleId;           // -战令id
     */
    public String battleId;

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    /**
     * int level;                 // -级数
     */
    public int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    /**
     * GoodsRewardBean[] advanceRewards; // -高阶段奖励
     */
    @Nullable
    @TypeConverters(WarOrderLevelRewardConverter.class)
    public List<GoodsRewardBean> advanceRewards;

    /**
     * Null when nothing was stored or when an empty list was stored, since the converter writes an
     * empty list as "".
     */
    public List<GoodsRewardBean> getAdvanceRewards() {
        return advanceRewards;
    }

    public void setAdvanceRewards(List<GoodsRewardBean> advanceRewards) {
        this.advanceRewards = advanceRewards;
    }

    /**
     * GoodsRewardBean[] rewards;// -普通阶段奖励
     */
    @Nullable
    @TypeConverters(WarOrderLevelRewardConverter.class)
    public List<GoodsRewardBean> rewards;

    /**
     * Follows the same null rule as advanceRewards. The two lists are independent, so one may be
     * null while the other is not.
     */
    public List<GoodsRewardBean> getRewards() {
        return rewards;
    }

    public void setRewards(List<GoodsRewardBean> rewards) {
        this.rewards = rewards;
    }

    /**
     * Shared by both reward fields: Room calls toDataString when writing a row and toBean when
     * reading it.
     */
    public static class WarOrderLevelRewardConverter {

        @TypeConverter
        public static List<GoodsRewardBean> toBean(String databaseValue) {
            // Null or empty column text gives null, not an empty list.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return GsonUtils.fromJsonArray(databaseValue, GoodsRewardBean.class);
        }

        @TypeConverter
        public static String toDataString(List<GoodsRewardBean> entityProperty) {
            // For example, rewards set to [] is saved as "" and comes back as null.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            return GsonUtils.toJsonText(entityProperty);
        }
    }
}
