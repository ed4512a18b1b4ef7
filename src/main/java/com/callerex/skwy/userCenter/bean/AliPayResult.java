package com.callerex.skwy.userCenter.bean;

public class AliPayResult {
    private String resultStatus;
    private int resultStatusCode;

    public String getResultStatus() {
        return resultStatus;
    }

    public int getResultStatusCode() {
        return resultStatusCode;
    }
}
