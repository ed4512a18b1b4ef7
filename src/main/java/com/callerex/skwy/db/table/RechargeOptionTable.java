/*
 * Room entity for one recharge option row, keyed by a string id the caller supplies and indexed on
 * showState, with price, balance, reward and type columns. The list of extra goods is stored as
 * one JSON array text column through DataConverter. hasReward tests whether the option carries a
 * positive reward balance.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import java.util.List;

import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import androidx.room.TypeConverter;
import androidx.room.Entity;
import unnamed.GsonUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Index;

/**
 * 功能:充值数据表
 */

@Entity(indices = {@Index(value = "showState")})
public class RechargeOptionTable {

    public static class DataConverter {

        @TypeConverter
        public static List<RechargeExtraGoods> toBean(String json) {
            if (TextUtils.isEmpty(json))
                return null;
            else
                return GsonUtils.fromJsonArray(json, RechargeExtraGoods.class);
        }

        @TypeConverter
        public static String toDataString(List<RechargeExtraGoods> dataList) {
            // Null and empty lists are both written as an empty string, and toBean returns null
            // for empty text, so an option saved with no extra goods reads back with a null list.
            if (dataList == null || dataList.isEmpty())
                return "";
            else
                return GsonUtils.toJsonText(dataList);
        }
    }

    @NonNull
    @PrimaryKey
    public String id;

    public int balance;

    public int showState;

    public int currentPrice;

    public int originalPrice;

    public int index;

    @Nullable
    public String rechargeBackgroundUrl;

    @TypeConverters(DataConverter.class)
    @Nullable
    public List<RechargeExtraGoods> rechargeExtraGoodsInfoList;

    public int rewardBalance;

    public int balanceType;

    @Nullable
    public String platformType;

    public int rechargeType;

    public int state;


    // One extra item bundled with a recharge option, read from and written to the JSON array in
    // rechargeExtraGoodsInfoList.
    public class RechargeExtraGoods {
        @SuppressWarnings("unused")
        public String goodsIco;

        @SuppressWarnings("unused")
        public int goodsId;

        @SuppressWarnings("unused")
        public String goodsName;

        @SuppressWarnings("unused")
        public int goodsNoticeType;

        @SuppressWarnings("unused")
        public int goodsType;

        @SuppressWarnings("unused")
        public int goodsNum;

        @SuppressWarnings("unused")
        public long goodsExpireTime;

        @SuppressWarnings("unused")
        public int rechargeExtraGoodsId;

        @SuppressWarnings("unused")
        public int rechargeId;
    }

    // True only when rewardBalance is above 0; 0 or a negative value gives false.
    public boolean hasReward() {
        return rewardBalance > 0;
    }

}
