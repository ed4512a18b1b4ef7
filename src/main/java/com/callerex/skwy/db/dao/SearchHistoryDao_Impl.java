/*
 * Stores and reads SearchHistoryTable rows, whose only column is name, through the RoomDatabase
 * given to the constructor. Both the entity delete and doDeleteByName match on name.
 * doDeleteByName reuses one compiled statement that it acquires, binds, executes in a transaction
 * and then releases. count, doDeleteAll and doFindAll run caller-built queries and read the
 * resulting cursor.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.SearchHistoryTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class SearchHistoryDao_Impl extends SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryTable> __insertionAdapterOfSearchHistoryTable;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryTable> __deletionAdapterOfSearchHistoryTable;

  /**
   * Holds the compiled delete-by-name statement so repeated calls reuse it; acquire and release
   * must pair on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDoDeleteByName;

  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryTable = new EntityInsertionAdapter<SearchHistoryTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With name as the only column, OR REPLACE means a conflict on an existing name overwrites
        // that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `SearchHistoryTable` (`name`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SearchHistoryTable entity) {
        statement.bindString(1, entity.name);
      }
    };
    this.__deletionAdapterOfSearchHistoryTable = new EntityDeletionOrUpdateAdapter<SearchHistoryTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `SearchHistoryTable` WHERE `name` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SearchHistoryTable entity) {
        statement.bindString(1, entity.name);
      }
    };
    this.__preparedStmtOfDoDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistoryTable where name = ?";
        return _query;
      }
    };
  }

  /**
   * Reads the name from the current row; if the query did not select name, the entity is built
   * with a null name.
   */
  private SearchHistoryTable __entityCursorConverter_comHwcSkwyDbTableSearchHistoryTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final String _result;
    if (_cursorIndexOfName == -1) {
      _result = null;
    } else {
      _result = cursor.getString(_cursorIndexOfName);
    }
    return new SearchHistoryTable(_result);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void doDeleteByName(final String name) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDoDeleteByName.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, name);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDoDeleteByName.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryTable> doFindAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      final List<SearchHistoryTable> _result = new ArrayList<SearchHistoryTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistoryTable _item;
        _item = __entityCursorConverter_comHwcSkwyDbTableSearchHistoryTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends SearchHistoryTable> dataList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfSearchHistoryTable.insertAndReturnIdsList(dataList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int doDelete(final SearchHistoryTable data) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = this.__deletionAdapterOfSearchHistoryTable.handle(data);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long doInsert(final SearchHistoryTable data) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfSearchHistoryTable.insertAndReturnId(data);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }
}
