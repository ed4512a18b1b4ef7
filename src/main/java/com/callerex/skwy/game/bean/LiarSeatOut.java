/*
 * Read-only data naming a user id and the primary player's user id, with no seat code.
 */
package com.callerex.skwy.game.bean;

public class LiarSeatOut {
    private int userId;
    private int primaryPlayerUserId;

    public int getUserId() {
        return userId;
    }

    public int getPrimaryPlayerUserId() {
        return primaryPlayerUserId;
    }
}
