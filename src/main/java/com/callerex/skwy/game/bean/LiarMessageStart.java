/*
 * Read-only round-start message: a creation time, the new round's info, the session id, and the
 * operation key held as a String rather than an int.
 */
package com.callerex.skwy.game.bean;

public class LiarMessageStart {
    private long createTime;
    private LiarRoundInfo newRoundInfo;
    private String operationCountKey;
    private String gameSessionId;

    public long getCreateTime() {
        return createTime;
    }

    public LiarRoundInfo getNewRoundInfo() {
        return newRoundInfo;
    }

    public String getOperationCountKey() {
        return operationCountKey;
    }

    public String getGameSessionId() {
        return gameSessionId;
    }
}
