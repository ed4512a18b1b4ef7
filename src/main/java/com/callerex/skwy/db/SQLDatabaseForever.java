/*
 * Room schema for sxsw_forever, the second database NewDbManager builds and returns from
 * getDbForever; Room generates its implementation and the bodies of the four DAO accessors.
 */
package com.callerex.skwy.db;

import com.callerex.skwy.db.dao.PostMessageDao;
import com.callerex.skwy.db.dao.SearchHistoryDao;
import com.callerex.skwy.db.dao.SongDao;
import com.callerex.skwy.db.dao.UserTitleDao;
import com.callerex.skwy.db.table.PostMessageTable;
import com.callerex.skwy.db.table.SearchHistoryTable;
import com.callerex.skwy.db.table.SongTable;
import com.callerex.skwy.db.table.UserTitleTable;

import androidx.room.RoomDatabase;
import androidx.room.Database;
import org.jetbrains.annotations.NotNull;

/**
 * Version 6 is tracked separately from SQLDatabase's version, and the same destructive fallback
 * applies when it changes.
 */
@Database(
        entities = {UserTitleTable.class, SongTable.class, SearchHistoryTable.class, PostMessageTable.class},
        version = 6,
        exportSchema = false
)
public abstract class SQLDatabaseForever extends RoomDatabase {
    @NotNull
    public abstract UserTitleDao userTitle();

    @NotNull
    public abstract SongDao song();

    @NotNull
    public abstract SearchHistoryDao searchHistory();

    @NotNull
    public abstract PostMessageDao postMessage();
}
