/*
 * Holds a goods id, a rule number and a long time, and links to another instance through the
 * public next field, so instances can form a chain.
 */
package com.callerex.skwy.voiceroom.bean;

public class TimeConfigInfoBean {
    private int goodsId;
    private String ruleNo;
    public TimeConfigInfoBean next;
    private long time;

    public int getGoodsId() {
        return goodsId;
    }

    public String getRuleNo() {
        return ruleNo;
    }

    public long getTime() {
        return time;
    }
}
