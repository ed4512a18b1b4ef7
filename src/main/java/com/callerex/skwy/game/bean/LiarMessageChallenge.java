/*
 * Read-only result of a challenge: whether it succeeded, the player who played before and the
 * challenger, whether a player died, the cards on the table and an int operation key. It also
 * carries startNextRound with a new round's info, and a session-end player list. The boolean
 * getters use get rather than is, except isStartNextRound.
 */
package com.callerex.skwy.game.bean;

import java.util.List;

public class LiarMessageChallenge {
    private boolean startNextRound;
    private LiarEndInfo gameSessionEndInfo;
    private boolean challengeSuccess;
    private int prePlayUserId;
    private int challengeUserId;
    private boolean dead;
    private LiarRoundInfo newRoundInfo;
    private long createTime;
    private List<GameCardBean> playArea;
    private int operationCountKey;

    public boolean isStartNextRound() {
        return startNextRound;
    }

    public LiarEndInfo getGameSessionEndInfo() {
        return gameSessionEndInfo;
    }

    public boolean getChallengeSuccess() {
        return challengeSuccess;
    }

    public int getPrePlayUserId() {
        return prePlayUserId;
    }

    public int getChallengeUserId() {
        return challengeUserId;
    }

    public boolean getDead() {
        return dead;
    }

    public LiarRoundInfo getNewRoundInfo() {
        return newRoundInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<GameCardBean> getPlayArea() {
        return playArea;
    }

    public int getOperationCountKey() {
        return operationCountKey;
    }
}
