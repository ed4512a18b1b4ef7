/*
 * A single public mutable int, time, which defaults to 0 when unset.
 */
package com.callerex.skwy.userCenter.bean;

public class CancelAccountCdBean {
    public int time;
}
