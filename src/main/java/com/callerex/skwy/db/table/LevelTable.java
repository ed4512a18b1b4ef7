/*
 * Room entity that stores four level lists in one row: charm, gift rank, VIP and wealth. Each list
 * is kept as JSON text through LevelConverter. The SerializedName marks let Gson map the four
 * lists to the numeric string keys shown, so a JSON object keyed that way fills this class
 * directly. LevelComparator sorts the entries of any list by level number.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.Comparator;
import java.util.List;

import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import androidx.room.TypeConverter;
import androidx.room.Entity;
import com.google.gson.annotations.SerializedName;
import unnamed.GsonUtils;
import androidx.annotation.Nullable;

@Entity
public class LevelTable {

    /**
     * Room generates this key when an insert carries id 0, so each insert of a fresh object adds a
     * new row instead of replacing an existing one.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    //魅力等级
    @TypeConverters(LevelConverter.class)
    @SerializedName("2")
    @Nullable
    public List<LevelContentBean> charmList;
    //礼物等级
    @TypeConverters(LevelConverter.class)
    @SerializedName("7")
    @Nullable
    public List<LevelContentBean> giftRankLevelList;
    //VIP等级
    @TypeConverters(LevelConverter.class)
    @SerializedName("6")
    @Nullable
    public List<LevelContentBean> vipLevelList;
    //财富等级
    @TypeConverters(LevelConverter.class)
    @SerializedName("1")
    @Nullable
    public List<LevelContentBean> wealthList;

    public static class LevelConverter {
        @TypeConverter
        public static List<LevelContentBean> toBean(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            } else {
                return GsonUtils.fromJsonArray(json, LevelContentBean.class);
            }
        }

        @TypeConverter
        public static String toDataString(List<LevelContentBean> dataList) {
            // Null and empty lists both become an empty string, and toBean turns that back into
            // null, so an empty list reads back as null.
            if (dataList == null || dataList.isEmpty()) {
                return "";
            } else {
                return GsonUtils.toJsonText(dataList);
            }
        }
    }

    public class LevelContentBean {
        public int level;
        public String levelName;
        public String levelResource;
        public String levelResourceV2;
        public int levelScore;
        public int levelType;
    }

    /**
     * Sorts ascending by level; entries with levels 5, 1 and 3 sort as 1, 3, 5.
     */
    public static class LevelComparator implements Comparator<LevelContentBean> {
        @Override
        public int compare(LevelContentBean o1, LevelContentBean o2) {
            return Integer.compare(o1.level, o2.level);
        }
    }

    public List<LevelContentBean> getCharmList() {
        return charmList;
    }

    public List<LevelContentBean> getGiftRankLevelList() {
        return giftRankLevelList;
    }

    public List<LevelContentBean> getVipLevelList() {
        return vipLevelList;
    }

    public List<LevelContentBean> getWealthList() {
        return wealthList;
    }

    public void setCharmList(List<LevelContentBean> charmList) {
        this.charmList = charmList;
    }

    public void setGiftRankLevelList(List<LevelContentBean> giftRankLevelList) {
        this.giftRankLevelList = giftRankLevelList;
    }

    public void setVipLevelList(List<LevelContentBean> vipLevelList) {
        this.vipLevelList = vipLevelList;
    }

    public void setWealthList(List<LevelContentBean> wealthList) {
        this.wealthList = wealthList;
    }
}
