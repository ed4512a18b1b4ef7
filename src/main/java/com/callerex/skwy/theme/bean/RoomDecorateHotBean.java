/*
 * Read-only values held as boxed Integers, so a getter can return null when the field was never
 * filled, and unboxing it then throws.
 */
package com.callerex.skwy.theme.bean;

public class RoomDecorateHotBean {
    private Integer consumeGoodsNum;
    private String purchaseMaxLevel;
    private Integer returnGoodsNum;

    public Integer getConsumeGoodsNum() {
        return consumeGoodsNum;
    }

    public String getPurchaseMaxLevel() {
        return purchaseMaxLevel;
    }

    public Integer getReturnGoodsNum() {
        return returnGoodsNum;
    }
}
