/*
 * Saves and reads voice tab tags in HomeVoiceTabTable, keyed on tagId, through a RoomDatabase.
 * Unlike the banner and label DAOs, it reaches entity fields only through getters when binding and
 * setters when mapping rows back. The constructor prepares an upsert over six columns and a delete
 * by tagId; the insert and delete methods wrap them in transactions, while count, doDeleteAll and
 * doFindAll run a caller's query over a cursor that each closes in finally. doFindAll builds one
 * HomeVoiceTabTable per row via convertCursorToHomeVoiceTabTable, which sets only the columns the
 * query returned.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.HomeVoiceTabTable;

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
public final class HomeVoiceTabDao_Impl extends HomeVoiceTabDao {
  // Database used for every cursor and transaction below.
  private final RoomDatabase __db;

  // Writes all six columns; reused by doInsert and doInsertAll.
  private final EntityInsertionAdapter<HomeVoiceTabTable> __insertionAdapterOfHomeVoiceTabTable;

  // Deletes one row by tagId; reused by doDelete.
  private final EntityDeletionOrUpdateAdapter<HomeVoiceTabTable> __deletionAdapterOfHomeVoiceTabTable;

  public HomeVoiceTabDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeVoiceTabTable = new EntityInsertionAdapter<HomeVoiceTabTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE turns an insert with an existing tagId into an overwrite: inserting tag "t1"
        // twice with different names keeps only the second name.
        return "INSERT OR REPLACE INTO `HomeVoiceTabTable` (`tagId`,`tagColor`,`tagIndex`,`tagName`,`tagParentId`,`tagShowType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HomeVoiceTabTable value) {
        // tagId is bound with no null check; tagColor and tagName below bind SQL NULL when their
        // getter returns null.
        stmt.bindString(1, value.getTagId());
        if (value.getTagColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagColor());
        }
        // tagIndex, tagParentId and tagShowType are bound with bindLong and have no null branch.
        stmt.bindLong(3, value.getTagIndex());
        if (value.getTagName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagName());
        }
        stmt.bindLong(5, value.getTagParentId());
        stmt.bindLong(6, value.getTagShowType());
      }
    };
    this.__deletionAdapterOfHomeVoiceTabTable = new EntityDeletionOrUpdateAdapter<HomeVoiceTabTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `HomeVoiceTabTable` WHERE `tagId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HomeVoiceTabTable value) {
        // Only the key is bound, so two objects with the same tagId delete the same row.
        stmt.bindString(1, value.getTagId());
      }
    };
  }

  @SuppressWarnings("unchecked")
  private HomeVoiceTabTable convertCursorToHomeVoiceTabTable(@NonNull final Cursor cursor) {
    // Each lookup returns -1 when the column is missing from the result, and the setter for that
    // column is then skipped.
    final int _cursorIndexOfTagId = CursorUtil.getColumnIndex(cursor, "tagId");
    final int _cursorIndexOfTagColor = CursorUtil.getColumnIndex(cursor, "tagColor");
    final int _cursorIndexOfTagIndex = CursorUtil.getColumnIndex(cursor, "tagIndex");
    final int _cursorIndexOfTagName = CursorUtil.getColumnIndex(cursor, "tagName");
    final int _cursorIndexOfTagParentId = CursorUtil.getColumnIndex(cursor, "tagParentId");
    final int _cursorIndexOfTagShowType = CursorUtil.getColumnIndex(cursor, "tagShowType");

    final HomeVoiceTabTable __entiry = new HomeVoiceTabTable();
    if (_cursorIndexOfTagId != -1) {
      final String _tmpTagId;
      _tmpTagId = cursor.getString(_cursorIndexOfTagId);
      __entiry.setTagId(_tmpTagId);
    }
    if (_cursorIndexOfTagColor != -1) {
      final String _tmpTagColor;
      if (cursor.isNull(_cursorIndexOfTagColor)) {
        _tmpTagColor = null;
      } else {
        _tmpTagColor = cursor.getString(_cursorIndexOfTagColor);
      }
      __entiry.setTagColor(_tmpTagColor);
    }
    if (_cursorIndexOfTagIndex != -1) {
      final int _tmpTagIndex;
      // Read with getInt and no isNull check, as with tagParentId and tagShowType below.
      _tmpTagIndex = cursor.getInt(_cursorIndexOfTagIndex);
      __entiry.setTagIndex(_tmpTagIndex);
    }
    if (_cursorIndexOfTagName != -1) {
      final String _tmpTagName;
      if (cursor.isNull(_cursorIndexOfTagName)) {
        _tmpTagName = null;
      } else {
        _tmpTagName = cursor.getString(_cursorIndexOfTagName);
      }
      // Null is passed through to the setter when the stored name is NULL.
      __entiry.setTagName(_tmpTagName);
    }
    if (_cursorIndexOfTagParentId != -1) {
      final int _tmpTagParentId;
      _tmpTagParentId = cursor.getInt(_cursorIndexOfTagParentId);
      __entiry.setTagParentId(_tmpTagParentId);
    }
    if (_cursorIndexOfTagShowType != -1) {
      final int _tmpTagShowType;
      _tmpTagShowType = cursor.getInt(_cursorIndexOfTagShowType);
      __entiry.setTagShowType(_tmpTagShowType);
    }
    return __entiry;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters: every column is a String or an int.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery _query) {
    // Throws if this blocking call is made from a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final int _result;
      // Column 0 of the first row, or 0 for an empty result; e.g. "SELECT COUNT(*) FROM
      // HomeVoiceTabTable" over 3 rows gives 3.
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
      // Reads one int from the first row, or 0 if the query yields no rows.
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
  public List<HomeVoiceTabTable> doFindAll(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      // Capacity set from the row count; iteration starts before row one, so an empty cursor gives
      // an empty list.
      final List<HomeVoiceTabTable> _result = new ArrayList<HomeVoiceTabTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeVoiceTabTable _item;
        _item = convertCursorToHomeVoiceTabTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends HomeVoiceTabTable> dataList) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction; an exception skips setTransactionSuccessful, and
    // endTransaction then rolls back the whole list.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHomeVoiceTabTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final HomeVoiceTabTable data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle gives the number of rows deleted: 1 for a stored tagId, 0 otherwise.
      _total +=__deletionAdapterOfHomeVoiceTabTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final HomeVoiceTabTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Result is the SQLite row id of the written row.
      final long _result = __insertionAdapterOfHomeVoiceTabTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
