/*
 * Reads and writes rows of WarOrderTargetTable, a table keyed by the string targetKey with two
 * text columns that may be null, targetUrl and targetName. The constructor builds an INSERT OR
 * REPLACE adapter shared by doInsert and doInsertAll and a delete-by-targetKey adapter for
 * doDelete, both on the same RoomDatabase. doFindAll maps each row through a private converter
 * that finds columns by name, while count and doDeleteAll return the int in the first cell of the
 * caller's query. The three write methods each run in their own transaction, and each method that
 * opens a cursor closes it in finally.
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

import com.callerex.skwy.db.table.WarOrderTargetTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WarOrderTargetDao_Impl extends WarOrderTargetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WarOrderTargetTable> __insertionAdapterOfWarOrderTargetTable;

  private final EntityDeletionOrUpdateAdapter<WarOrderTargetTable> __deletionAdapterOfWarOrderTargetTable;

  public WarOrderTargetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWarOrderTargetTable = new EntityInsertionAdapter<WarOrderTargetTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No nullif on the key: targetKey comes from the caller, so inserting key a twice leaves
        // one row holding the second call's url and name, because INSERT OR REPLACE drops the
        // conflicting row first.
        return "INSERT OR REPLACE INTO `WarOrderTargetTable` (`targetKey`,`targetUrl`,`targetName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WarOrderTargetTable entity) {
        // targetKey is bound with no null check, so it must be set before insert or delete;
        // targetUrl and targetName fall back to bindNull when null.
        statement.bindString(1, entity.targetKey);
        if (entity.targetUrl == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.targetUrl);
        }
        if (entity.targetName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.targetName);
        }
      }
    };
    this.__deletionAdapterOfWarOrderTargetTable = new EntityDeletionOrUpdateAdapter<WarOrderTargetTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `WarOrderTargetTable` WHERE `targetKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WarOrderTargetTable entity) {
        // Only targetKey is bound, so the url and name of the entity passed to doDelete have no
        // effect on which row goes.
        statement.bindString(1, entity.targetKey);
      }
    };
  }

  // Finds columns by name, so projections that drop or reorder columns still map; targetKey is
  // read with getString and no isNull branch, unlike the other two fields.
  private WarOrderTargetTable __entityCursorConverter_comCallerexSkwyDbTableWarOrderTargetTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndex(cursor, "targetKey");
    final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndex(cursor, "targetUrl");
    final int _cursorIndexOfTargetName = CursorUtil.getColumnIndex(cursor, "targetName");
    final WarOrderTargetTable _entity = new WarOrderTargetTable();
    if (_cursorIndexOfTargetKey != -1) {
      _entity.targetKey = cursor.getString(_cursorIndexOfTargetKey);
    }
    if (_cursorIndexOfTargetUrl != -1) {
      if (cursor.isNull(_cursorIndexOfTargetUrl)) {
        _entity.targetUrl = null;
      } else {
        _entity.targetUrl = cursor.getString(_cursorIndexOfTargetUrl);
      }
    }
    if (_cursorIndexOfTargetName != -1) {
      if (cursor.isNull(_cursorIndexOfTargetName)) {
        _entity.targetName = null;
      } else {
        _entity.targetName = cursor.getString(_cursorIndexOfTargetName);
      }
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final WarOrderTargetTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWarOrderTargetTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends WarOrderTargetTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing entity rolls back every row this call
      // wrote; the returned values are SQLite row ids, not targetKeys.
      final List<Long> _result = __insertionAdapterOfWarOrderTargetTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final WarOrderTargetTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle reports rows removed: 1 when a row with this targetKey existed, 0 when none did.
      _total += __deletionAdapterOfWarOrderTargetTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // An empty result yields 0 rather than a read from a cursor with no current row; count
        // below follows the same rule.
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
  public List<WarOrderTargetTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized from the row count; an empty result returns an empty list, and each row becomes a
      // new entity.
      final List<WarOrderTargetTable> _result = new ArrayList<WarOrderTargetTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WarOrderTargetTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableWarOrderTargetTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
