/*
 * Two public fields: an int device id and the user's UserInfo.
 */
package com.callerex.skwy.voiceroom.bean.resp;

import com.callerex.skwy.login.bean.UserInfo;

public class SuperUserInfoRespBean {
    public int deviceId;
    public UserInfo userBaseInfo;
}
