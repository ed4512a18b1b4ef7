/*
 * Read-only wrapper pairing a full GameBaseBean snapshot with a String gameProcessMessage and an
 * int notGameProcessMessage.
 */
package com.callerex.skwy.game.bean;

public class LiarGameInfo {
    private GameBaseBean game;
    private String gameProcessMessage;
    private int notGameProcessMessage;

    public GameBaseBean getGame() {
        return game;
    }

    public String getGameProcessMessage() {
        return gameProcessMessage;
    }

    public int getNotGameProcessMessage() {
        return notGameProcessMessage;
    }
}
