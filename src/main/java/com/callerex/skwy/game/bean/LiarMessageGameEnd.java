/*
 * Read-only end-of-game message: a nested list of player user ids and the operation key as a
 * String, which GameBaseBean's String setter can parse. GameSessionEndInfoBean has the same shape
 * as LiarEndInfo but is a separate type.
 */
package com.callerex.skwy.game.bean;

import java.util.List;

public class LiarMessageGameEnd {
    private LiarMessageGameEnd.GameSessionEndInfoBean gameSessionEndInfo;
    private String operationCountKey;

    public LiarMessageGameEnd.GameSessionEndInfoBean getGameSessionEndInfo() {
        return gameSessionEndInfo;
    }

    public String getOperationCountKey() {
        return operationCountKey;
    }

    public static class GameSessionEndInfoBean {
        private List<Integer> playerUserIdList;

        public List<Integer> getPlayerUserIdList() {
            return playerUserIdList;
        }
    }
}
