/*
 * Wraps one public int state, which is zero until set.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class PartnerNewGiftStateBean {
    public int state;
}
