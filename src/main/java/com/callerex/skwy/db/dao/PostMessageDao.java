/*
 * Declares Room queries on PostMessageTable on top of BaseDao. Deletion by user and update each
 * pair an abstract Room method with a final wrapper. The wrapper catches SQLiteFullException and
 * logs it, so a full database does not reach the caller.
 */
package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.table.PostMessageTable;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Update;
import unnamed.AppLogger;
import androidx.room.Query;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.Dao;

@Dao
public abstract class PostMessageDao extends BaseDao<PostMessageTable> {

    @Query("DELETE FROM PostMessageTable where userId=:userId")
    public abstract void doDeleteByUserId(int userId);
    public final void deleteByUserId(int userId) {
        try {
            doDeleteByUserId(userId);
        } catch (SQLiteFullException e) {
            // After logging, the delete is simply skipped, and the caller gets no sign that the
            // rows are still there.
            AppLogger.log("PostMessageDao", "deleteByUserId SQLiteFullException: " + e.getMessage());
        }
    }


    @NotNull
    @Query("select * from PostMessageTable where userId = :userId and commentId = :commentId and postId = :postId limit 1")
    public abstract PostMessageTable getPostMessageBean(int userId, @NotNull String commentId, @NotNull String postId);
    @NotNull
    @Query("select * from PostMessageTable where userId = :userId and postUserId = :postUserId and postId = :postId")
    public abstract List<PostMessageTable> getPostMessageBean(int userId, int postUserId,@NotNull String postId);

    /**
     * offset is a page index, not a row count. An offset of 2 skips 40 rows and returns the user's
     * rows 41 to 60, newest createTime first.
     */
    @NotNull
    @Query("select * from PostMessageTable where userId = :userId ORDER BY createTime DESC limit 20 offset (:offset* 20) ")
    public abstract List<PostMessageTable> getPostMessage(int userId, int offset);

    @Update
    public abstract int doUpdate(@NotNull PostMessageTable data);
    public final int update(@NotNull PostMessageTable data) {
        // This check throws at once when data is null, before Room is reached.
        Intrinsics.checkNotNullParameter(data, "data");
        // count stays 0 if the database is full, so the caller sees the same result as when no row
        // matched.
        int count = 0;
        try {
            count = doUpdate(data);
        } catch (SQLiteFullException e) {
            AppLogger.log("PostMessageDao", "update SQLiteFullException: " + e.getMessage());
        }
        return count;
    }
}
