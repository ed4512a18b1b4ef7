package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteFullException;

import com.callerex.skwy.db.table.UserTitleTable;

import java.util.List;

import unnamed.Dao;
import unnamed.Delete;
import unnamed.LogUtil;
import unnamed.NotNull;
import unnamed.Query;

@Dao
public abstract class UserTitleDao extends BaseDao<UserTitleTable> {

  /**
   * A SQLiteFullException is only logged, so the caller gets no sign that the rows were not
   * deleted. Other exceptions still propagate.
   */
  public final void delete(@NotNull List<? extends UserTitleTable> data) {
    try {
      doDelete(data);
    } catch (SQLiteFullException e) {
      LogUtil.error("UserTitleDao", "delete SQLiteFullException: " + e.getMessage());
    }
  }

  @Delete
  public abstract void doDelete(@NotNull List<? extends UserTitleTable> list);

  @NotNull
  @Query("select * from UserTitleTable where userId = :userId")
  public abstract List<UserTitleTable> queryByUserId(int userId);
}
