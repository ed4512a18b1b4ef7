package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.login.bean.UserInfo;

public class UserFriendInfoBean {
    private UserFriendInfoBean.UserBean user;
    private long createTime;
    private long friendTime;
    private int deleteUserId;
    private String remarks;

    public UserFriendInfoBean.UserBean getUser() {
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

    public static class UserBean {
        public UserInfo toUserInfo;
    }
}
