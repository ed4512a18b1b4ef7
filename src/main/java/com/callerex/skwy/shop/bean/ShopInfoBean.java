/*
 * A shop listing item holding price, stock, expiry, grade and media fields, and implementing
 * SendGoodInfo so the item can be sent as a gift. Several values are derived rather than stored:
 * availableNum subtracts consumed from the limit, getPrice joins the cost with the formatted
 * duration, and uiGoodsExpireTime chooses between a forever label and a duration. The SendGoodInfo
 * methods map onto fields with different names: the refresh id comes from refreshShopRecordId and
 * the send id from goodsShopId. CompareByLevel orders items by grade, highest first, using the
 * boxed grade getter.
 */
package com.callerex.skwy.shop.bean;

import com.callerex.skwy.R;

import java.util.Comparator;

import unnamed.GiftItemHelper;
import unnamed.SkwyCommonUtils;
import unnamed.TimeFormatter;

public class ShopInfoBean implements SendGoodInfo {

    private int consumeGoodsId;
    private int consumeGoodsNum;
    private int consumeGoodsType;
    // 折扣率
    private int discountRate;
    private int goodsConsumedNum;
    private long goodsEndTime;
    private long goodsExpireTime;
    private String goodsGif;
    private int goodsGrade;
    private int goodsId;
    private int goodsLimitNum;
    private String goodsName;

    /**
     * There is no clamp, so a limit of 10 with 3 consumed gives 7, and 3 consumed against a limit
     * of 2 gives -1.
     */
    public int availableNum() {
        return goodsLimitNum - goodsConsumedNum;
    }

    private String goodsPic;
    // 赠送类型 1.能够赠送
    private int goodsSendType;
    private int goodsShopId;
    private String goodsSvg;
    private int goodsType;
    private int goodsUpState;

    /**
     * True only when goodsSendType is exactly 1; every other value, including 0, counts as not
     * giftable.
     */
    public boolean canPresent() {
        return 1 == goodsSendType;
    }

    private int goodsWorth;
    private String labelId;
    private boolean isHeaderTitle;
    /**
     * This is the only public field; it has no getter or setter and is not used by any method
     * here.
     */
    public int discountPrice;

    private int refreshShopRecordId;
    private int sortNum;
    private int vipLevel;

    public int getConsumeGoodsId() {
        return consumeGoodsId;
    }

    public int getConsumeGoodsNum() {
        return consumeGoodsNum;
    }

    public int getConsumeGoodsType() {
        return consumeGoodsType;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    /**
     * Formats goodsExpireTime even when it is 0; uiGoodsExpireTime is the variant that turns 0
     * into the forever label.
     */
    public String getDuration() {
        return TimeFormatter.formatDuration(getGoodsExpireTime());
    }

    public int getGoodsConsumedNum() {
        return this.goodsConsumedNum;
    }

    public long getGoodsEndTime() {
        return this.goodsEndTime;
    }

    public long getGoodsExpireTime() {
        return this.goodsExpireTime;
    }

    public String getGoodsGif() {
        return this.goodsGif;
    }

    /**
     * Boxed so that CompareByLevel can call compareTo. The value is autoboxed from an int field,
     * so it is never null.
     */
    public Integer getGoodsGrade() {
        return this.goodsGrade;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    public int getGoodsLimitNum() {
        return this.goodsLimitNum;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getGoodsPic() {
        return this.goodsPic;
    }

    public int getGoodsShopId() {
        return this.goodsShopId;
    }

    public String getGoodsSvg() {
        return this.goodsSvg;
    }

    public int getGoodsType() {
        return this.goodsType;
    }

    public int getGoodsUpState() {
        return this.goodsUpState;
    }

    public int getGoodsWorth() {
        return this.goodsWorth;
    }

    public String getLabelId() {
        return labelId;
    }

    /**
     * The check is greater than 0, so a zero or negative expiry prints only the cost. For example,
     * a cost of 100 with a positive expiry gives "100/" followed by the formatted duration, and
     * the same cost with expiry 0 gives "100".
     */
    public String getPrice() {
        if (goodsExpireTime > 0) {
            return getConsumeGoodsNum() + "/" + getDuration();
        }
        return String.valueOf(getConsumeGoodsNum());
    }

    /**
     * Returns the same field as getRefreshShopRecordId.
     */
    @Override
    public int getRefreshId() {
        return refreshShopRecordId;
    }

    public int getRefreshShopRecordId() {
        return refreshShopRecordId;
    }

    /**
     * Returns goodsShopId, not goodsId, so the id used for sending is the shop listing id.
     */
    @Override
    public int getSendGoodsId() {
        return goodsShopId;
    }

    @Override
    public String getSendGoodsName() {
        return goodsName;
    }

    @Override
    public String getSendGoodsPic() {
        return goodsPic;
    }

    public int getSortNum() {
        return this.sortNum;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * True only for goodsType 14 or 15.
     */
    public boolean isChest() {
        return goodsType == 14 || goodsType == 15;
    }

    public boolean isHeaderTitle() {
        return this.isHeaderTitle;
    }

    /**
     * Passes both the type and the id to GiftItemHelper, which builds the label.
     */
    @Override
    public String nameByGoodsType() {
        return GiftItemHelper.INSTANCE.getLabel(goodsType, goodsId);
    }

    public void setConsumeGoodsId(int consumeGoodsId) {
        this.consumeGoodsId = consumeGoodsId;
    }

    public void setConsumeGoodsNum(int consumeGoodsNum) {
        this.consumeGoodsNum = consumeGoodsNum;
    }

    public void setConsumeGoodsType(int consumeGoodsType) {
        this.consumeGoodsType = consumeGoodsType;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public void setGoodsConsumedNum(int goodsConsumedNum) {
        this.goodsConsumedNum = goodsConsumedNum;
    }

    public void setGoodsEndTime(long goodsEndTime) {
        this.goodsEndTime = goodsEndTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsLimitNum(int goodsLimitNum) {
        this.goodsLimitNum = goodsLimitNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsShopId(int goodsShopId) {
        this.goodsShopId = goodsShopId;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsUpState(int goodsUpState) {
        this.goodsUpState = goodsUpState;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    /**
     * Writes isHeaderTitle, which isHeaderTitle() reads back; the setter's name does not match the
     * getter's.
     */
    public void setIsHeader(boolean title) {
        this.isHeaderTitle = title;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setRefreshShopRecordId(int refreshShopRecordId) {
        this.refreshShopRecordId = refreshShopRecordId;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Only exactly 0 maps to the forever string; any other value, including a negative one, goes
     * to formatDuration. getPrice checks greater than 0 instead, so for a negative expiry the two
     * methods disagree.
     */
    @Override
    public String uiGoodsExpireTime() {
        if (goodsExpireTime == 0) {
            return SkwyCommonUtils.getResString(R.string.skwy_forever);
        }
        return TimeFormatter.formatDuration(goodsExpireTime);
    }

    @Override
    public int vipLock() {
        return 0;
    }

    /**
     * Sorts by grade, highest first, because it compares t2 to t1. For example, grades 3 and 5
     * sort as 5 then 3. Equal grades compare as 0, so the stable List.sort keeps their existing
     * order.
     */
    public static class CompareByLevel implements Comparator<ShopInfoBean> {

        @Override
        public int compare(ShopInfoBean t1, ShopInfoBean t2) {
            return t2.getGoodsGrade().compareTo(t1.getGoodsGrade());
        }
    }
}
