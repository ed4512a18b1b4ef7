/*
 * Bare id, nickname and avatar, all public and mutable.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class SimpleUserInfo {
    public int userId;
    public String nickName;
    public String headPic;
}
