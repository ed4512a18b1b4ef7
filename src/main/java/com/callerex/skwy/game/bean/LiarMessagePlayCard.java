/*
 * Read-only play-cards message: the cards played, the player who played them, the next player to
 * move and an int operation key, matching GameBaseBean's setNextTurnPlayerUserId and int
 * setOperationCountKey.
 */
package com.callerex.skwy.game.bean;

import java.util.List;

public class LiarMessagePlayCard {
    private List<GameCardBean> cards;
    private int playUserId;
    private int operationCountKey;
    private int nextTurnPlayerUserId;

    public List<GameCardBean> getCards() {
        return cards;
    }

    public int getPlayUserId() {
        return playUserId;
    }

    public int getOperationCountKey() {
        return operationCountKey;
    }

    public int getNextTurnPlayerUserId() {
        return nextTurnPlayerUserId;
    }
}
