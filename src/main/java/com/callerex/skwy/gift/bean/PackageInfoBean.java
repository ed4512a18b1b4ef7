/*
 * Holds one owned package item for the gift panel: counts, worth, noble state, grade,
 * decomposition, expiry and UI selection, on top of the base panel fields. The inherited fallbacks
 * to the goods table still apply to id, type, name and icon. The icon and second-name fields
 * declared here are separate fields, and the inherited getters never read them. Everything else is
 * a plain getter or setter with no derived value.
 */
package com.callerex.skwy.gift.bean;

import com.callerex.skwy.db.table.GoodsTable;
import java.util.List;

public class PackageInfoBean extends BaseGiftPanelBean {
    /**
     * Kept apart from goodsNum. Neither setter checks one value against the other.
     */
    private int selectNum;
    private int goodsNum;
    private int goodsWorth;
    private int headerId;
    private boolean belongNoble;
    private int nobleAbleState;
    private int nobleLevelScore;
    /**
     * This is not the inherited goodsIcon: getGoodsIcon() reads only the base field or the table,
     * so an icon stored here is returned only by getGoodsIoc().
     */
    private String goodsIoc;
    /**
     * Set independently of headerId. Nothing here ties the two together.
     */
    private boolean headerTitle;
    private int goodsGrade;
    private int fragmentsNum;
    private int decomposed;
    private int goodsState;
    private long expireTime;
    private long goodsExpireTime;
    private int userGoodsId;
    private String goodsDesc;
    /**
     * This item's own selection flag. It is not the select flag of GiftInfo, which this class does
     * not extend.
     */
    private boolean uiSelect;
    private boolean forever;
    private boolean supportDecompose;
    /**
     * These two fields are separate from the base class's second-title fields. getGoodsSecondTitle
     * and isShowGoodsSecondTitle read the base fields or the goods table, never these.
     */
    private String goodsSecondName;
    private int goodsSecondNameState;
    private int goodsNoticeType;
    /**
     * heartBeatWorth and sort are public fields read and written directly. sort is separate from
     * the inherited sortNumValue.
     */
    public int heartBeatWorth;
    private boolean heartGoods;
    public int sort;

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    public boolean isBelongNoble() {
        return belongNoble;
    }

    public void setBelongNoble(boolean belongNoble) {
        this.belongNoble = belongNoble;
    }

    public int getNobleAbleState() {
        return nobleAbleState;
    }

    public void setNobleAbleState(int nobleAbleState) {
        this.nobleAbleState = nobleAbleState;
    }

    public void setNobleLevelScore(int nobleLevelScore) {
        this.nobleLevelScore = nobleLevelScore;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public boolean isHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(boolean headerTitle) {
        this.headerTitle = headerTitle;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public int getFragmentsNum() {
        return fragmentsNum;
    }

    public int getDecomposed() {
        return decomposed;
    }

    public void setDecomposed(int decomposed) {
        this.decomposed = decomposed;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public int getUserGoodsId() {
        return userGoodsId;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public boolean isUiSelect() {
        return uiSelect;
    }

    public void setUiSelect(boolean uiSelect) {
        this.uiSelect = uiSelect;
    }

    public boolean isForever() {
        return forever;
    }

    public boolean isSupportDecompose() {
        return supportDecompose;
    }

    public void setGoodsSecondName(String goodsSecondName) {
        this.goodsSecondName = goodsSecondName;
    }

    public void setGoodsSecondNameState(int goodsSecondNameState) {
        this.goodsSecondNameState = goodsSecondNameState;
    }

    public void setGoodsNoticeType(int goodsNoticeType) {
        this.goodsNoticeType = goodsNoticeType;
    }

    public boolean isHeartGoods() {
        return heartGoods;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }
}
