/*
 * Immutable request body of a room id, a seat number and a status string, set by the constructor
 * and read through getters only, so a new status needs a new object.
 */
package com.callerex.skwy.game.bean;

/**
 * The body of the liar's bar keep-alive request.
 */
public class LiarKeep {
    private int roomId;
    private int seatNo;
    private String status;

    public LiarKeep(int roomId, int seatNo, String status) {
        this.roomId = roomId;
        this.seatNo = seatNo;
        this.status = status;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public String getStatus() {
        return status;
    }
}
