/*
 * Small user profile that toUserInfo turns into a full UserInfo. Only avatar, nickname, id and
 * surfing have setters. headgearId and newUser have getters alone, so they keep their defaults
 * unless set by reflection.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.login.bean.UserInfo;

public class CacheUserSimpleInfo {
    private String headPic;
    private int headgearId;
    private boolean newUser;
    private String nickName;
    private int userId;
    private int surfing;

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSurfing() {
        return surfing;
    }

    public void setSurfing(int surfing) {
        this.surfing = surfing;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getHeadgearId() {
        return headgearId;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Builds a new UserInfo on each call and copies all six fields into it, so later changes to
     * the result leave this object untouched.
     */
    public UserInfo toUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(userId);
        userInfo.setNickName(nickName);
        userInfo.setHeadPic(headPic);
        userInfo.setHeadgearId(headgearId);
        userInfo.setNewUser(newUser);
        userInfo.setSurfing(surfing);
        return userInfo;
    }
}
