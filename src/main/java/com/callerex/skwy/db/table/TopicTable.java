/*
 * Room entity for shout groups keyed by group name, each with a color and a list of talk entries.
 * TopicTableConverter stores that list as each entry's JSON followed by the "-:_" delimiter, and
 * it splits on that delimiter when reading.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.GsonUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

/**
 * description 房间喊话
 */
@Entity()
public class TopicTable {
    /**
     * Defaults to "" so the non-null primary key has a value even before it is set.
     */
    @NonNull
    @PrimaryKey
    public String groupName = "";//-喊麦组名称

    @Nullable
    public String color = ""; //-喊麦组颜色

    @TypeConverters(TopicTableConverter.class)
    @Nullable
    public List<TopicBean> talkList;// -喊麦组内容


    public static class TopicBean {
        /**
         * talk	:	String		-喊麦返回内容
         * talkId	:	Number		-喊麦ID
         */
        public String talk;
        public int talkId;
    }

    public static class TopicTableConverter {
        @TypeConverter
        public static List<TopicBean> toBean(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // split drops trailing empty parts, so the delimiter written after the last entry adds
            // no element; for example, "{a}-:_{b}-:_" yields two strings.
            List<String> stringList = Arrays.asList(databaseValue.split("-:_"));
            List<TopicBean> response = new ArrayList<>();
            if (!stringList.isEmpty()) {
                for (String s : stringList) {
                    TopicBean bean = GsonUtils.fromJson(s, TopicBean.class);
                    response.add(bean);
                }
            }
            return response;
        }

        @TypeConverter
        public static String toDataString(List<TopicBean> entityProperty) {
            // Null and empty lists both become "", which toBean reads back as null.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            // Every entry, the last one included, is followed by the delimiter.
            StringBuilder stringBuilder = new StringBuilder();
            for (TopicBean bean : entityProperty) {
                String string = GsonUtils.toJsonText(bean);
                stringBuilder.append(string);
                stringBuilder.append("-:_");
            }

            return stringBuilder.toString();
        }
    }
}
