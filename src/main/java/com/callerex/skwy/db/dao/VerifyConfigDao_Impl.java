/*
 * Implements the VerifyConfigDao operations against a RoomDatabase, storing and loading
 * VerifyConfigTable rows identified by sceneKey. The constructor builds two statement adapters, an
 * INSERT OR REPLACE one and a DELETE by sceneKey one. doInsert, doInsertAll and doDelete each run
 * one of these inside its own transaction. Reads take a caller-built SupportSQLiteQuery: count and
 * doDeleteAll return the integer in the first column of the first row, while doFindAll maps every
 * row through the private cursor converter. Every method first checks that it is not inside a
 * suspending transaction.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callerex.skwy.db.table.VerifyConfigTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerifyConfigDao_Impl extends VerifyConfigDao {
  // Database handle that every query and transaction goes through; it is also passed to both
  // adapters so they compile their statements against it.
  private final RoomDatabase __db;

  // With OR REPLACE, a row whose sceneKey already exists is overwritten instead of the insert
  // failing.
  private final EntityInsertionAdapter<VerifyConfigTable> __insertionAdapterOfVerifyConfigTable;

  private final EntityDeletionOrUpdateAdapter<VerifyConfigTable> __deletionAdapterOfVerifyConfigTable;

  public VerifyConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerifyConfigTable = new EntityInsertionAdapter<VerifyConfigTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VerifyConfigTable` (`sceneKey`,`sceneName`,`unPassProcessStrategyType`,`deviceCheck`,`faceCheck`,`idCardCheck`,`mobileCheck`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VerifyConfigTable entity) {
        statement.bindString(1, entity.sceneKey);
        // sceneName is nullable, so a null field is bound as SQL NULL instead of a string.
        if (entity.sceneName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.sceneName);
        }
        statement.bindLong(3, entity.unPassProcessStrategyType);
        // Booleans are stored as 1 or 0 in integer columns; the cursor converter reverses this by
        // treating any non-zero value as true.
        final int _tmp_4 = entity.deviceCheck ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        final int _tmp_5 = entity.faceCheck ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        final int _tmp_6 = entity.idCardCheck ? 1 : 0;
        statement.bindLong(6, _tmp_6);
        final int _tmp_7 = entity.mobileCheck ? 1 : 0;
        statement.bindLong(7, _tmp_7);
      }
    };
    // Rows are matched by sceneKey alone, so the entity's other fields play no part in which row
    // is removed.
    this.__deletionAdapterOfVerifyConfigTable = new EntityDeletionOrUpdateAdapter<VerifyConfigTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `VerifyConfigTable` WHERE `sceneKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VerifyConfigTable entity) {
        statement.bindString(1, entity.sceneKey);
      }
    };
  }

  // Builds one entity from the cursor's current row without moving the cursor. Each column is
  // looked up by name, and an index of -1 means the query did not select that column, so the field
  // keeps the value the no-argument constructor gave it. For example, a query selecting only
  // sceneKey and faceCheck leaves sceneName and the other flags at their defaults.
  private VerifyConfigTable __entityCursorConverter_comCallerexSkwyDbTableVerifyConfigTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfSceneKey = CursorUtil.getColumnIndex(cursor, "sceneKey");
    final int _cursorIndexOfSceneName = CursorUtil.getColumnIndex(cursor, "sceneName");
    final int _cursorIndexOfUnPassProcessStrategyType = CursorUtil.getColumnIndex(cursor, "unPassProcessStrategyType");
    final int _cursorIndexOfDeviceCheck = CursorUtil.getColumnIndex(cursor, "deviceCheck");
    final int _cursorIndexOfFaceCheck = CursorUtil.getColumnIndex(cursor, "faceCheck");
    final int _cursorIndexOfIdCardCheck = CursorUtil.getColumnIndex(cursor, "idCardCheck");
    final int _cursorIndexOfMobileCheck = CursorUtil.getColumnIndex(cursor, "mobileCheck");
    final VerifyConfigTable _entity = new VerifyConfigTable();
    if (_cursorIndexOfSceneKey != -1) {
      _entity.sceneKey = cursor.getString(_cursorIndexOfSceneKey);
    }
    if (_cursorIndexOfSceneName != -1) {
      if (cursor.isNull(_cursorIndexOfSceneName)) {
        _entity.sceneName = null;
      } else {
        _entity.sceneName = cursor.getString(_cursorIndexOfSceneName);
      }
    }
    if (_cursorIndexOfUnPassProcessStrategyType != -1) {
      _entity.unPassProcessStrategyType = cursor.getInt(_cursorIndexOfUnPassProcessStrategyType);
    }
    if (_cursorIndexOfDeviceCheck != -1) {
      // A stored 1 reads as true and 0 as false; any other non-zero number also reads as true.
      _entity.deviceCheck = cursor.getInt(_cursorIndexOfDeviceCheck) != 0;
    }
    if (_cursorIndexOfFaceCheck != -1) {
      _entity.faceCheck = cursor.getInt(_cursorIndexOfFaceCheck) != 0;
    }
    if (_cursorIndexOfIdCardCheck != -1) {
      _entity.idCardCheck = cursor.getInt(_cursorIndexOfIdCardCheck) != 0;
    }
    if (_cursorIndexOfMobileCheck != -1) {
      _entity.mobileCheck = cursor.getInt(_cursorIndexOfMobileCheck) != 0;
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final VerifyConfigTable entity) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the write back.
      final long _result = __insertionAdapterOfVerifyConfigTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends VerifyConfigTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row commits or, on an
      // exception, none do. The ids come back in input order.
      final List<Long> _result = __insertionAdapterOfVerifyConfigTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final VerifyConfigTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows matched the sceneKey, so 0 means no such row existed.
      _total += __deletionAdapterOfVerifyConfigTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given. The result is the integer in column 0 of the first
    // returned row, or 0 when no row comes back.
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
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Suited to a query whose first column holds a count, such as SELECT COUNT(*). An empty result
    // yields 0.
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
  public List<VerifyConfigTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count. An empty result returns an empty list, never null.
      final List<VerifyConfigTable> _result = new ArrayList<VerifyConfigTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VerifyConfigTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableVerifyConfigTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
