/*
 * Read-only record of a recharge order: recharge and order numbers, platform type, price, balance,
 * creation time and state.
 */
package com.callerex.skwy.userCenter.bean;

public class RechargerOrderBean {
    private String rechargeNo;
    private int platformType;
    private int currentPrice;
    /**
     * balance is a double while currentPrice is an int, so arithmetic mixing them promotes the
     * price to double.
     */
    private double balance;
    private long createTime;
    private int orderState;
    private String orderNo;

    public String getRechargeNo() {
        return rechargeNo;
    }

    public int getPlatformType() {
        return platformType;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public double getBalance() {
        return balance;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
