/*
 * Stores and reads WarOrderTimerTable rows, one per userId, through Room. The constructor builds
 * two statement adapters that all later calls reuse: an INSERT OR REPLACE adapter that binds all
 * five columns, and a DELETE adapter that binds only userId. The insert and delete methods wrap
 * those adapters in a transaction. The query methods run a caller-supplied or fixed SQL query and
 * map its cursor into an int, a list of rows, or a single row.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.WarOrderTimerTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WarOrderTimerDao_Impl extends WarOrderTimerDao {
  /**
   * Database that every adapter and query in this class runs against; it also owns the
   * transactions begun here.
   */
  private final RoomDatabase __db;

  /**
   * Because the SQL uses OR REPLACE, inserting a row whose userId already exists overwrites that
   * row instead of failing.
   */
  private final EntityInsertionAdapter<WarOrderTimerTable> __insertionAdapterOfWarOrderTimerTable;

  /**
   * Deletes match on userId alone, so the other fields of the entity passed in make no difference.
   */
  private final EntityDeletionOrUpdateAdapter<WarOrderTimerTable> __deletionAdapterOfWarOrderTimerTable;

  public WarOrderTimerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWarOrderTimerTable = new EntityInsertionAdapter<WarOrderTimerTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WarOrderTimerTable` (`userId`,`createTime`,`onlineTime`,`cpInRoomTime`,`onMicTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WarOrderTimerTable entity) {
        // Column positions 1 to 5 follow the order of the column list in createQuery; reordering
        // one without the other would store values in the wrong columns.
        statement.bindLong(1, entity.userId);
        statement.bindLong(2, entity.createTime);
        statement.bindLong(3, entity.onlineTime);
        statement.bindLong(4, entity.cpInRoomTime);
        statement.bindLong(5, entity.onMicTime);
      }
    };
    this.__deletionAdapterOfWarOrderTimerTable = new EntityDeletionOrUpdateAdapter<WarOrderTimerTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `WarOrderTimerTable` WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WarOrderTimerTable entity) {
        statement.bindLong(1, entity.userId);
      }
    };
  }

  /**
   * Returns the SQLite rowid of the inserted or replacing row.
   */
  @Override
  public long doInsert(final WarOrderTimerTable data) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the write back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWarOrderTimerTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so an exception on any element rolls back every
   * element before it. Ids come back in the order of dataList.
   */
  @Override
  public List<Long> doInsertAll(final List<? extends WarOrderTimerTable> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWarOrderTimerTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the DELETE removed: 0 if no row had this userId, otherwise 1, since
   * userId is what the table is keyed on.
   */
  @Override
  public int doDelete(final WarOrderTimerTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfWarOrderTimerTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs whatever query the caller passes and returns the int in the first column of the first
   * row. No transaction is opened here, so any change the query makes is not grouped with other
   * calls.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // An empty result gives 0 rather than an exception. For example, a query whose first row
      // holds 3 returns 3.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same mapping as doDeleteAll. A query like SELECT COUNT(*) that returns 7 yields 7, and a query
   * that returns no rows yields 0.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<WarOrderTimerTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized from the cursor's row count so the list does not have to grow while rows are added.
      final List<WarOrderTimerTable> _tmpResult = new ArrayList<WarOrderTimerTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WarOrderTimerTable _item;
        // Uses the lenient converter, so a query that selects only some columns still maps; fields
        // for columns it did not select keep their defaults.
        _item = __entityCursorConverter_comHwcSkwyDbTableWarOrderTimerTable(_cursor);
        _tmpResult.add(_item);
      }
      return _tmpResult;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns null when no row has this userId. Unlike doFindAll, it looks up every column with
   * getColumnIndexOrThrow, so the fixed select * must keep producing all five columns.
   */
  @Override
  public WarOrderTimerTable queryByUserId(final int userId) {
    final String _sql = "select * from WarOrderTimerTable where userId = ? limit 1";
    // The acquired statement comes from a shared pool and is handed back by release in the finally
    // block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
      final int _cursorIndexOfCpInRoomTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cpInRoomTime");
      final int _cursorIndexOfOnMicTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onMicTime");
      final WarOrderTimerTable _result;
      if(_cursor.moveToFirst()) {
        _result = new WarOrderTimerTable();
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        // createTime is read as a long, while the other counters are read as ints even though they
        // are bound with bindLong on insert.
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.onlineTime = _cursor.getInt(_cursorIndexOfOnlineTime);
        _result.cpInRoomTime = _cursor.getInt(_cursorIndexOfCpInRoomTime);
        _result.onMicTime = _cursor.getInt(_cursorIndexOfOnMicTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column is a plain number that needs no type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one entity from the cursor's current row without moving the cursor. A column that is
   * absent gives index -1 and is skipped rather than throwing.
   */
  private WarOrderTimerTable __entityCursorConverter_comHwcSkwyDbTableWarOrderTimerTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndex(cursor, "onlineTime");
    final int _cursorIndexOfCpInRoomTime = CursorUtil.getColumnIndex(cursor, "cpInRoomTime");
    final int _cursorIndexOfOnMicTime = CursorUtil.getColumnIndex(cursor, "onMicTime");
    final WarOrderTimerTable _entity = new WarOrderTimerTable();
    if (_cursorIndexOfUserId != -1) {
      _entity.userId = cursor.getInt(_cursorIndexOfUserId);
    }
    if (_cursorIndexOfCreateTime != -1) {
      _entity.createTime = cursor.getLong(_cursorIndexOfCreateTime);
    }
    if (_cursorIndexOfOnlineTime != -1) {
      _entity.onlineTime = cursor.getInt(_cursorIndexOfOnlineTime);
    }
    if (_cursorIndexOfCpInRoomTime != -1) {
      _entity.cpInRoomTime = cursor.getInt(_cursorIndexOfCpInRoomTime);
    }
    if (_cursorIndexOfOnMicTime != -1) {
      _entity.onMicTime = cursor.getInt(_cursorIndexOfOnMicTime);
    }
    return _entity;
  }
}
