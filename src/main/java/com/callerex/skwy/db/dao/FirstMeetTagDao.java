package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.table.FirstMeetTagTable;

import java.util.List;

import unnamed.TypeMarker2;
import unnamed.Logger5;
import unnamed.Nullable3;
import unnamed.NonNull2;
import unnamed.CursorWindowCleaner;
import unnamed.CollectionsHelper;
import unnamed.MethodDescriptor;

/**
 * Rows are addressed by the pair selfUserId and userId. The public final methods wrap the abstract
 * do* queries so that storage errors are logged rather than thrown.
 */
@TypeMarker2
public abstract class FirstMeetTagDao extends BaseDao<FirstMeetTagTable> {

    /**
     * Only SQLiteFullException is swallowed here. Any other exception from the delete still
     * reaches the caller.
     */
    public final void deleteByUserId(int selfUserId, int userId) {
        try {
            doDeleteByUserId(selfUserId, userId);
        } catch (SQLiteFullException e) {
            Logger5.log("FirstMeetTagDao", "deleteByUserId SQLiteFullException: " + e.getMessage());
        }
    }

    /**
     * Never returns null. On any RuntimeException, the cursor window is cleaned and an empty list
     * is returned.
     */
    @NonNull2
    public final List<FirstMeetTagTable> queryBySelfUserId(int selfUserId) {
        List<FirstMeetTagTable> result;
        try {
            result = doQueryBySelfUserId(selfUserId);
        } catch (RuntimeException e) {
            Logger5.log("FirstMeetTagDao", "queryBySelfUserId CursorWindowAllocationException: " + e.getMessage());
            CursorWindowCleaner.clean();
            result = CollectionsHelper.emptyList();
        }
        return result;
    }

    /**
     * Returns null both when no row matches and when a RuntimeException was caught, so callers
     * cannot tell the two apart.
     */
    @Nullable3
    public final FirstMeetTagTable queryByUserId(int selfUserId, int userId) {
        FirstMeetTagTable result;
        try {
            result = doQueryByUserId(selfUserId, userId);
        } catch (RuntimeException e) {
            Logger5.log("FirstMeetTagDao", "queryByUserId CursorWindowAllocationException: " + e.getMessage());
            CursorWindowCleaner.clean();
            result = null;
        }
        return result;
    }

    /**
     * Returns 0 when SQLiteFullException is thrown, the same value the result starts with. The
     * gift-play and join-tip updates below follow the same rule.
     */
    public final int updateGiftGetState(int selfUserId, int userId, boolean state) {
        int result = 0;
        try {
            result = doUpdateGiftGetState(selfUserId, userId, state);
        } catch (SQLiteFullException e) {
            Logger5.log("FirstMeetTagDao", "updateGiftGetState SQLiteFullException: " + e.getMessage());
        }
        return result;
    }

    public final int updateGiftPlayState(int selfUserId, int userId, boolean state) {
        int result = 0;
        try {
            result = doUpdateGiftPlayState(selfUserId, userId, state);
        } catch (SQLiteFullException e) {
            Logger5.log("FirstMeetTagDao", "updateGiftPlayState SQLiteFullException: " + e.getMessage());
        }
        return result;
    }

    public final int updateJoinRoomTipState(int selfUserId, int userId, boolean state) {
        int result = 0;
        try {
            result = doUpdateJoinRoomTipState(selfUserId, userId, state);
        } catch (SQLiteFullException e) {
            Logger5.log("FirstMeetTagDao", "updateJoinRoomTipState SQLiteFullException: " + e.getMessage());
        }
        return result;
    }

    /**
     * These do* methods have no error handling of their own. The public wrappers above supply the
     * logging and the fallback values.
     */
    @MethodDescriptor("DELETE FROM FirstMeetTagTable where userId = :userId and selfUserId = :selfUserId")
    public abstract void doDeleteByUserId(int selfUserId, int userId);

    @NonNull2
    @MethodDescriptor("select * from FirstMeetTagTable where selfUserId = :selfUserId")
    public abstract List<FirstMeetTagTable> doQueryBySelfUserId(int selfUserId);

    @Nullable3
    @MethodDescriptor("select * from FirstMeetTagTable where userId = :userId and selfUserId = :selfUserId")
    public abstract FirstMeetTagTable doQueryByUserId(int selfUserId, int userId);

    @MethodDescriptor("UPDATE FirstMeetTagTable SET giftBagIsGet = :state WHERE userId = :uid and selfUserId = :selfUserId")
    public abstract int doUpdateGiftGetState(int selfUserId, int userId, boolean state);

    @MethodDescriptor("UPDATE FirstMeetTagTable SET giftIsPlay = :state WHERE userId = :uid and selfUserId = :selfUserId")
    public abstract int doUpdateGiftPlayState(int selfUserId, int userId, boolean state);

    @MethodDescriptor("UPDATE FirstMeetTagTable SET joinTipIsShow = :state WHERE userId = :uid and selfUserId = :selfUserId")
    public abstract int doUpdateJoinRoomTipState(int selfUserId, int userId, boolean state);
}
