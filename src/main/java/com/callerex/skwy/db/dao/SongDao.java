/*
 * Declares SongTable queries by user id, plus a delete-by-user wrapper that logs a full disk as a
 * warning instead of throwing.
 */
package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.table.SongTable;

import java.util.List;

import androidx.room.Dao;
import unnamed.AppLogger;
import androidx.room.Query;
import androidx.annotation.NonNull;

@Dao
public abstract class SongDao extends BaseDao<SongTable> {

    @NonNull
    @Query("select * from SongTable where userId = :userId")
    public abstract List<SongTable> queryByUserId(int userId);

    @Query("DELETE FROM SongTable where userId = :userId")
    public abstract void doDeleteByUserId(int userId);

    public final void deleteByUserId(int userId) {
        try {
            doDeleteByUserId(userId);
        } catch (SQLiteFullException e) {
            AppLogger.w("SongDao", "deleteByUserId SQLiteFullException: " + e.getMessage());
        }

    }
}
