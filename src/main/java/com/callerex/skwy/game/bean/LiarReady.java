/*
 * Read-only pair of a user id and a prepare status; PlayerBean treats status 1 as ready.
 */
package com.callerex.skwy.game.bean;

public class LiarReady {
    private int userId;
    private int prepareStatus;

    public int getUserId() {
        return userId;
    }

    public int getPrepareStatus() {
        return prepareStatus;
    }
}
