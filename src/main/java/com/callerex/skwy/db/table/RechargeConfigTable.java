package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.List;

import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import androidx.room.TypeConverter;
import androidx.room.Entity;
import com.google.gson.annotations.SerializedName;
import unnamed.GsonUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Entity
public class RechargeConfigTable {

    public static class RechargeConfigConverter {
        @TypeConverter
        public static TagBean toBean(String json) {
            if (TextUtils.isEmpty(json))
                return null;
            else
                return GsonUtils.fromJson(json, TagBean.class);
        }

        @TypeConverter
        public static String toDataString(TagBean bean) {
            // A null bean is stored as an empty string, and toBean maps that back to null. A
            // TagBean whose tags list is null is still written as JSON text, so it reads back as a
            // TagBean rather than as null.
            if (bean == null)
                return "";
            else
                return GsonUtils.toJsonText(bean);
        }
    }

    @PrimaryKey
    @NonNull
    public int id;

    @TypeConverters(RechargeConfigConverter.class)
    @SerializedName("3")
    @Nullable
    public TagBean alipayTags;

    @TypeConverters(RechargeConfigConverter.class)
    @SerializedName("2")
    @Nullable
    public TagBean weixinTags;


    public TagBean getAlipayTags() {
        return alipayTags;
    }

    public TagBean getWeixinTags() {
        return weixinTags;
    }

    public void setAlipayTags(TagBean alipayTags) {
        this.alipayTags = alipayTags;
    }

    public void setWeixinTags(TagBean weixinTags) {
        this.weixinTags = weixinTags;
    }

    public static class TagBean {
        public List<String> tags;
    }
}
