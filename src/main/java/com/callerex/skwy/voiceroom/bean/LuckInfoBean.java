/*
 * Holds one prize entry: goods id, type, notice type, worth, count, picture and name. Only num,
 * goodsWorth and goodsNoticeType have setters, so only those can change after the object is built.
 */
package com.callerex.skwy.voiceroom.bean;

public class LuckInfoBean {
    private int goodsId;
    private int num;
    private int goodsType;
    private int goodsNoticeType;
    /**
     * goodsWorth is an int, so a product such as worth times num can overflow for large values.
     */
    private int goodsWorth;
    private String pic;
    private String name;

    public int getGoodsId() {
        return goodsId;
    }

    public int getNum() {
        return num;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsNoticeType() {
        return goodsNoticeType;
    }

    public void setGoodsNoticeType(int goodsNoticeType) {
        this.goodsNoticeType = goodsNoticeType;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
