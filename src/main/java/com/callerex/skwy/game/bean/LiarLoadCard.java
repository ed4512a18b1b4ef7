/*
 * Immutable request body fixed by its constructor: room, room type, session id, round id and
 * operation key. The last three hold the same values GameBaseBean keeps, so a request can be built
 * straight from a current snapshot. The key is always an int here, so a String key from
 * LiarMessageStart must first be parsed, as GameBaseBean's String setter does.
 */
package com.callerex.skwy.game.bean;

/**
 * The body of the liar's bar card request.
 */
public class LiarLoadCard {
    private int roomId;
    private int roomType;
    private String gameSessionId;
    private String gameRoundId;
    private int operationCountKey;

    public LiarLoadCard(int roomId, int roomType, String gameSessionId, String gameRoundId, int operationCountKey) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.gameSessionId = gameSessionId;
        this.gameRoundId = gameRoundId;
        this.operationCountKey = operationCountKey;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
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
}
