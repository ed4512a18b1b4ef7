/*
 * Stores and loads home banner rows (id, index, pic, state, targetUrl, time) in HomeBannerTable
 * through a RoomDatabase. Writes go through two adapters built in the constructor: an upsert over
 * all six columns and a delete matched on id. doInsert, doInsertAll and doDelete each run one of
 * these inside a transaction that commits only when the adapter returns normally. Reads run a
 * caller-supplied query: doFindAll turns each row into a HomeBannerTable via
 * convertCursorToHomeBannerTable, while count and doDeleteAll return one int from the first row.
 * Cursors are closed in finally blocks, so an exception while reading still releases them.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.HomeBannerTable;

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
public final class HomeBannerDao_Impl extends HomeBannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeBannerTable> __insertionAdapterOfHomeBannerTable;

  private final EntityDeletionOrUpdateAdapter<HomeBannerTable> __deletionAdapterOfHomeBannerTable;

  public HomeBannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeBannerTable = new EntityInsertionAdapter<HomeBannerTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `index` is backtick-quoted because INDEX is an SQL keyword. Replacing on id means a
        // banner reinserted with a known id overwrites its earlier index, state and time.
        return "INSERT OR REPLACE INTO `HomeBannerTable` (`id`,`index`,`pic`,`state`,`targetUrl`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HomeBannerTable value) {
        stmt.bindString(1, value.id);
        // index, state and time are primitive ints bound as longs, so they always write a value;
        // only pic and targetUrl can be written as NULL.
        stmt.bindLong(2, value.index);
        if (value.pic == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pic);
        }
        stmt.bindLong(4, value.state);
        if (value.targetUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.targetUrl);
        }
        stmt.bindLong(6, value.time);
      }
    };
    this.__deletionAdapterOfHomeBannerTable = new EntityDeletionOrUpdateAdapter<HomeBannerTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `HomeBannerTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HomeBannerTable value) {
        // The row is matched on id alone.
        stmt.bindString(1, value.id);
      }
    };
  }

  @SuppressWarnings("unchecked")
  private HomeBannerTable convertCursorToHomeBannerTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    // A column absent from the query's result gives -1, and its field is then left as the new
    // object set it.
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndex(cursor, "targetUrl");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");

    final HomeBannerTable __entiry = new HomeBannerTable();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      __entiry.id = _tmpId;
    }
    if (_cursorIndexOfIndex != -1) {
      final int _tmpIndex;
      // No isNull check here, unlike pic and targetUrl, because the field is a primitive int.
      _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
      __entiry.index = _tmpIndex;
    }
    if (_cursorIndexOfPic != -1) {
      final String _tmpPic;
      if (cursor.isNull(_cursorIndexOfPic)) {
        _tmpPic = null;
      } else {
        // For example, a row (id "a", index 2, pic NULL) maps to pic null and index 2.
        _tmpPic = cursor.getString(_cursorIndexOfPic);
      }
      __entiry.pic = _tmpPic;
    }
    if (_cursorIndexOfState != -1) {
      final int _tmpState;
      _tmpState = cursor.getInt(_cursorIndexOfState);
      __entiry.state = _tmpState;
    }
    if (_cursorIndexOfTargetUrl != -1) {
      final String _tmpTargetUrl;
      if (cursor.isNull(_cursorIndexOfTargetUrl)) {
        _tmpTargetUrl = null;
      } else {
        _tmpTargetUrl = cursor.getString(_cursorIndexOfTargetUrl);
      }
      __entiry.targetUrl = _tmpTargetUrl;
    }
    if (_cursorIndexOfTime != -1) {
      final int _tmpTime;
      _tmpTime = cursor.getInt(_cursorIndexOfTime);
      __entiry.time = _tmpTime;
    }
    return __entiry;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads column 0 of the first row; a query that returns no rows yields 0.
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
      if(_cursor.moveToFirst()) {
        // Returns the first row's first column as an int, or 0 if the cursor has no rows.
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
  public List<HomeBannerTable> doFindAll(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      // Presized to getCount(); the loop starts before the first row, so none is skipped, and no
      // rows gives an empty list.
      final List<HomeBannerTable> _result = new ArrayList<HomeBannerTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeBannerTable _item;
        _item = convertCursorToHomeBannerTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends HomeBannerTable> dataList) {
    __db.assertNotSuspendingTransaction();
    // Every banner in the list is written in one transaction, so a failure partway leaves none of
    // them stored.
    __db.beginTransaction();
    try {
      // Row ids come back in the same order as dataList.
      final List<Long> _result = __insertionAdapterOfHomeBannerTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final HomeBannerTable data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the deleted-row count from handle: 0 if no banner has this id.
      _total +=__deletionAdapterOfHomeBannerTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final HomeBannerTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the stored row.
      final long _result = __insertionAdapterOfHomeBannerTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
