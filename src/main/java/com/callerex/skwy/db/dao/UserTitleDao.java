/*
 * Room data access for UserTitleTable rows: a batch delete that logs disk-full errors instead of
 * throwing them, and a lookup of all rows for one userId.
 */
package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.table.UserTitleTable;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import unnamed.AppLogger;
import org.jetbrains.annotations.NotNull;
import androidx.room.Query;

@Dao
public abstract class UserTitleDao extends BaseDao<UserTitleTable> {

  /**
   * Only SQLiteFullException is caught and logged; any other exception from doDelete still reaches
   * the caller.
   */
  public final void delete(@NotNull List<? extends UserTitleTable> data) {
    try {
      doDelete(data);
    } catch (SQLiteFullException e) {
      AppLogger.error("UserTitleDao", "delete SQLiteFullException: " + e.getMessage());
    }
  }

  @Delete
  public abstract void doDelete(@NotNull List<? extends UserTitleTable> list);

  @NotNull
  @Query("select * from UserTitleTable where userId = :userId")
  public abstract List<UserTitleTable> queryByUserId(int userId);
}
