/*
 * Maps named URL entries, urlName as key and urlValue as value, to HostUrlTable rows through a
 * RoomDatabase. The constructor prepares an upsert by urlName and a delete by urlName, which the
 * insert and delete methods run inside their own transactions. Rows are rebuilt through
 * HostUrlTable's two-argument constructor rather than by setting fields, so a column missing from
 * a query becomes a null argument. count and doDeleteAll return one int from the first row of a
 * caller's query, and doFindAll returns one object per row.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.HostUrlTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HostUrlDao_Impl extends HostUrlDao {
  // Shared by every method for queries and transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HostUrlTable> __insertionAdapterOfHostUrlTable;

  private final EntityDeletionOrUpdateAdapter<HostUrlTable> __deletionAdapterOfHostUrlTable;

  public HostUrlDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHostUrlTable = new EntityInsertionAdapter<HostUrlTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Replacing on urlName means saving an existing name updates its value; e.g. saving
        // ("api", "x") then ("api", "y") leaves one row with "y".
        return "INSERT OR REPLACE INTO `HostUrlTable` (`urlName`,`urlValue`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HostUrlTable value) {
        // urlName is bound with no null check; urlValue binds SQL NULL when it is null.
        stmt.bindString(1, value.urlName);
        if (value.urlValue == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.urlValue);
        }
      }
    };
    this.__deletionAdapterOfHostUrlTable = new EntityDeletionOrUpdateAdapter<HostUrlTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `HostUrlTable` WHERE `urlName` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HostUrlTable value) {
        // The entry is matched by name only.
        stmt.bindString(1, value.urlName);
      }
    };
  }

  @SuppressWarnings("unchecked")
  private HostUrlTable convertCursorToHostUrlTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfUrlName = CursorUtil.getColumnIndex(cursor, "urlName");
    final int _cursorIndexOfUrlValue = CursorUtil.getColumnIndex(cursor, "urlValue");

    String _tmpUrlName;
    // A missing urlName column (index -1) passes null to the constructor.
    if (_cursorIndexOfUrlName == -1) {
      _tmpUrlName = null;
    } else {
      _tmpUrlName = cursor.getString(_cursorIndexOfUrlName);
    }

    String _tmpUrlValue;
    if (_cursorIndexOfUrlValue == -1) {
      _tmpUrlValue = null;
    } else {
      // A present column can still hold NULL, which also maps to null.
      if (cursor.isNull(_cursorIndexOfUrlValue)) {
        _tmpUrlValue = null;
      } else {
        _tmpUrlValue = cursor.getString(_cursorIndexOfUrlValue);
      }
    }

    // Both values go in through the constructor, so there is no field default to fall back on.
    final HostUrlTable __entiry = new HostUrlTable(_tmpUrlName,_tmpUrlValue);
    return __entiry;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: both columns are strings and need no converter.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final int _result;
      // First column of the first row, or 0 when no row comes back.
      if(_cursor.moveToFirst()) {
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
  public int doDeleteAll(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final int _result;
      // Also reads the first row's first column, returning 0 for an empty cursor.
      if(_cursor.moveToFirst()) {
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
  public List<HostUrlTable> doFindAll(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      // One HostUrlTable per row, in cursor order; no rows gives an empty list.
      final List<HostUrlTable> _result = new ArrayList<HostUrlTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HostUrlTable _item;
        _item = convertCursorToHostUrlTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends HostUrlTable> dataList) {
    __db.assertNotSuspendingTransaction();
    // All entries commit together; if one insert throws, endTransaction rolls back the whole list.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHostUrlTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final HostUrlTable data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // 0 when no entry has this urlName, 1 when one is removed.
      _total +=__deletionAdapterOfHostUrlTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final HostUrlTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the stored entry.
      final long _result = __insertionAdapterOfHostUrlTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
