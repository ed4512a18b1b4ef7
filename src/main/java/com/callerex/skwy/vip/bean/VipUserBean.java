/*
 * Read-only pair of a message and a head picture string.
 */
package com.callerex.skwy.vip.bean;

public class VipUserBean {
    private String message;
    private String headPic;

    public String getMessage() {
        return message;
    }

    public String getHeadPic() {
        return headPic;
    }
}
