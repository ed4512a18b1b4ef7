/*
 * Immutable value fixed by the constructor: the room, the seat, the user being checked and a
 * position. Each getter returns its field unchanged, so a different check needs a new object.
 */
package com.callerex.skwy.game.bean;

/**
 * The body of the liar's bar challenge request.
 */
public class LiarCheck {
    private int roomId;
    private int seatNo;
    private String checkUser;
    private String position;

    public LiarCheck(int roomId, int seatNo, String checkUser, String position) {
        this.roomId = roomId;
        this.seatNo = seatNo;
        this.checkUser = checkUser;
        this.position = position;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public String getPosition() {
        return position;
    }
}
