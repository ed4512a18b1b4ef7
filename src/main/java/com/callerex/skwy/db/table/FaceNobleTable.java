/*
 * Keeps a named set of face resources as a Room row keyed by name, with the list stored as JSON
 * text by FaceConverter. getFaceResourceInfoList never returns null, even when the stored value
 * was "" or an empty list.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import com.callerex.skwy.common.bean.FaceResourceInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.room.PrimaryKey;
import unnamed.GsonUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

@Entity
public class FaceNobleTable {
    @Nullable
    public String description;
    @TypeConverters(value= FaceConverter.class)
    public List<FaceResourceInfo> faceResourceInfoList;
    @Nullable
    public String icon;
    public boolean isNoble;
    /**
     * The String primary key must be non-null and unique; inserting two tables with the same name
     * conflicts.
     */
    @NonNull
    @PrimaryKey
    public String name;

    /**
     * An empty list is saved as "" and read back as null, which getFaceResourceInfoList then turns
     * into an empty list.
     */
    public static class FaceConverter {
        @TypeConverter
        public static List<FaceResourceInfo> toBean(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return GsonUtils.fromJsonArray(databaseValue, FaceResourceInfo.class);
        }

        @TypeConverter
        public static String toDataString(List<FaceResourceInfo> entityProperty) {
            return (entityProperty == null || entityProperty.isEmpty()) ? "" : GsonUtils.toJsonText(entityProperty);
        }
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * The empty list returned for a null field is new on each call and is not stored in the field,
     * so items added to it are lost.
     */
    public List<FaceResourceInfo> getFaceResourceInfoList() {
        if (this.faceResourceInfoList == null) {
            return new ArrayList<>();
        }
        return this.faceResourceInfoList;
    }

    public String getIcon() {
        return this.icon;
    }

    public boolean getIsNoble() {
        return this.isNoble;
    }

    public String getName() {
        return this.name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFaceResourceInfoList(List<FaceResourceInfo> faceResourceInfoList) {
        this.faceResourceInfoList = faceResourceInfoList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsNoble(boolean isNoble) {
        this.isNoble = isNoble;
    }

    public void setName(String name) {
        this.name = name;
    }
}
