package com.callerex.skwy.login.bean;

/**
 * 账户限制信息
 */
public class AccountLimitBean {

    /**
     * surplusNum is stored as received and is not recomputed from totalNum minus registerNum.
     */
    public int registerNum;//已注册的账号数量
    public short registerType;
    public int surplusNum;//剩余数量
    public boolean virtualPhone;//是否是虚拟手机号
    public int totalNum;//总共可注册的账号数量
}
