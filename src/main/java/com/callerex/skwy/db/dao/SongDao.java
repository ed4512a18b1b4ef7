package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.table.SongTable;

import java.util.List;

import unnamed.DaoMarker;
import unnamed.LogUtil;
import unnamed.MethodDescriptor;
import unnamed.NotNullable;

@DaoMarker
public abstract class SongDao extends BaseDao<SongTable> {

    /**
     * Marked NotNullable, so callers rely on a list even when the user has no rows.
     */
    @NotNullable
    @MethodDescriptor("select * from SongTable where userId = :userId")
    public abstract List<SongTable> queryByUserId(int userId);

    @MethodDescriptor("DELETE FROM SongTable where userId = :userId")
    public abstract void doDeleteByUserId(int userId);

    /**
     * SQLiteFullException is only logged, so a full database keeps that user's rows without
     * failing the caller. Other exceptions propagate.
     */
    public final void deleteByUserId(int userId) {
        try {
            doDeleteByUserId(userId);
        } catch (SQLiteFullException e) {
            LogUtil.w("SongDao", "deleteByUserId SQLiteFullException: " + e.getMessage());
        }

    }
}
