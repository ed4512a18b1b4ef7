/*
 * Plain data holder with an int level and a long time, and no logic.
 */
package com.callerex.skwy.common.bean;

public class IdCheckConfigBean {
    public int level;
    public long time;
}
