/*
 * Wraps the name-keyed delete of search history rows so that a full disk is logged as a warning
 * instead of thrown; any other exception still reaches the caller.
 */
package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.table.SearchHistoryTable;

import androidx.room.Dao;
import unnamed.AppLogger;
import androidx.room.Query;
import androidx.annotation.NonNull;

@Dao
public abstract class SearchHistoryDao extends BaseDao<SearchHistoryTable> {

    public final void deleteByName(@NonNull String name) {
        try {
            doDeleteByName(name);
        } catch (SQLiteFullException e) {
            AppLogger.w("SearchHistoryDao", "deleteByName SQLiteFullException: " + e.getMessage());
        }

    }

    /**
     * Removes every row whose name equals the argument; a name with no match deletes nothing.
     */
    @Query("DELETE FROM SearchHistoryTable where name = :name")
    public abstract void doDeleteByName(@NonNull String name);
}
