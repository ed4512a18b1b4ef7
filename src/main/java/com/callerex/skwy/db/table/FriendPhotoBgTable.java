/*
 * Room entity for a group of background image URLs. The id is supplied by the caller, and
 * backgrounds is stored as one JSON text column through FriendPhotoConverter. The type column
 * holds one of the TYPE_PHOTO constants and is indexed. A transient currentSelectUrl tracks the
 * selected URL in memory only, and isContainsSelect checks it against the list.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.List;

import unnamed.GsonUtils;
import androidx.room.Index;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

@Entity(indices = {@Index(value = {"type"})})
public class FriendPhotoBgTable {

    public static final int TYPE_PHOTO_MAIN = 1;    //主要背景
    public static final int TYPE_PHOTO_TWO = 2;     //次要背景

    @NonNull
    @PrimaryKey
    public String id;
    @Nullable
    @TypeConverters(value = FriendPhotoConverter.class)
    public List<String> backgrounds;
    public int type;    //背景类型
    @Nullable
    public String groupName;//组名
    public long startTime;//开始时间
    public long endTime;//结束时间
    public long createTime;//创建时间
    // Transient, so neither Room nor Gson by default persists it. It is null after a row is loaded
    // until setCurrentSelectUrl or updateSelected sets it.
    private transient String currentSelectUrl;

    public List<String> getBackgrounds() {
        return backgrounds;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrentSelectUrl() {
        return currentSelectUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    // False for a null or empty selected URL and for a null or empty list. Example: backgrounds
    // ["a","b"] with selection "b" gives true, and with selection "c" gives false.
    public boolean isContainsSelect() {
        if (TextUtils.isEmpty(currentSelectUrl)) {
            return false;
        }
        return backgrounds != null && !backgrounds.isEmpty() && backgrounds.contains(currentSelectUrl);
    }

    public void setBackgrounds(List<String> backgrounds) {
        this.backgrounds = backgrounds;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentSelectUrl(String currentSelectUrl) {
        this.currentSelectUrl = currentSelectUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    // Same effect as setCurrentSelectUrl.
    public void updateSelected(String selectedUrl) {
        this.currentSelectUrl = selectedUrl;
    }

    // An empty list is written as "", which reads back as null, so backgrounds may be null after a
    // load even if it was saved as an empty list.
    public static class FriendPhotoConverter {
        @TypeConverter
        public static List<String> toBean(String values) {
            if (TextUtils.isEmpty(values)) {
                return null;
            }
            return GsonUtils.fromJsonArray(values, String.class);
        }

        @TypeConverter
        public static String toDataString(List<String> dataList) {
            if (dataList != null && !dataList.isEmpty()) {
                return GsonUtils.toJsonText(dataList);
            }
            return "";
        }
    }
}
