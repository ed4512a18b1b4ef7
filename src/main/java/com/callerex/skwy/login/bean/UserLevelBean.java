/*
 * Holds one level entry (type, level, score) for a user.
 */
package com.callerex.skwy.login.bean;

public class UserLevelBean {
    public int level;
    public int levelScore;
    public int levelType;
    public int userId;
}
