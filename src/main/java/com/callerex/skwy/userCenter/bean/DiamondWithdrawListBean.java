/*
 * Plain data holder for one diamond withdrawal record, with public fields and no logic, defaults
 * or validation.
 */
package com.callerex.skwy.userCenter.bean;

public class DiamondWithdrawListBean {

    public int userExtractId;
    public int money;
    public String extractState;
    public long createTime;
    public String accountType;
    public String foreignType;
    public String extractNo;
    public String extractGoodsType;
    public String foreignKey;

}
