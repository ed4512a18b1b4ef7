/*
 * Builds the profile data a newly registered user submits, either empty or copied from a
 * QQUserInfo or a WeChatUserInfoBean. json() then writes it as a small JSON object keyed by the
 * strings "1", "2" and "3".
 */
package com.callerex.skwy.login.bean;

import android.text.TextUtils;

import com.callerex.skwy.wxapi.bean.WeChatUserInfoBean;

import com.google.gson.JsonObject;

/**
 * @Desc :注册后完善的数据
 */

public class RegisterInfo {
    /**
     * 1:male, 2:female
     */
    public int sex;
    public String nickName;
    public String picUrl;

    public RegisterInfo() {
    }

    public RegisterInfo(QQUserInfo info) {
        String headPic = info.getFigureurl_qq();
        String gender = info.getGender();
        String nick = info.getNickname();
        // A null or empty picture becomes "". A nickname longer than 8 chars is cut to its first
        // 8, so a 10-char nickname keeps characters 0 to 7. An empty nickname leaves nickName
        // null.
        this.picUrl = TextUtils.isEmpty(headPic) ? "" : headPic;
        if (!TextUtils.isEmpty(nick)) {
            if (nick.length() > 8) {
                this.nickName = nick.substring(0, 8);
            } else {
                this.nickName = nick;
            }
        }
        if (!TextUtils.isEmpty(gender)) {
            if (gender.contains("男")) {
                this.sex = 1;
            }
            // The female check runs after the male one, so a gender string containing both
            // characters ends with sex 2; with neither, sex stays 0.
            if (gender.contains("女")) {
                this.sex = 2;
            }
        }
    }

    public RegisterInfo(WeChatUserInfoBean info) {
        // Copies sex as given, with no string parsing, so any value the source holds is kept here;
        // json() drops values other than 1 and 2.
        this.sex = info.sex;
        String headPic = info.headimgurl;
        String nick = info.nickname;
        this.picUrl = TextUtils.isEmpty(headPic) ? "" : headPic;
        if (!TextUtils.isEmpty(nick)) {
            if (nick.length() > 8) {
                this.nickName = nick.substring(0, 8);
            } else {
                this.nickName = nick;
            }
        }
    }

    public String json() {
        JsonObject param = new JsonObject();
        // Empty fields are left out rather than sent as empty strings; nickName goes under key "1"
        // and picUrl under key "3".
        if (!TextUtils.isEmpty(nickName)) {
            param.addProperty("1", nickName);
        }
        if (!TextUtils.isEmpty(picUrl)) {
            param.addProperty("3", picUrl);
        }
        // 只提交已知的性别值
        if (sex == 1 || sex == 2) {
            param.addProperty("2", String.valueOf(sex));
        }
        return param.toString();
    }

    @Override
    public String toString() {
        return "RegisterInfo{" +
                "sex=" + sex +
                ", nickName='" + nickName + '\'' +
                ", picUrl='" + picUrl + '\'' +
                '}';
    }
}
