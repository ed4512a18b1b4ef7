/*
 * Holds the lists of activity entry items for several places in the app as one Room row keyed by
 * id. Each list is stored as a JSON array string through ActionEnterConverter, and each list field
 * carries a JSON key "1" to "6" for Gson. The lookup methods join all five lists into one sequence
 * and return the first item whose taskId or url matches.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.room.PrimaryKey;
import unnamed.GsonUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

@Entity
public class ActionEnterTable {
    public static final byte KEY_HOME_ENTER = 1;
    public static final byte KEY_ROOM_ACTION_1 = 2;
    public static final byte KEY_ROOM_ACTION_2 = 4;
    public static final byte KEY_ROOM_FUNC_MENU = 3;
    public static final byte KEY_ROOM_WONDERFUL_ACTION = 6;
    @SerializedName("1")
    @TypeConverters(ActionEnterConverter.class)
    @Nullable
    public List<ActivityEnterItem> homeEnter;
    @PrimaryKey
    @NonNull
    public int id;
    @SerializedName("3")
    @TypeConverters(ActionEnterConverter.class)
    @Nullable
    public List<ActivityEnterItem> roomFuncMenuEnter;
    @SerializedName("2")
    @TypeConverters(ActionEnterConverter.class)
    @Nullable
    public List<ActivityEnterItem> roomHomeEnter;
    @SerializedName("4")
    @TypeConverters(ActionEnterConverter.class)
    @Nullable
    public List<ActivityEnterItem> roomRoomBlessingBag;
    @SerializedName("6")
    @TypeConverters(ActionEnterConverter.class)
    @Nullable
    public List<ActivityEnterItem> roomRoomWonderfulActivities;

    /**
     * Builds a new list each call in a fixed order: home, room home, function menu, blessing bag,
     * wonderful activities. Lists that are null are skipped, so with every list null the result is
     * empty.
     */
    private List<ActivityEnterItem> getAllActivityEnterItems() {
        List<ActivityEnterItem> list = new ArrayList<>();
        List<ActivityEnterItem> homeEnter = this.homeEnter;
        if (homeEnter != null) {
            list.addAll(homeEnter);
        }
        List<ActivityEnterItem> roomHomeEnter = this.roomHomeEnter;
        if (roomHomeEnter != null) {
            list.addAll(roomHomeEnter);
        }
        List<ActivityEnterItem> roomFuncMenuEnter = this.roomFuncMenuEnter;
        if (roomFuncMenuEnter != null) {
            list.addAll(roomFuncMenuEnter);
        }
        List<ActivityEnterItem> roomRoomBlessingBag = this.roomRoomBlessingBag;
        if (roomRoomBlessingBag != null) {
            list.addAll(roomRoomBlessingBag);
        }
        List<ActivityEnterItem> roomRoomWonderfulActivities = this.roomRoomWonderfulActivities;
        if (roomRoomWonderfulActivities != null) {
            list.addAll(roomRoomWonderfulActivities);
        }
        return list;
    }

    /**
     * Returns the first match in the order set by getAllActivityEnterItems, so a taskId that
     * appears in both home and function menu yields the home item. Every item reached before the
     * match needs a non-null taskId, since equals is called on it.
     */
    public ActivityEnterItem findEnterByTaskId(String taskId) {
        for (ActivityEnterItem item : getAllActivityEnterItems()) {
            if (item.taskId.equals(taskId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same search as findEnterByTaskId but on url; a null targetUrl never matches and gives null.
     */
    public ActivityEnterItem findEnterByUrl(String targetUrl) {
        for (ActivityEnterItem item : getAllActivityEnterItems()) {
            if (item.url.equals(targetUrl)) {
                return item;
            }
        }
        return null;
    }

    public List<ActivityEnterItem> getHomeEnter() {
        return this.homeEnter;
    }

    public List<ActivityEnterItem> getRoomFuncMenuEnter() {
        return this.roomFuncMenuEnter;
    }

    public List<ActivityEnterItem> getRoomHomeEnter() {
        return this.roomHomeEnter;
    }

    public List<ActivityEnterItem> getRoomRoomBlessingBag() {
        return this.roomRoomBlessingBag;
    }

    public List<ActivityEnterItem> getRoomRoomWonderfulActivities() {
        return this.roomRoomWonderfulActivities;
    }

    public void setHomeEnter(List<ActivityEnterItem> homeEnter) {
        this.homeEnter = homeEnter;
    }

    public void setRoomFuncMenuEnter(List<ActivityEnterItem> roomFuncMenuEnter) {
        this.roomFuncMenuEnter = roomFuncMenuEnter;
    }

    public void setRoomHomeEnter(List<ActivityEnterItem> roomHomeEnter) {
        this.roomHomeEnter = roomHomeEnter;
    }

    public void setRoomRoomBlessingBag(List<ActivityEnterItem> roomRoomBlessingBag) {
        this.roomRoomBlessingBag = roomRoomBlessingBag;
    }

    public void setRoomRoomWonderfulActivities(List<ActivityEnterItem> roomRoomWonderfulActivities) {
        this.roomRoomWonderfulActivities = roomRoomWonderfulActivities;
    }

    /**
     * Converts each list to a single text column and back. A null or empty list is stored as "",
     * and "" reads back as null, so an empty list comes back from the database as null.
     */
    public static class ActionEnterConverter {
        @TypeConverter
        public static List<ActivityEnterItem> toBean(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return GsonUtils.fromJsonArray(databaseValue, ActivityEnterItem.class);
        }

        @TypeConverter
        public static String toDataString(List<ActivityEnterItem> entityProperty) {
            return (entityProperty == null || entityProperty.isEmpty()) ? "" : GsonUtils.toJsonText(entityProperty);
        }
    }

    public static class ActivityEnterItem {
        public String bannerPic;
        public long hiddenTime;
        public String icon;
        public String name;
        public String pic;
        public List<Integer> roomIds;
        public long showTime;
        public byte showType;
        public String taskId;
        public String url;
    }
}
