package com.callerex.skwy.userCenter.bean;

public class AccountConfigBean {
    private String description;

    public String getDescription() {
        return description;
    }
}
