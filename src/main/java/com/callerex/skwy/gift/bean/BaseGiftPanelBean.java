/*
 * Carries the fields the gift panel needs for one item, where 0 or null in an item's own field
 * means unset. The id, type, name, icon, label and second-title getters answer from the item's own
 * field first and from the attached GoodsTable second. getRealGoodId adds one more step on top of
 * getGoodsId. setTimeLimit writes the three time-limit fields together, and isOverEndLimit and
 * timeIsStart compare them with the device clock.
 */
package com.callerex.skwy.gift.bean;

import com.callerex.skwy.db.table.GoodsAttrTable;

import java.util.List;

import com.callerex.skwy.db.table.GoodsTable;

/**
 * An item of the gift panel: a shop gift (GiftInfo) or a package item (PackageInfoBean).
 * Unset name/icon/type/id fall back to the goods table entry.
 */
public class BaseGiftPanelBean {
    private List<GoodsAttrTable> goodsAttr;
    /**
     * The getters below fall back to this entry. While it is null, each of them returns its own
     * field exactly as stored.
     */
    private GoodsTable goodsInfo;
    /**
     * 0 counts as unset, so an own id of 0 can never override goodsInfo.goodsId.
     */
    private int goodsId;
    private int goodsType;
    private String goodsName;
    private String goodsIcon;
    private int goodsPrice;
    private int goodsSendId;
    private String labelId;
    private int tabType;
    private int luckType;
    private int specialType;
    private int nobleUseLevelScore;
    private int vipUseLevel;
    private int graffitiUseNum;
    private int sortNumValue;
    private int realGoodId;
    private int timeLimitGoods;
    private long timeLimitStartTime;
    private long limitOverTimer;
    private String goodsSecondTitle;
    private boolean showGoodsSecondTitle;

    public GoodsTable getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsTable goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getGoodsId() {
        // Example: goodsId 0 with goodsInfo.goodsId 25 gives 25. goodsId 7 gives 7 whatever the
        // table holds. goodsId 0 with no table gives 0.
        return goodsId == 0 && goodsInfo != null ? goodsInfo.goodsId : goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsType() {
        return goodsType == 0 && goodsInfo != null ? goodsInfo.goodsType : goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName == null && goodsInfo != null ? goodsInfo.goodsName : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsIcon() {
        // The table's icon field is named goodsIoc. Only a null own icon falls through to it.
        return goodsIcon == null && goodsInfo != null ? goodsInfo.goodsIoc : goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsSendId() {
        return goodsSendId;
    }

    public void setGoodsSendId(int goodsSendId) {
        this.goodsSendId = goodsSendId;
    }

    public String getLabelId() {
        return labelId == null && goodsInfo != null ? goodsInfo.labelId : labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getLuckType() {
        return luckType;
    }

    public void setLuckType(int luckType) {
        this.luckType = luckType;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getNobleUseLevelScore() {
        return nobleUseLevelScore;
    }

    public void setNobleUseLevelScore(int nobleUseLevelScore) {
        this.nobleUseLevelScore = nobleUseLevelScore;
    }

    public int getVipUseLevel() {
        return vipUseLevel;
    }

    public void setVipUseLevel(int vipUseLevel) {
        this.vipUseLevel = vipUseLevel;
    }

    public int getGraffitiUseNum() {
        return graffitiUseNum;
    }

    public void setGraffitiUseNum(int graffitiUseNum) {
        this.graffitiUseNum = graffitiUseNum;
    }

    public int getSortNumValue() {
        return sortNumValue;
    }

    /**
     * This is the only writer of sortNumValue. There is no plain setter for it.
     */
    public void updateSortValue(int sortNum) {
        this.sortNumValue = sortNum;
    }

    public int getRealGoodId() {
        // This is a two-step fallback: a realGoodId of 0 defers to getGoodsId, which may in turn
        // defer to the table. Example: realGoodId 0, goodsId 0 and table id 12 give 12. realGoodId
        // 40 gives 40.
        return realGoodId == 0 ? getGoodsId() : realGoodId;
    }

    public void setRealGoodId(int realGoodId) {
        this.realGoodId = realGoodId;
    }

    /**
     * Start and end are compared with System.currentTimeMillis, so they are epoch milliseconds.
     */
    public void setTimeLimit(int timeLimitGoods, long startTime, long endTime) {
        this.timeLimitGoods = timeLimitGoods;
        this.timeLimitStartTime = startTime;
        this.limitOverTimer = endTime;
    }

    public boolean isLimitGift() {
        // Only the flag value 1 marks a time-limited item. Any other value makes both time checks
        // below ignore the stored times.
        return timeLimitGoods == 1;
    }

    public long getLimitOverTimer() {
        return limitOverTimer;
    }

    public boolean isOverEndLimit() {
        // The end test is strict. When now equals limitOverTimer, the item is not yet over. A
        // non-limited item is never over.
        return isLimitGift() && System.currentTimeMillis() > limitOverTimer;
    }

    public boolean timeIsStart() {
        // The start instant itself counts as started. A non-limited item always counts as started.
        return !isLimitGift() || System.currentTimeMillis() >= timeLimitStartTime;
    }

    public String getGoodsSecondTitle() {
        return goodsSecondTitle == null && goodsInfo != null ? goodsInfo.goodsSecondName : goodsSecondTitle;
    }

    public void setGoodsSecondTitle(String goodsSecondTitle) {
        this.goodsSecondTitle = goodsSecondTitle;
    }

    public boolean isShowGoodsSecondTitle() {
        // Either source can turn the title on. Setting the own flag to false does not hide it when
        // the table's goodsSecondNameState is 1.
        return showGoodsSecondTitle || (goodsInfo != null && goodsInfo.goodsSecondNameState == 1);
    }

    public void setShowGoodsSecondTitle(boolean showGoodsSecondTitle) {
        this.showGoodsSecondTitle = showGoodsSecondTitle;
    }

    public GoodsTable.GoodsBannerInfo getGiftBanner() {
        // Returns null when no goods table entry is attached, because there is no own banner field
        // to fall back to.
        return goodsInfo == null ? null : goodsInfo.giftBannerInfo;
    }

    public List<GoodsAttrTable> getGoodsAttr() {
        return goodsAttr;
    }

    public void setGoodsAttr(List<GoodsAttrTable> goodsAttr) {
        this.goodsAttr = goodsAttr;
    }

    /**
     * The goods chosen for a relation contract is the one really sent.
     */
    public void updateContractGoodsId(int goodsId) {
        // Writes the same field as setRealGoodId, so a non-zero id here makes getRealGoodId ignore
        // getGoodsId.
        this.realGoodId = goodsId;
    }
}
