/*
 * Plain data holder with public fields for a WeChat user's profile, including ID, nickname, sex,
 * location, avatar URL and privilege list.
 */
package com.callerex.skwy.wxapi.bean;

import java.util.List;

public class WeChatUserInfoBean {

    public String openid;
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public String unionid;
    public List<String> privilege;
}
