/*
 * Room entity for a face set: a generated int id, optional name, icon and description, and a list
 * of FaceResourceInfo items that FaceConverter keeps as one JSON text column. Reads through
 * getFaceResourceInfoList never yield null. The converter writes both a null and an empty list as
 * an empty string, which reads back as null.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import com.callerex.skwy.common.bean.FaceResourceInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.GsonUtils;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

@Entity
public class FaceTable {

    @PrimaryKey(autoGenerate = true)
    public int id;
    @Nullable
    public String name;
    @Nullable
    public String icon;
    @Nullable
    public String description;
    @TypeConverters(value = FaceConverter.class)
    public List<FaceResourceInfo> faceResourceInfoList;

    public String getDescription() {
        return description;
    }

    /**
     * Returns a fresh empty list when the field is null. That list is not stored back, so adding
     * to it leaves the entity unchanged until setFaceResourceInfoList is called.
     */
    public List<FaceResourceInfo> getFaceResourceInfoList() {
        if (faceResourceInfoList == null) {
            return new ArrayList<>();
        }
        return faceResourceInfoList;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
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

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Room calls toBean when reading the column and toDataString when writing it. Example: an
     * empty list writes "", and "" reads back as null, not as an empty list.
     */
    public static class FaceConverter {
        @TypeConverter
        public static List<FaceResourceInfo> toBean(String values) {
            if (TextUtils.isEmpty(values)) {
                return null;
            }
            return GsonUtils.fromJsonArray(values, FaceResourceInfo.class);
        }

        @TypeConverter
        public static String toDataString(List<FaceResourceInfo> dataList) {
            if (dataList != null && !dataList.isEmpty()) {
                return GsonUtils.toJsonText(dataList);
            }
            return "";
        }
    }
}
