/*
 * Public mutable fields money, state and taskId, read and written directly without any checks.
 */
package com.callerex.skwy.main.bean;

public class FirstRechargeStateBeanRecord {
    public int money;
    public boolean state;
    public String taskId;
}
