package com.callerex.skwy.bussinessModel.api.bean;

public class UnbindThirdBean {
    private String unBindThirdAccountDesc;
    private boolean consumeGoodsNum;

    public String getUnBindThirdAccountDesc() {
        return unBindThirdAccountDesc;
    }

    public boolean getConsumeGoodsNum() {
        return consumeGoodsNum;
    }
}
