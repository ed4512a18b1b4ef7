/*
 * Stores and reads FuncSwitchTable rows, each a string key with an integer state. The constructor
 * builds two statement adapters once. Inserts use INSERT OR REPLACE, so saving a key that
 * conflicts with a stored row overwrites that row; deletes match on key. Reads run a cursor and
 * hand each row to a single converter, which copies the columns it finds into a new
 * FuncSwitchTable. Each method first asserts it is not inside a suspending transaction, and each
 * cursor and pooled statement is closed or released in a finally block.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callerex.skwy.db.table.FuncSwitchTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FunSwitchDao_Impl extends FunSwitchDao {
  // Database that both adapters and every query below run against; each write begins and ends its
  // transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FuncSwitchTable> __insertionAdapterOfFuncSwitchTable;

  private final EntityDeletionOrUpdateAdapter<FuncSwitchTable> __deletionAdapterOfFuncSwitchTable;

  public FunSwitchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds key, then state, to positions 1 and 2. Key goes through bindString with no null
    // branch, so callers must set it before inserting.
    this.__insertionAdapterOfFuncSwitchTable = new EntityInsertionAdapter<FuncSwitchTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FuncSwitchTable` (`key`,`state`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FuncSwitchTable entity) {
        statement.bindString(1, entity.key);
        statement.bindLong(2, entity.state);
      }
    };
    // Only the key is bound, so a delete removes the row holding that key whatever state the
    // passed entity carries.
    this.__deletionAdapterOfFuncSwitchTable = new EntityDeletionOrUpdateAdapter<FuncSwitchTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `FuncSwitchTable` WHERE `key` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FuncSwitchTable entity) {
        statement.bindString(1, entity.key);
      }
    };
  }

  // getColumnIndex gives -1 for a column the cursor lacks. A query that selects only key therefore
  // leaves state at whatever the FuncSwitchTable constructor set.
  private FuncSwitchTable __entityCursorConverter_comCallerexSkwyDbTableFuncSwitchTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final FuncSwitchTable _entity = new FuncSwitchTable();
    if (_cursorIndexOfKey != -1) {
      _entity.key = cursor.getString(_cursorIndexOfKey);
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.getInt(_cursorIndexOfState);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The row ID is returned only after setTransactionSuccessful. If the insert throws, that call is
  // skipped and endTransaction rolls back.
  @Override
  public long doInsert(final FuncSwitchTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFuncSwitchTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go in one transaction: one failure rolls back the whole batch, and the returned
  // row IDs follow the list's order.
  @Override
  public List<Long> doInsertAll(final List<? extends FuncSwitchTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFuncSwitchTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the key-matched delete removed, or 0 when no row had that key.
  @Override
  public int doDelete(final FuncSwitchTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfFuncSwitchTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query through a plain cursor and returns the integer in the first column of
  // the first row, or 0 when the cursor is empty.
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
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

  // Reads the result the same way as doDeleteAll. For "select count(*) from FuncSwitchTable" over
  // 4 rows, the single row holds 4, which is returned.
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

  // moveToNext starts before the first row, so every row is converted in cursor order. No rows
  // gives an empty list, not null.
  @Override
  public List<FuncSwitchTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<FuncSwitchTable> _result = new ArrayList<FuncSwitchTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FuncSwitchTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableFuncSwitchTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // A null key binds NULL, and `key` = NULL is never true in SQL, so that call returns null, as
  // does a key with no stored row.
  @Override
  public FuncSwitchTable query(final String key) {
    final String _sql = "select * from FuncSwitchTable where `key` = ? limit 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FuncSwitchTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallerexSkwyDbTableFuncSwitchTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released only after the cursor is closed, and must not be used
      // once released.
      _statement.release();
    }
  }
}
