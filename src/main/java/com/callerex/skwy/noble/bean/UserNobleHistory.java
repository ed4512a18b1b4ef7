/*
 * Read-only values for one noble level: the level, its first reach time and its longest history
 * time, exposed through getters only.
 */
package com.callerex.skwy.noble.bean;

public class UserNobleHistory {
    private long longestHistoryTime;
    private long firstReachTime;
    private int level;

    public int getLevel() {
        return level;
    }

    public long getFirstReachTime() {
        return firstReachTime;
    }

    public long getLongestHistoryTime() {
        return longestHistoryTime;
    }
}
