package com.callerex.skwy.db;

import com.callerex.skwy.db.dao.PostMessageDao;
import com.callerex.skwy.db.dao.SearchHistoryDao;
import com.callerex.skwy.db.dao.SongDao;
import com.callerex.skwy.db.dao.UserTitleDao;
import com.callerex.skwy.db.table.PostMessageTable;
import com.callerex.skwy.db.table.SearchHistoryTable;
import com.callerex.skwy.db.table.SongTable;
import com.callerex.skwy.db.table.UserTitleTable;

import unnamed.BaseDatabase;
import unnamed.DatabaseDef;
import unnamed.NonNull2;

/**
 * Database opened as sxsw_forever with the same open callback. Neither the low-disk cleanup nor
 * event trimming in NewDbManager deletes its rows.
 */
@DatabaseDef(
        entities = {UserTitleTable.class, SongTable.class, SearchHistoryTable.class, PostMessageTable.class},
        version = 6,
        exportSchema = false
)
public abstract class SQLDatabaseForever extends BaseDatabase {
    @NonNull2
    public abstract UserTitleDao userTitle();

    @NonNull2
    public abstract SongDao song();

    @NonNull2
    public abstract SearchHistoryDao searchHistory();

    @NonNull2
    public abstract PostMessageDao postMessage();
}
