package com.callerex.skwy.userCenter.bean;

/** One offer of extra account slots (account_num_config): its type (sent back to add_user_account_num) and text. */
public class AccountConfigBean {
    private int type;
    private String description;

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
