package com.callerex.skwy.db.table;

import unnamed.go4;
import unnamed.lq4;
import unnamed.nm5;
import unnamed.oa1;

/**
 * A new instance has gameId 0 and a null icon and name until the setters run, so set the id before
 * storing.
 */
@oa1
public class GameConfigTable {

    /**
     * 游戏Id
     */
    @go4
    @nm5
    private long gameId;

    /**
     * 游戏Icon
     */
    @lq4
    private String gameIcon;

    /**
     * 游戏Name
     */
    @lq4
    private String gameName;

    public String getGameIcon() {
        return gameIcon;
    }

    public long getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
