/*
 * Purchase limit and count already purchased, as read-only ints; nothing here compares the two.
 */
package com.callerex.skwy.main.bean;

public class ReturnPackageBean {
    private int purchaseLimitNum;
    private int purchasedNum;

    public int getPurchaseLimitNum() {
        return purchaseLimitNum;
    }

    public int getPurchasedNum() {
        return purchasedNum;
    }
}
