/*
 * Wraps Room queries on FirstMeetTagTable, whose rows are addressed by the pair selfUserId and
 * userId, so that storage errors do not reach callers. Each public final method calls its abstract
 * do-prefixed counterpart, whose SQL is given by its @Query, and turns a failure into a logged
 * message and a neutral result. Writes absorb only SQLiteFullException. Reads absorb any
 * RuntimeException, ask SQLite to free memory, and fall back to an empty list or null. The
 * do-methods stay public and still throw, so callers wanting the fallback must go through the
 * wrappers.
 */
package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteDatabase;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.table.FirstMeetTagTable;

import java.util.List;

import androidx.room.Dao;
import unnamed.AppLogger;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import androidx.room.Query;

@Dao
public abstract class FirstMeetTagDao extends BaseDao<FirstMeetTagTable> {

    /**
     * Only SQLiteFullException is absorbed, so a full disk leaves the row in place with nothing
     * but a log line; any other failure from the delete reaches the caller.
     */
    public final void deleteByUserId(int selfUserId, int userId) {
        try {
            doDeleteByUserId(selfUserId, userId);
        } catch (SQLiteFullException e) {
            AppLogger.log("FirstMeetTagDao", "deleteByUserId SQLiteFullException: " + e.getMessage());
        }
    }

    @NotNull
    public final List<FirstMeetTagTable> queryBySelfUserId(int selfUserId) {
        List<FirstMeetTagTable> result;
        try {
            result = doQueryBySelfUserId(selfUserId);
        } catch (RuntimeException e) {
            // Any RuntimeException lands here, not only cursor-window failures, so callers get the
            // same empty list for a failed read as for a user with no rows.
            AppLogger.log("FirstMeetTagDao", "queryBySelfUserId CursorWindowAllocationException: " + e.getMessage());
            // Asks SQLite to drop memory it can spare before returning the fallback, so a retry
            // has a better chance.
            SQLiteDatabase.releaseMemory();
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    @Nullable
    public final FirstMeetTagTable queryByUserId(int selfUserId, int userId) {
        FirstMeetTagTable result;
        try {
            // A null result means either that no row holds this pair or that the read failed.
            result = doQueryByUserId(selfUserId, userId);
        } catch (RuntimeException e) {
            AppLogger.log("FirstMeetTagDao", "queryByUserId CursorWindowAllocationException: " + e.getMessage());
            SQLiteDatabase.releaseMemory();
            result = null;
        }
        return result;
    }

    public final int updateGiftGetState(int selfUserId, int userId, boolean state) {
        // Starts at 0, so a full disk returns the same value as an update that matched no row. For
        // example, updateGiftGetState(5, 9, true) returns 0 both when no row has selfUserId 5 and
        // userId 9 and when storage is full.
        int result = 0;
        try {
            result = doUpdateGiftGetState(selfUserId, userId, state);
        } catch (SQLiteFullException e) {
            AppLogger.log("FirstMeetTagDao", "updateGiftGetState SQLiteFullException: " + e.getMessage());
        }
        return result;
    }

    public final int updateGiftPlayState(int selfUserId, int userId, boolean state) {
        int result = 0;
        try {
            result = doUpdateGiftPlayState(selfUserId, userId, state);
        } catch (SQLiteFullException e) {
            AppLogger.log("FirstMeetTagDao", "updateGiftPlayState SQLiteFullException: " + e.getMessage());
        }
        return result;
    }

    public final int updateJoinRoomTipState(int selfUserId, int userId, boolean state) {
        int result = 0;
        try {
            result = doUpdateJoinRoomTipState(selfUserId, userId, state);
        } catch (SQLiteFullException e) {
            AppLogger.log("FirstMeetTagDao", "updateJoinRoomTipState SQLiteFullException: " + e.getMessage());
        }
        return result;
    }

    /**
     * The Java parameters come as (selfUserId, userId) while the SQL names userId first; binding
     * is by name here, so callers must keep the Java order.
     */
    @Query("DELETE FROM FirstMeetTagTable where userId = :userId and selfUserId = :selfUserId")
    public abstract void doDeleteByUserId(int selfUserId, int userId);

    @NotNull
    @Query("select * from FirstMeetTagTable where selfUserId = :selfUserId")
    public abstract List<FirstMeetTagTable> doQueryBySelfUserId(int selfUserId);

    @Nullable
    @Query("select * from FirstMeetTagTable where userId = :userId and selfUserId = :selfUserId")
    public abstract FirstMeetTagTable doQueryByUserId(int selfUserId, int userId);

    /**
     * Returns the number of rows changed, which the wrapper passes straight through.
     */
    @Query("UPDATE FirstMeetTagTable SET giftBagIsGet = :state WHERE userId = :userId and selfUserId = :selfUserId")
    public abstract int doUpdateGiftGetState(int selfUserId, int userId, boolean state);

    @Query("UPDATE FirstMeetTagTable SET giftIsPlay = :state WHERE userId = :userId and selfUserId = :selfUserId")
    public abstract int doUpdateGiftPlayState(int selfUserId, int userId, boolean state);

    @Query("UPDATE FirstMeetTagTable SET joinTipIsShow = :state WHERE userId = :userId and selfUserId = :selfUserId")
    public abstract int doUpdateJoinRoomTipState(int selfUserId, int userId, boolean state);
}
