package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.table.SearchHistoryTable;

import unnamed.DaoMarker;
import unnamed.LogUtil;
import unnamed.MethodDescriptor;
import unnamed.NotNullable;

@DaoMarker
public abstract class SearchHistoryDao extends BaseDao<SearchHistoryTable> {

    /**
     * SQLiteFullException is only logged, so a full database leaves the entry in place without
     * failing the caller. Other exceptions still propagate.
     */
    public final void deleteByName(@NotNullable String name) {
        try {
            doDeleteByName(name);
        } catch (SQLiteFullException e) {
            LogUtil.w("SearchHistoryDao", "deleteByName SQLiteFullException: " + e.getMessage());
        }

    }

    /**
     * name must not be null.
     */
    @MethodDescriptor("DELETE FROM SearchHistoryTable where name = :name")
    public abstract void doDeleteByName(@NotNullable String name);
}
