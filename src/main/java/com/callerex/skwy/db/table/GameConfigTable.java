/*
 * Room entity mapping a game id to an optional icon and name. Room reads and writes the private
 * fields through these getters and setters.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class GameConfigTable {

    /**
     * 游戏Id
     */
    @NonNull
    @PrimaryKey
    private long gameId;

    /**
     * 游戏Icon
     */
    @Nullable
    private String gameIcon;

    /**
     * 游戏Name
     */
    @Nullable
    private String gameName;

    public String getGameIcon() {
        return gameIcon;
    }

    /**
     * The game id is the primary key and is not generated, so the value set through setGameId is
     * the key that gets stored.
     */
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
