/*
 * Room entity holding one goods record per goodsId, with an extra index over goodsId and
 * goodsType. Two fields are not plain columns: the banner info and the consume-level list each
 * pass through their own converter, which writes JSON text and reads it back into objects, using
 * an empty string for a null value. Most methods are plain getters and setters. getGoodsAnimation
 * chooses between two resource strings, getUseLevelScore looks up a score in the consume-level
 * list, and isHeartGoods tests heartBeatWorth.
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
 * The composite index puts goodsId first and goodsType second, so it can serve queries that filter
 * on both columns together.
 */
@Entity(indices = {@Index(value = {"goodsId", "goodsType"})})
public class GoodsTable {
    public long createTime;
    // Stored as one JSON text column through GoodsBannerBeanConverter; a null value is written as
    // an empty string and comes back as null.
    @TypeConverters(GoodsBannerBeanConverter.class)
    @Nullable
    public GoodsBannerInfo giftBannerInfo;
    // Stored as one JSON array text column; null and an empty list are both written as an empty
    // string, so an empty list comes back as null rather than as an empty list.
    @TypeConverters(ConsumeLevelBeanConverter.class)
    @Nullable
    public List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList;
    public int goodsCurrentType;
    public int goodsDelivery;
    @Nullable
    public String goodsDesc;
    public int goodsGrade;
    @NonNull
    @PrimaryKey
    public int goodsId;
    @Nullable
    public String goodsIoc;
    @Nullable
    public String goodsName;
    public short goodsNoticeType;
    @Nullable
    public String goodsResource;
    @Nullable
    public String goodsResourceAnimation;
    @Nullable
    public String goodsResourceWap;
    @Nullable
    public String goodsSecondName;
    public int goodsSecondNameState;
    public int goodsShowSort;
    public int goodsShowType;
    public int goodsState;
    public int goodsType;
    public int goodsWorth;
    public int handPaintedStatus;
    // Starts at 0, which isHeartGoods treats as not a heart item; only a positive value makes one.
    public int heartBeatWorth = 0;
    @Nullable
    public String labelId;
    public byte resourcePreload;

    // Plain holder for the banner, explanation and naming texts, colours, links and status flags
    // that travel together as one JSON object in the giftBannerInfo column.
    public static class GoodsBannerInfo {
        @SuppressWarnings("unused")
        public String bannerBackgroundIcon;
        @SuppressWarnings("unused")
        public String bannerContent;
        @SuppressWarnings("unused")
        public String bannerContextColor;
        @SuppressWarnings("unused")
        public int bannerStatus;
        @SuppressWarnings("unused")
        public String explainContent;
        @SuppressWarnings("unused")
        public String explainContextColor;
        @SuppressWarnings("unused")
        public String explainLink;
        @SuppressWarnings("unused")
        public int explainStatus;
        @SuppressWarnings("unused")
        public int goodsSendId;
        @SuppressWarnings("unused")
        public String namingContent;
        @SuppressWarnings("unused")
        public String namingContextColor;
        @SuppressWarnings("unused")
        public int namingStatus;
    }

    public static class GoodsBannerBeanConverter {
        @TypeConverter
        public static GoodsBannerInfo toBean(String databaseValue) {
            // TextUtils.isEmpty is true for both null and an empty string, so a NULL column and
            // the empty string written for a null bean both read back as null.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return GsonUtils.fromJson(databaseValue, GoodsBannerInfo.class);
            }
        }

        @TypeConverter
        public static String toDataString(GoodsBannerInfo entityProperty) {
            if (entityProperty == null) {
                return "";
            } else {
                return GsonUtils.toJsonText(entityProperty);
            }
        }
    }

    // One entry of the consume-level list, pairing a level type with a score; getUseLevelScore
    // matches on levelType.
    public static class ConsumeLevelBean {
        @SuppressWarnings("unused")
        public int levelType;
        @SuppressWarnings("unused")
        public int levelScore;
    }

    public static class ConsumeLevelBeanConverter {
        @TypeConverter
        public static List<ConsumeLevelBean> toBean(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            } else {
                return GsonUtils.fromJsonArray(json, ConsumeLevelBean.class);
            }
        }

        @TypeConverter
        public static String toDataString(List<ConsumeLevelBean> dataList) {
            // An empty list is stored as an empty string rather than as a JSON array, so after a
            // round trip the field holds null and readers of the list must allow for that.
            if (dataList == null || dataList.isEmpty()) {
                return "";
            } else {
                return GsonUtils.toJsonText(dataList);
            }
        }
    }

    public long getCreateTime() {
        return createTime;
    }

    public GoodsBannerInfo getGiftBannerInfo() {
        return giftBannerInfo;
    }

    // Prefers goodsResourceWap and falls back to goodsResourceAnimation only when the former is
    // null or empty. For example, wap "" with animation "x" gives "x", while wap "w" gives "w"
    // whatever the animation holds. The fallback may itself be null.
    public String getGoodsAnimation() {
        return TextUtils.isEmpty(goodsResourceWap) ? goodsResourceAnimation : goodsResourceWap;
    }

    public List<ConsumeLevelBean> getGoodsConsumeLevelInfoBeanList() {
        return goodsConsumeLevelInfoBeanList;
    }

    public int getGoodsCurrentType() {
        return goodsCurrentType;
    }

    public int getGoodsDelivery() {
        return goodsDelivery;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public short getGoodsNoticeType() {
        return goodsNoticeType;
    }

    public String getGoodsResource() {
        return goodsResource;
    }

    public String getGoodsResourceAnimation() {
        return goodsResourceAnimation;
    }

    public String getGoodsResourceWap() {
        return goodsResourceWap;
    }

    public String getGoodsSecondName() {
        return goodsSecondName;
    }

    public int getGoodsSecondNameState() {
        return goodsSecondNameState;
    }

    public int getGoodsShowSort() {
        return goodsShowSort;
    }

    public int getGoodsShowType() {
        return goodsShowType;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public int getHandPaintedStatus() {
        return handPaintedStatus;
    }

    public int getHeartBeatWorth() {
        return heartBeatWorth;
    }

    public String getLabelId() {
        return labelId;
    }

    public byte getResourcePreload() {
        return resourcePreload;
    }

    // Returns the score of the first entry whose levelType matches and skips null entries. A null
    // or empty list, or no match, gives 0, so a stored score of 0 looks the same as a missing one.
    // Example: with entries (type 1, score 100) and (type 2, score 300), levelType 2 returns 300
    // and levelType 5 returns 0. If two entries share a type, only the first one counts.
    public int getUseLevelScore(int levelType) {
        if (goodsConsumeLevelInfoBeanList == null || goodsConsumeLevelInfoBeanList.isEmpty())
            return 0;

        for (ConsumeLevelBean consumeLevelBean : goodsConsumeLevelInfoBeanList) {
            if (consumeLevelBean != null) {
                if (consumeLevelBean.levelType == levelType)
                    return consumeLevelBean.levelScore;
            }
        }

        return 0;
    }

    // True only for a strictly positive heartBeatWorth; 0 and negative values both give false.
    public boolean isHeartGoods() {
        return heartBeatWorth > 0;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiftBannerInfo(GoodsBannerInfo giftBannerInfo) {
        this.giftBannerInfo = giftBannerInfo;
    }

    public void setGoodsConsumeLevelInfoBeanList(List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList) {
        this.goodsConsumeLevelInfoBeanList = goodsConsumeLevelInfoBeanList;
    }

    public void setGoodsCurrentType(int goodsCurrentType) {
        this.goodsCurrentType = goodsCurrentType;
    }

    public void setGoodsDelivery(int goodsDelivery) {
        this.goodsDelivery = goodsDelivery;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNoticeType(short goodsNoticeType) {
        this.goodsNoticeType = goodsNoticeType;
    }

    public void setGoodsResource(String goodsResource) {
        this.goodsResource = goodsResource;
    }

    public void setGoodsResourceAnimation(String goodsResourceAnimation) {
        this.goodsResourceAnimation = goodsResourceAnimation;
    }

    public void setGoodsResourceWap(String goodsResourceWap) {
        this.goodsResourceWap = goodsResourceWap;
    }

    public void setGoodsSecondName(String goodsSecondName) {
        this.goodsSecondName = goodsSecondName;
    }

    public void setGoodsSecondNameState(int goodsSecondNameState) {
        this.goodsSecondNameState = goodsSecondNameState;
    }

    public void setGoodsShowSort(int goodsShowSort) {
        this.goodsShowSort = goodsShowSort;
    }

    public void setGoodsShowType(int goodsShowType) {
        this.goodsShowType = goodsShowType;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public void setHandPaintedStatus(int handPaintedStatus) {
        this.handPaintedStatus = handPaintedStatus;
    }

    public void setHeartBeatWorth(int heartBeatWorth) {
        this.heartBeatWorth = heartBeatWorth;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setResourcePreload(byte resourcePreload) {
        this.resourcePreload = resourcePreload;
    }
}
