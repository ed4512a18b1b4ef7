/*
 * Holds a thanks text and an opened balance, both as Strings, so the balance is not numeric here.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class OpenSkyRedResultBean {
    private String redThanksContent;
    private String openBalance;

    public String getRedThanksContent() {
        return redThanksContent;
    }

    public String getOpenBalance() {
        return openBalance;
    }
}
