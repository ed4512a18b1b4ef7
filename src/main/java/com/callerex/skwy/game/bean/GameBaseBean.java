/*
 * Snapshot of one liar's bar game: players, turn order, session and round ids, the operation key,
 * the primary player, the cards on the table and the lucky card. Session and round data appear
 * twice, flat in gameSessionId, gameRoundId and luckyCard and nested in gameSession.currentRound.
 * The setters update only the flat copies, so the nested ones keep the values they were loaded
 * with. operationCountKey can be set either from an int or from a numeric string.
 */
package com.callerex.skwy.game.bean;

import java.util.ArrayList;
import java.util.List;

public class GameBaseBean {
    private List<PlayerBean> players;
    private GameBaseBean.GameSessionBean gameSession;
    /**
     * Has no setter, unlike nextTurnPlayerUserId, so it keeps its loaded value when later messages
     * are applied.
     */
    private int currentTurnPlayerUserId;
    private String gameSessionId;
    private String gameRoundId;
    private int operationCountKey;
    private int primaryPlayerUserId;
    private int nextTurnPlayerUserId;
    /**
     * Replaced as a whole by setPlayArea; nothing here merges new cards into the old list.
     */
    private List<GameCardBean> playArea;
    private GameCardBean luckyCard;

    public List<PlayerBean> getPlayers() {
        return players;
    }

    public void setPlayers(List<PlayerBean> players) {
        this.players = players;
    }

    public GameBaseBean.GameSessionBean getGameSession() {
        return gameSession;
    }

    public int getCurrentTurnPlayerUserId() {
        return currentTurnPlayerUserId;
    }

    public String getGameSessionId() {
        return gameSessionId;
    }

    public String getGameRoundId() {
        return gameRoundId;
    }

    public int getOperationCountKey() {
        return operationCountKey;
    }

    public int getPrimaryPlayerUserId() {
        return primaryPlayerUserId;
    }

    public int getNextTurnPlayerUserId() {
        return nextTurnPlayerUserId;
    }

    public void setNextTurnPlayerUserId(int nextTurnPlayerUserId) {
        this.nextTurnPlayerUserId = nextTurnPlayerUserId;
    }

    public List<GameCardBean> getPlayArea() {
        return playArea;
    }

    public void setPlayArea(List<GameCardBean> playArea) {
        this.playArea = playArea;
    }

    public GameCardBean getLuckyCard() {
        return luckyCard;
    }

    /**
     * Nested round data read through gameSession; it has no setters, so the flat setters never
     * change it.
     */
    public static class CurrentRoundBean {
        private String gameRoundId;
        private GameCardBean luckyCard;

        public String getGameRoundId() {
            return gameRoundId;
        }

        public GameCardBean getLuckyCard() {
            return luckyCard;
        }
    }

    public static class GameSessionBean {
        private String gameSessionId;
        private GameBaseBean.CurrentRoundBean currentRound;

        public String getGameSessionId() {
            return gameSessionId;
        }

        public GameBaseBean.CurrentRoundBean getCurrentRound() {
            return currentRound;
        }
    }

    public void setLuckyCard(GameCardBean luckyCard) {
        this.luckyCard = luckyCard;
    }

    public void setGameRoundId(String gameRoundId) {
        this.gameRoundId = gameRoundId;
    }

    public void setGameSessionId(String gameSessionId) {
        this.gameSessionId = gameSessionId;
    }

    public void setPrimaryPlayerUserId(int primaryPlayerUserId) {
        this.primaryPlayerUserId = primaryPlayerUserId;
    }

    public void setOperationCountKey(int operationCountKey) {
        this.operationCountKey = operationCountKey;
    }

    /**
     * Matches the String key carried by LiarMessageStart and LiarMessageGameEnd; "12" stores 12,
     * while null, empty or non-numeric text throws NumberFormatException and leaves the old value.
     */
    public void setOperationCountKey(String operationCountKey) {
        this.operationCountKey = Integer.parseInt(operationCountKey);
    }
}
