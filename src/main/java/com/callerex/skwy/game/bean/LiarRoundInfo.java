/*
 * Read-only round data: round id, lucky card, next player and player list, the same four values
 * GameBaseBean can take through setGameRoundId, setLuckyCard, setNextTurnPlayerUserId and
 * setPlayers.
 */
package com.callerex.skwy.game.bean;

import java.util.List;

public class LiarRoundInfo {
    private String gameRoundId;
    private GameCardBean luckyCard;
    private int nextTurnPlayerUserId;
    private List<PlayerBean> players;

    public String getGameRoundId() {
        return gameRoundId;
    }

    public GameCardBean getLuckyCard() {
        return luckyCard;
    }

    public int getNextTurnPlayerUserId() {
        return nextTurnPlayerUserId;
    }

    public List<PlayerBean> getPlayers() {
        return players;
    }
}
