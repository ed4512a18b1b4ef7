/*
 * Public mutable record of a user, a red show type, a time, a red id and a thanks bean.
 */
package com.callerex.skwy.voiceroom.bean;

import com.callerex.skwy.bussinessModel.api.bean.SimpleUserInfo;

public class RedInfoBean {
    public SimpleUserInfo user;
    public int redShowType;
    public long time;
    public String redId;
    public SkyThanksBean thanksBean;
}
