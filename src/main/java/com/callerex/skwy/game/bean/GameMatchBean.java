/*
 * Read-only result carrying a single room id, exposed through its getter.
 */
package com.callerex.skwy.game.bean;

public class GameMatchBean {
    private int roomId;

    public int getRoomId() {
        return roomId;
    }
}
