/*
 * Read-only seat-join data: the joining user's id, the seat code taken, and the primary player's
 * user id.
 */
package com.callerex.skwy.game.bean;

public class LiarSeatJoin {
    private int userId;
    private int primaryPlayerUserId;
    private int seatCode;

    public int getUserId() {
        return userId;
    }

    public int getPrimaryPlayerUserId() {
        return primaryPlayerUserId;
    }

    public int getSeatCode() {
        return seatCode;
    }
}
