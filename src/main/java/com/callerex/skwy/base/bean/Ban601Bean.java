/*
 * Maps a ban response onto BanInfo: the start time is 0, the expiry is the inherited response
 * timestamp, and a null or empty reason reads as "".
 */
package com.callerex.skwy.base.bean;

import android.text.TextUtils;

import unnamed.BanInfo;

public class Ban601Bean extends BaseBean<Long> implements BanInfo {

    String reason;

    @Override
    public long getBanTime() {
        return 0;
    }

    @Override
    public long getBanExpireTime() {
        return timestamp;
    }

    @Override
    public String getBanReason() {
        return TextUtils.isEmpty(reason) ? "" : reason;
    }
}
