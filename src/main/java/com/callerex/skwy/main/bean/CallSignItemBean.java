/*
 * Read-only day item of a sign-in list: goods data, a long expiration time and a highlight flag.
 * Only the sign flag can be changed.
 */
package com.callerex.skwy.main.bean;

public class CallSignItemBean {
    private int goodsDays;
    private int sign;
    private String goodsIoc;
    private String goodsName;
    private int goodsCount;
    private int goodsType;
    private long goodsExpirationTime;
    private int checkHighlight;

    public int getGoodsDays() {
        return goodsDays;
    }

    /**
     * Returns the int flag, not a boolean. setSign is the only setter, so the sign state is the
     * one field callers change after loading.
     */
    public int isSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public long getGoodsExpirationTime() {
        return goodsExpirationTime;
    }

    public int getCheckHighlight() {
        return checkHighlight;
    }
}
