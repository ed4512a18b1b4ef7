package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.table.PostMessageTable;

import java.util.List;

import unnamed.InsertAction;
import unnamed.Logger5;
import unnamed.MethodDescriptor;
import unnamed.NonNull2;
import unnamed.ParamChecks;
import unnamed.TypeMarker2;

@TypeMarker2
public abstract class PostMessageDao extends BaseDao<PostMessageTable> {

    @MethodDescriptor("DELETE FROM PostMessageTable where userId=:userId")
    public abstract void doDeleteByUserId(int userId);
    /**
     * A full disk is only logged here. The rows stay in place and the caller is not told.
     */
    public final void deleteByUserId(int userId) {
        try {
            doDeleteByUserId(userId);
        } catch (SQLiteFullException e) {
            Logger5.log("PostMessageDao", "deleteByUserId SQLiteFullException: " + e.getMessage());
        }
    }


    /**
     * With no ORDER BY, the row returned when several match is not defined.
     */
    @NonNull2
    @MethodDescriptor("select * from PostMessageTable where userId = :userId and commentId = :commentId and postId = :postId limit 1")
    public abstract PostMessageTable getPostMessageBean(int userId, @NonNull2 String commentId, @NonNull2 String postId);
    @NonNull2
    @MethodDescriptor("select * from PostMessageTable where userId = :userId and postUserId = :postUserId and postId = :postId")
    public abstract List<PostMessageTable> getPostMessageBean(int userId, int postUserId,@NonNull2 String postId);

    /**
     * offset counts pages, not rows: offset 2 skips 40 rows and returns the next 20, newest first.
     */
    @NonNull2
    @MethodDescriptor("select * from PostMessageTable where userId = :userId ORDER BY createTime DESC limit 20 offset (:offset* 20) ")
    public abstract List<PostMessageTable> getPostMessage(int userId, int offset);

    @InsertAction
    public abstract int doUpdate(@NonNull2 PostMessageTable data);
    /**
     * count stays 0 when the disk is full, so callers cannot tell that apart from a write that
     * changed nothing.
     */
    public final int update(@NonNull2 PostMessageTable data) {
        ParamChecks.checkNotNullParameter(data, "data");
        int count = 0;
        try {
            count = doUpdate(data);
        } catch (SQLiteFullException e) {
            Logger5.log("PostMessageDao", "update SQLiteFullException: " + e.getMessage());
        }
        return count;
    }
}
