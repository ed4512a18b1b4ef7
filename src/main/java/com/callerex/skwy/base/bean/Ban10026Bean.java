/*
 * Exposes a ban payload through BanInfo. The start time is always reported as 0 and the expiry
 * comes from overTime. Reason and mobile read as "" when they are null or empty.
 */
package com.callerex.skwy.base.bean;

import android.text.TextUtils;

import unnamed.BanInfo;

public class Ban10026Bean extends BaseBean<Long> implements BanInfo {

    String mobile;
    long overTime;
    String reason;

    @Override
    public long getBanTime() {
        return 0;
    }

    @Override
    public long getBanExpireTime() {
        return overTime;
    }

    @Override
    public String getBanReason() {
        return TextUtils.isEmpty(reason) ? "" : reason;
    }

    public String getMobile() {
        return TextUtils.isEmpty(mobile) ? "" : mobile;
    }
}
