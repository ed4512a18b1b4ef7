package com.callerex.skwy.game.bean;

import java.util.List;

public class LiarRoundInfo {
    private String gameRoundId;
    private String luckyCard;
    private int nextTurnPlayerUserId;
    private List<PlayerBean> players;

    public String getGameRoundId() {
        return gameRoundId;
    }

    public String getLuckyCard() {
        return luckyCard;
    }

    public int getNextTurnPlayerUserId() {
        return nextTurnPlayerUserId;
    }

    public List<PlayerBean> getPlayers() {
        return players;
    }
}
