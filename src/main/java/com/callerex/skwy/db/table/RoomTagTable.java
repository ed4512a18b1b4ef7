/*
 * Room entity for room type tag configuration: each row describes one room type, its grouping
 * fields and a list of tag entries. RoomTagConverter stores that list as JSON text. Equality and
 * hashing use only roomType, so sets and map keys treat rows for the same room type as one.
 * getTagInfoBeansByVersion filters the tag list against a fixed version threshold, and TypeSort
 * and TagSort order rows and tags by their index fields, ascending.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.GsonUtils;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

/**
 * 房间标签配置
 */
@Entity
public class RoomTagTable {

    /**
     * Inserting a row with id 0 lets Room assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;//主键id

    public int roomType;//	所属房间类型id

    @Nullable
    public String name;//房间类型名称

    public int index;

    public int roomTypeSection;

    @Nullable
    public String roomTypeGroupName;

    @Nullable
    public String roomTypeGroupTabName;

    public int roomTypeGroupId;

    /**
     * Decoded by RoomTagConverter; null when the column was empty, which includes a saved empty
     * list.
     */
    @TypeConverters(RoomTagConverter.class)
    @Nullable
    public List<TagInfoBeansBean> tagInfoBeans;

    /**
     * Two rows with different ids but the same roomType compare equal. Any argument that is not a
     * RoomTagTable, null included, gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof RoomTagTable) {
            return this.roomType == ((RoomTagTable) obj).roomType;
        }
        return false;
    }

    /**
     * Returns roomType itself, matching equals, so equal rows share a hash.
     */
    @Override
    public int hashCode() {
        return roomType;
    }

    @Nullable
    public List<TagInfoBeansBean> getTagInfoBeans() {
        return tagInfoBeans;
    }
    /**
     * Builds a new list and leaves the stored one unchanged. It keeps tags with no game config and
     * tags whose minShowVersion is at most 51405; for example, 51405 is kept and 51406 is dropped.
     * When there is no tag list at all, it returns null.
     */
    @Nullable
    public List<TagInfoBeansBean> getTagInfoBeansByVersion() {
        if(tagInfoBeans==null){
            return null;
        }
        List<TagInfoBeansBean> tagInfoBeansBeans=new ArrayList<>();
        for(TagInfoBeansBean tagInfoBeansBean:tagInfoBeans){
            GameTagConfigBean roomGameTagConfig = tagInfoBeansBean.roomGameTagConfig;
            if (roomGameTagConfig == null) {
                tagInfoBeansBeans.add(tagInfoBeansBean);
                continue;
            }
            // skip tags that need a newer app version than this build
            if(roomGameTagConfig.minShowVersion>51405){
                continue;
            }
            tagInfoBeansBeans.add(tagInfoBeansBean);

        }

        return tagInfoBeansBeans;
    }


    public void setTagInfoBeans(List<TagInfoBeansBean> tagInfoBeans) {
        this.tagInfoBeans = tagInfoBeans;
    }

    /**
     * One tag entry of tagInfoBeans; RoomTagConverter builds instances from the stored JSON array.
     */
    public static class TagInfoBeansBean {
        private int applyState;
        private String color;
        private int index;
        private String name;
        private String roomTagId;
        private int roomType;
        public  String buttonText;
        public  String popupText;
        public  String backgroundIcon;
        public  GameTagConfigBean roomGameTagConfig;

        /**
         * Static accessor that TagSort uses to read the index field.
         */
        public static int getSortIndex(TagInfoBeansBean tagInfo) {
            return tagInfo.index;
        }

        public int getApplyState() {
            return applyState;
        }

        public String getColor() {
            return color;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getRoomTagId() {
            return roomTagId;
        }

        public int getRoomType() {
            return roomType;
        }

        /**
         * Takes the first comma-separated value: "a,b" gives "a" and "" gives "". A missing color,
         * or a value made solely of commas such as ",,", yields null, because split drops trailing
         * empty parts.
         */
        public String getTagColor() {
            if (color == null) {
                return null;
            }
            String[] colorSplit = color.split(",");
            if (colorSplit.length > 0) {
                return colorSplit[0];
            }
            return null;
        }

        /**
         * Returns true only for applyState 1; 0 and every other value give false.
         */
        public boolean isNeedApply() {
            return applyState == 1;
        }

        public void setApplyState(int applyState) {
            this.applyState = applyState;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoomTagId(String roomTagId) {
            this.roomTagId = roomTagId;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }
    }

    public static class RoomTagConverter {

        /**
         * Room applies this converter pair to tagInfoBeans: toDataString on write and toBean on
         * read.
         */
        @TypeConverter
        public static List<TagInfoBeansBean> toBean(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return GsonUtils.fromJsonArray(databaseValue, TagInfoBeansBean.class);
        }

        @TypeConverter
        public static String toDataString(List<TagInfoBeansBean> entityProperty) {
            // An empty tag list is saved as "" and so reads back as null, like a missing one.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            return GsonUtils.toJsonText(entityProperty);
        }
    }

    /**
     * Orders rows by index, ascending, counting a null row as index 0. For example, indexes 3 and
     * 1 give 2, which places the second row first.
     */
    public static class TypeSort implements Comparator<RoomTagTable> {
        @Override
        public int compare(RoomTagTable o1, RoomTagTable o2) {
            int o1Index = 0, o2Index = 0;
            if (o1 != null) {
                o1Index = o1.index;
            }
            if (o2 != null) {
                o2Index = o2.index;
            }
            return o1Index - o2Index;
        }
    }

    /**
     * Same ordering for tag entries, reading the index through getSortIndex.
     */
    public static class TagSort implements Comparator<TagInfoBeansBean> {
        @Override
        public int compare(TagInfoBeansBean o1, TagInfoBeansBean o2) {
            int o1Index = 0, o2Index = 0;
            if (o1 != null) {
                o1Index = TagInfoBeansBean.getSortIndex(o1);
            }
            if (o2 != null) {
                o2Index = TagInfoBeansBean.getSortIndex(o2);
            }
            return o1Index - o2Index;
        }
    }

    /**
     * Game configuration attached to a tag; in this class only minShowVersion is read, by
     * getTagInfoBeansByVersion.
     */
    public static class GameTagConfigBean {
      public   long gameId;//	游戏ID
       public   String gameIcon;//	游戏图标
        public   String  id;//	ID
        public   int gameType;//	游戏类型
        public   int tagId;//	前端展示标签ID
        public   int minShowVersion;//	最低展示版本码

    }
}
