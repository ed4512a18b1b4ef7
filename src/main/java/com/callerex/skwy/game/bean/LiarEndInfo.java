/*
 * Read-only list of player user ids, used as the session-end info inside LiarMessageChallenge.
 */
package com.callerex.skwy.game.bean;

import java.util.List;

public class LiarEndInfo {
    private List<Integer> playerUserIdList;

    public List<Integer> getPlayerUserIdList() {
        return playerUserIdList;
    }
}
