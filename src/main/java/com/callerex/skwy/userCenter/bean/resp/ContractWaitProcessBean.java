/*
 * Describes one contract request waiting for a reply, with its parties, timing and keys, plus a
 * sender UserInfo and a processResult code.
 */
package com.callerex.skwy.userCenter.bean.resp;

import com.callerex.skwy.login.bean.UserInfo;

public class ContractWaitProcessBean {

    /**
     * These three reply codes sit beside processResult, which is a plain int that nothing in this
     * class limits to them.
     */
    public static final int STATE_AGREE = 1;
    public static final int STATE_REJECT = 2;
    public static final int STATE_LATER = 3;

    /**
     *
     "contractType":0,
     "createTime":0,
     "drawKey":"",
     "expireTime":0,   "foreignKey":"",   "foreignType":0,   "num":0,   "toUserId":0,   "userId":0
     */
    public int contractType;
    public long createTime;
    public String drawKey;
    public long expireTime;
    public String foreignKey;
    public int foreignType;
    public int num;
    public int toUserId;
    public int userId;
    public UserInfo userInfoBean;
    public int processResult;
}
