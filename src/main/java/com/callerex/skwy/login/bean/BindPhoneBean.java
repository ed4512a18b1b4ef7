/*
 * Plain data holder for a bound phone account's login record: public boxed fields, so any unset
 * value stays null rather than zero, with no behavior.
 */
package com.callerex.skwy.login.bean;

/**
 * @desc ：绑定手机号用户数据
 */

public class BindPhoneBean {
    public Integer loginId;
    public Integer registerType;
    public Integer registerAppId;
    public String registerImei;
    public String registerIp;
    public String registerVersion;
    public String channel;
    public Long createTime;
    public Long lastLoginTime;
    public String lastLoginSystem;
    public String lastLoginSystemVersion;
    public String email;
    public String loginKey;
}
