package com.callerex.skwy.db.table;

import android.text.TextUtils;

import com.callerex.skwy.common.bean.FaceResourceInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.GsonUtils;
import unnamed.lq4;
import unnamed.nm5;
import unnamed.oa1;
import unnamed.rc8;
import unnamed.sc8;

@oa1
public class FaceTable {

    @nm5(autoGenerate = true)
    public int id;
    @lq4
    public String name;
    @lq4
    public String icon;
    @lq4
    public String description;
    @sc8(value = FaceConverter.class)
    public List<FaceResourceInfo> faceResourceInfoList;

    public String getDescription() {
        return description;
    }

    /**
     * Never returns null. A missing list yields a fresh empty list, so items added to that result
     * are not kept on this row; pass the list to setFaceResourceInfoList to keep them.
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

    public static class FaceConverter {
        @rc8
        public static List<FaceResourceInfo> toBean(String values) {
            // Blank stored text maps back to null, which pairs with toDataString writing "" for a
            // null or empty list.
            if (TextUtils.isEmpty(values)) {
                return null;
            }
            return GsonUtils.fromJsonArray(values, FaceResourceInfo.class);
        }

        @rc8
        public static String toDataString(List<FaceResourceInfo> dataList) {
            // Null and empty lists both become "", so an empty list reads back as null after a
            // round trip.
            if (dataList != null && !dataList.isEmpty()) {
                return GsonUtils.toJsonText(dataList);
            }
            return "";
        }
    }
}
