/*
 * Room entity holding a list of segment tags, stored in one text column by VirtualNumConverter as
 * a JSON string array.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.List;

import unnamed.GsonUtils;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

/**
 * db.table:虚拟号码
 */
@Entity
public class VirtualNumTable {
    /**
     * Room generates the id when a row is inserted with 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;


    /**
     * string[] segmentTags; // 靓号特征
     */
    @TypeConverters(VirtualNumConverter.class)
    @Nullable
    public List<String> segmentTags;

    public List<String> getSegmentTags() {
        return segmentTags;
    }

    public void setSegmentTags(List<String> segmentTags) {
        this.segmentTags = segmentTags;
    }

    /**
     * Converter pair that Room applies to segmentTags: toDataString on write and toBean on read.
     */
    public static class VirtualNumConverter {

        @TypeConverter
        public static List<String> toBean(String databaseValue) {
            // Null or empty column text gives null; other text is parsed as a JSON array of
            // strings.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return GsonUtils.fromJsonArray(databaseValue, String.class);
        }

        @TypeConverter
        public static String toDataString(List<String> entityProperty) {
            // An empty tag list is written as "" and read back as null, not as an empty list.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            return GsonUtils.toJsonText(entityProperty);
        }
    }
}
