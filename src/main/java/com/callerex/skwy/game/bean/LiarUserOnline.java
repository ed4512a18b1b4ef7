/*
 * Read-only pair of a user id and an int online value, shaped like PlayerBean's onlineStatus
 * field.
 */
package com.callerex.skwy.game.bean;

public class LiarUserOnline {
    private int userId;
    private int online;

    public int getUserId() {
        return userId;
    }

    public int getOnline() {
        return online;
    }
}
