/*
 * Holds one goods quantity record: id, type, count and a whereabouts code, plus two answer
 * strings.
 */
package com.callerex.skwy.userCenter.bean;

public class GoodsNumInfoBean {

    private String answer;
    private String answerPoolName;
    /**
     * goodsId, goodsNum and goodsType are plain ints with getters and setters; nothing stops a
     * negative count or an unknown type.
     */
    private int goodsId;
    private int goodsNum;
    private int goodsType;
    /**
     * whereabouts is an int code stored and returned unchanged; nothing here checks its range.
     */
    private int whereabouts;

    public String getAnswer() {
        return this.answer;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    public int getGoodsNum() {
        return this.goodsNum;
    }

    public int getGoodsType() {
        return this.goodsType;
    }

    public int getWhereabouts() {
        return this.whereabouts;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setWhereabouts(int whereabouts) {
        this.whereabouts = whereabouts;
    }
}
