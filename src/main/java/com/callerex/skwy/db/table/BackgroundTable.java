package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AutoGenerate;
import unnamed.FieldTag;
import unnamed.GsonUtils;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.TableEntity;
import unnamed.TypeConverter;
import unnamed.UseConverter;

/**
 * Each list column is stored as one string: the JSON of each bean followed by the "-:_" separator.
 */
@TableEntity
public class BackgroundTable {
    @NonNull
    @AutoGenerate(autoGenerate = true)
    public int id;
    @FieldTag("2")
    @Nullable
    @UseConverter(value = BackListConverter.class)
    public List<BackgroundContentBean> roomBgList;
    @FieldTag("1")
    @Nullable
    @UseConverter(value = BackListConverter.class)
    public List<BackgroundContentBean> splashBackList;
    @FieldTag("3")
    @Nullable
    @UseConverter(value = BackListConverter.class)
    public List<BackgroundContentBean> userDetailBackList;

    public static class BackgroundContentBean {
        public String backgroundIcon;
        public int backgroundStatus;
        public String backgroundSvga;
        public int backgroundType;
        public long createTime;
        public long expireTime;
        public String id;
        public String linkUrl;
        public boolean roomStyle;
        public int sort;

        /**
         * True only when backgroundSvga is non-empty and ends with ".mp4".
         */
        public boolean isActive() {
            String svga = this.backgroundSvga;
            return !TextUtils.isEmpty(svga) && svga.endsWith(".mp4");
        }
    }

    public static class BackListConverter {
        @TypeConverter
        public static List<BackgroundContentBean> toBean(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // String.split drops trailing empty strings, so the trailing separator yields no extra
            // element. For example, "A-:_B-:_" gives ["A","B"]. A bean whose JSON contains "-:_"
            // would be split into invalid pieces.
            List<String> backgroundList = Arrays.asList(databaseValue.split("-:_"));
            List<BackgroundContentBean> backgroundBeanList = new ArrayList<>();
            if (backgroundList.size() > 0) {
                for (String background : backgroundList) {
                    backgroundBeanList.add(GsonUtils.fromJson(background, BackgroundContentBean.class));
                }
            }
            return backgroundBeanList;
        }

        @TypeConverter
        public static String toDataString(List<BackgroundContentBean> entityProperty) {
            // A null list and an empty list are both stored as "", which toBean turns back into
            // null.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (BackgroundContentBean backgroundBean : entityProperty) {
                sb.append(GsonUtils.toJsonText(backgroundBean)).append("-:_");
            }
            return sb.toString();
        }
    }
}
