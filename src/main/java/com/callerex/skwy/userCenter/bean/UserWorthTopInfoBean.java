/*
 * Pairs a cached user summary with an integer worth value.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.bussinessModel.api.bean.CacheUserSimpleInfo;

/**
 * 用户的价值信息
 */

public class UserWorthTopInfoBean {
    public CacheUserSimpleInfo user;
    public int worth;
}
