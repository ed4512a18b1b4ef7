package com.callerex.skwy.moment.bean;

/**
 * The owner of a post list, with the colorful name and the profile text shown at its top.
 */
public class PostUserBean extends MomentUserBean {
    private int colorfulNameId;
    private String userDesc;

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public String getUserDesc() {
        return userDesc;
    }
}
