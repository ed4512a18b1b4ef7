/*
 * Read-only reply holding a description text and an int goods count.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class UnbindThirdBean {
    private String unBindThirdAccountDesc;
    private int consumeGoodsNum;

    public String getUnBindThirdAccountDesc() {
        return unBindThirdAccountDesc;
    }

    public int getConsumeGoodsNum() {
        return consumeGoodsNum;
    }
}
