/*
 * Manages EventTable2 rows through a state column. Rows with state 0 are counted, read in batches
 * and, when needed, trimmed oldest first; doUpdate sets chosen _id values to state 1, and state-1
 * rows are listed by id or deleted in bulk. The public final methods wrap the abstract Room
 * queries and catch SQLiteFullException, logging it so that a full disk does not reach the caller.
 * update also asks NewDbManager to clean up and reports 0 rows changed.
 */
package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.EventTable2;

import java.util.List;

import unnamed.AppLogger;
import androidx.room.Dao;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.room.Query;

@Dao
public abstract class EventDao extends BaseDao<EventTable2> {

    public final void deleteByState() {
        try {
            doDeleteByState();
        } catch (SQLiteFullException e) {
            AppLogger.logError("EventDao", "deleteByState SQLiteFullException: " + e.getMessage());
        }
    }

    @Query("DELETE FROM EventTable2 WHERE state==1")
    public abstract void doDeleteByState();

    /**
     * ids must not be null. Returns the number of rows set to state 1, for example 3 for three
     * existing ids, or 0 after a full-disk failure.
     */
    public final int update(@NotNull List<Long> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        try {
            return doUpdate(ids);
        } catch (SQLiteFullException e) {
            AppLogger.logError("EventDao", "update SQLiteFullException: " + e.getMessage());
            NewDbManager.INSTANCE.cleanupOnLowDisk();
            return 0;
        }
    }

    @Query("UPDATE EventTable2 SET state = 1 WHERE _id IN (:ids)")
    public abstract int doUpdate(@NotNull List<Long> ids);

    public final void deleteByIds(@NotNull List<Long> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        try {
            doDeleteByIds(ids);
        } catch (SQLiteFullException e) {
            AppLogger.logError("EventDao", "deleteByIds SQLiteFullException: " + e.getMessage());
        }
    }

    /**
     * A limit of 0 or less returns before any query runs. Besides SQLiteFullException, any other
     * Exception is also logged and swallowed here.
     */
    public final void deleteOldestPending(int limit) {
        if (limit <= 0) {
            return;
        }
        try {
            doDeleteOldestPending(limit);
        } catch (SQLiteFullException e) {
            AppLogger.logError("EventDao", "deleteOldestPending SQLiteFullException: " + e.getMessage());
        } catch (Exception e) {
            AppLogger.logError("EventDao", "deleteOldestPending error: " + e.getMessage());
        }
    }

    @Query("DELETE FROM EventTable2 WHERE _id IN (:ids)")
    public abstract void doDeleteByIds(@NotNull List<Long> ids);

    /**
     * The subquery picks the state-0 rows with the smallest _id. For example, with pending ids 4,
     * 9 and 15 and a limit of 2, rows 4 and 9 are deleted.
     */
    @Query("DELETE FROM EventTable2 WHERE _id IN (SELECT _id FROM EventTable2 WHERE state == 0 ORDER BY _id ASC LIMIT :limit)")
    public abstract void doDeleteOldestPending(int limit);

    @Query("select COUNT(*) from EventTable2 where state == 0")
    public abstract int countState();

    /**
     * There is no ORDER BY, so SQLite decides which state-0 rows fill the limit.
     */
    @NotNull
    @Query("select * from EventTable2 where state == 0 limit :limit")
    public abstract List<EventTable2> queryState(int limit);

    @NotNull
    @Query("select _id from EVENTTABLE2 where state==1 limit:limit")
    public abstract List<Long> queryUpdatedIds(int limit);
}
