/*
 * Read-only pair of an int type and a verifyPassUrl string; unset fields stay 0 and null.
 */
package com.callerex.skwy.main.bean;

public class FriendPhotoLastPicBean {
    private int type;
    private String verifyPassUrl;

    public int getType() {
        return type;
    }

    public String getVerifyPassUrl() {
        return verifyPassUrl;
    }
}
