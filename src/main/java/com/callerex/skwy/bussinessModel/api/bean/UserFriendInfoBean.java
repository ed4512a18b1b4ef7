/*
 * One friend entry: the user, two long times, a deleteUserId int and remarks text, all read-only.
 * deleteUserId reads zero unless filled.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class UserFriendInfoBean {
    private UserSimpleInfoBean user;
    private long createTime;
    private long friendTime;
    private int deleteUserId;
    private String remarks;

    public UserSimpleInfoBean getUser() {
        return user;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFriendTime() {
        return friendTime;
    }

    public int getDeleteUserId() {
        return deleteUserId;
    }

    public String getRemarks() {
        return remarks;
    }
}
