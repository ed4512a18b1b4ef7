/*
 * Room entity holding global settings as nullable string columns, with helpers that parse some of
 * them on read. The JSON helpers share one fallback rule: a missing key, a missing goods-type
 * object or any exception while parsing returns a hard-coded default instead of throwing.
 * getCpLimit reuses getBanTime to split a comma list, and returns null rather than a partial array
 * if any entry fails to parse. The private columns are reached by Room through their getter and
 * setter pairs.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

/**
 * Global settings, one row. Value formats read by the helpers: recharge_limit {"wechat":n,"alipay":n};
 * friend_integral_level and patrol_ban_time comma lists; conversion_proportion {"<goodsType>":{"scale":n,"price":f,"min":n}}.
 */
@Entity
public class GlobalTable {
    /**
     * With an int key and autoGenerate, Room treats 0 as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @Nullable
    public String contract_type;
    @Nullable
    public String recharge_contact_desc;
    @Nullable
    public String friend_integral_level;
    @Nullable
    public String extract_goods_type;
    @Nullable
    public String conversion_goods_type;
    @Nullable
    public String conversion_proportion;
    @Nullable
    public String recommend_friend_message;
    @Nullable
    public String user_ban_time;
    @Nullable
    public String patrol_ban_time;
    @Nullable
    public String hand_painted_max_num;
    @Nullable
    public String hand_painted_min_num;
    @Nullable
    private String stealth_switch;
    @Nullable
    private String pull_global_notice_config;
    @Nullable
    public String corp_id;
    @Nullable
    public String feedback_url;
    /**
     * A primitive column, so it reads as 0 when never set, unlike the nullable string columns.
     */
    public int voice_tip_switch;
    @Nullable
    public String voice_tip_content;
    @Nullable
    public String recharge_limit;
    @Nullable
    public String user_friend_request_cycle;
    @Nullable
    public String app_channel_custom_function;
    @Nullable
    public String fake_nobility_super_data;
    @Nullable
    public String withdraw_html;
    @Nullable
    private String link_server_address;
    @Nullable
    private String ry_remote_message;
    @Nullable
    private String user_info_package_icon;
    @Nullable
    public String extract_coin_name;
    @Nullable
    public String extract_state_name;
    @Nullable
    public String extract_account_id_name;
    @Nullable
    public String extract_account_page_name;

    public String getStealth_switch() {
        return stealth_switch;
    }

    public void setStealth_switch(String stealth_switch) {
        this.stealth_switch = stealth_switch;
    }

    public String getPull_global_notice_config() {
        return pull_global_notice_config;
    }

    public void setPull_global_notice_config(String pull_global_notice_config) {
        this.pull_global_notice_config = pull_global_notice_config;
    }

    public String getLink_server_address() {
        return link_server_address;
    }

    public void setLink_server_address(String link_server_address) {
        this.link_server_address = link_server_address;
    }

    public String getRy_remote_message() {
        return ry_remote_message;
    }

    public void setRy_remote_message(String ry_remote_message) {
        this.ry_remote_message = ry_remote_message;
    }

    public String getUser_info_package_icon() {
        return user_info_package_icon;
    }

    public void setUser_info_package_icon(String user_info_package_icon) {
        this.user_info_package_icon = user_info_package_icon;
    }

    public String getExtract_account_page_name() {
        return extract_account_page_name;
    }

    /** The stealth (hide mic/online state) switch: "1" is on. */
    public boolean hideMicEnable() {
        // Null, "0" or any other text reads as off, because equals is called on the literal and
        // never on the field.
        return "1".equals(stealth_switch);
    }

    public int getWeChatLimit() {
        // E.g. {"wechat":3000,"alipay":20000} gives 3000, while {"alipay":20000} or unparsable
        // text gives 6000.
        return readInt(recharge_limit, "wechat", 6000);
    }

    public int getAlipayLimit() {
        // Same rule as the WeChat limit with default 50000; {"wechat":3000} alone gives 50000.
        return readInt(recharge_limit, "alipay", 50000);
    }

    @Nullable
    public int[] getCpLimit() {
        // E.g. "100, 200,500" splits into three parts that are trimmed below into {100,200,500}.
        String[] parts = getBanTime(friend_integral_level);
        // A null or empty column gives null here, not a zero-length array.
        if (parts.length == 0) return null;
        int[] limits = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                limits[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                // One bad entry, e.g. "100,abc" or the empty middle part of "1,,2", discards the
                // whole list and returns null.
                return null;
            }
        }
        return limits;
    }

    /**
     * Entries keep surrounding spaces; "a,b," gives two entries because String.split drops
     * trailing empty strings.
     */
    public String[] getBanTime(@Nullable String value) {
        return TextUtils.isEmpty(value) ? new String[0] : value.split(",");
    }

    /**
     * E.g. {"3":{"scale":5}} gives 5 for goods type 3 and 2 for any other type; the int cast
     * truncates, so 2.9 becomes 2.
     */
    public int getConversionScale(int goodsType) {
        return (int) readProportion(goodsType, "scale", 2);
    }

    /**
     * The double result is narrowed to float, so the default 0.05 comes back as the nearest float.
     */
    public float getGoodsPrice(int goodsType) {
        return (float) readProportion(goodsType, "price", 0.05);
    }

    /**
     * Same lookup with key "min"; a fractional value such as 1500.7 is truncated to 1500.
     */
    public int getMinWithdrawNum(int goodsType) {
        return (int) readProportion(goodsType, "min", 1000);
    }

    /**
     * The goods type is looked up as a string key, so type 3 reads the "3" object of
     * conversion_proportion.
     */
    private double readProportion(int goodsType, String key, double def) {
        try {
            JSONObject item = new JSONObject(conversion_proportion).optJSONObject(String.valueOf(goodsType));
            return item == null ? def : item.optDouble(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Static and shared by both recharge limits; only the top-level key is read, with no nested
     * object.
     */
    private static int readInt(@Nullable String json, String key, int def) {
        try {
            return new JSONObject(json).optInt(key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
