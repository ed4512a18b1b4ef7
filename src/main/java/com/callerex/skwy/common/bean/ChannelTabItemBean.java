/*
 * Holds one int, minLevel_1, which is 0 when never set.
 */
package com.callerex.skwy.common.bean;

public class ChannelTabItemBean {
    private int minLevel_1;

    public int getMinLevel_1() {
        return minLevel_1;
    }
}
