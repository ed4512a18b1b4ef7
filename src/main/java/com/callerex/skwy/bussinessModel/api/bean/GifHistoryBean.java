/*
 * One gift record. Every field is public and mutable: user and toUser, goods details, count, worth
 * and creation time.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.login.bean.UserInfo;

public class GifHistoryBean {
    public UserInfo user;
    public boolean allMic;
    public String goodsName;
    public int sceneType;
    public int num;
    public UserInfo toUser;
    public int goodsWorth;
    public long createTime;
    public String goodsPic;
    public int goodsNoticeType;
    public int goodsId;
    public int goodsType;
}
