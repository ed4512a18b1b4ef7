package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import unnamed.GsonUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

@Entity
public class BackgroundTable {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * JSON key "2" is used for Gson, while Room names the column after the field.
     */
    @SerializedName("2")
    @Nullable
    @TypeConverters(value = BackListConverter.class)
    public List<BackgroundContentBean> roomBgList;
    @SerializedName("1")
    @Nullable
    @TypeConverters(value = BackListConverter.class)
    public List<BackgroundContentBean> splashBackList;
    @SerializedName("3")
    @Nullable
    @TypeConverters(value = BackListConverter.class)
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
         * True only when backgroundSvga is non-empty and ends with ".mp4"; a value such as
         * "a.svga" gives false.
         */
        public boolean isActive() {
            String svga = this.backgroundSvga;
            return !TextUtils.isEmpty(svga) && svga.endsWith(".mp4");
        }
    }

    /**
     * Round trip: beans A and B are stored as "{A}-:_{B}-:_". On reading, split drops the trailing
     * empty piece and gives two JSON strings. A null or empty list is stored as "", which reads
     * back as null. Any text containing "-:_" inside a bean would be cut apart wrongly.
     */
    public static class BackListConverter {
        @TypeConverter
        public static List<BackgroundContentBean> toBean(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // The pattern has no regex metacharacters, so it matches literally. A value made only
            // of separators yields no pieces and an empty list.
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
