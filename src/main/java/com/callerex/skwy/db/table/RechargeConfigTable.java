package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.List;

import unnamed.AutoGenerate;
import unnamed.ColumnConverter;
import unnamed.ConverterMethod;
import unnamed.DbEntity;
import unnamed.FieldTag;
import unnamed.GsonUtils;
import unnamed.NonNull;
import unnamed.Nullable;

@DbEntity
public class RechargeConfigTable {

    /**
     * A null TagBean is written as an empty string and reads back as null. A TagBean whose tags
     * list is null still serializes to non-empty text, so it reads back as a TagBean, not null.
     */
    public static class RechargeConfigConverter {
        @ConverterMethod
        public static TagBean toBean(String json) {
            if (TextUtils.isEmpty(json))
                return null;
            else
                return GsonUtils.fromJson(json, TagBean.class);
        }

        @ConverterMethod
        public static String toDataString(TagBean bean) {
            if (bean == null)
                return "";
            else
                return GsonUtils.toJsonText(bean);
        }
    }

    @AutoGenerate
    @NonNull
    public int id;

    /**
     * Both payment tag columns go through the same converter and the same TagBean shape.
     */
    @ColumnConverter(RechargeConfigConverter.class)
    @FieldTag("3")
    @Nullable
    public TagBean alipayTags;

    @ColumnConverter(RechargeConfigConverter.class)
    @FieldTag("2")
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
