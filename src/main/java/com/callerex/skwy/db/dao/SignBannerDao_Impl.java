/*
 * Stores and reads SignBannerTable rows, keyed by a string id, through the RoomDatabase passed to
 * the constructor. The constructor prepares an insert-or-replace adapter for all six columns and a
 * delete adapter matching on id. Single inserts, batch inserts and the delete each run in their
 * own transaction. count, doDeleteAll and doFindAll execute a caller-supplied query and read its
 * cursor, and doFindAll converts rows through a converter that skips columns the query did not
 * select. No type converters are involved, so every column maps directly to a field.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.SignBannerTable;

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

public final class SignBannerDao_Impl extends SignBannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SignBannerTable> __insertionAdapterOfSignBannerTable;

  private final EntityDeletionOrUpdateAdapter<SignBannerTable> __deletionAdapterOfSignBannerTable;

  public SignBannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignBannerTable = new EntityInsertionAdapter<SignBannerTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The string id is bound as given, with no nullif, so callers must set it; OR REPLACE
        // makes a second insert with the same id overwrite the first row instead of failing.
        return "INSERT OR REPLACE INTO `SignBannerTable` (`id`,`index`,`pic`,`state`,`targetUrl`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SignBannerTable entity) {
        // Placeholder positions follow the column list in createQuery. pic and targetUrl may be
        // null and are then bound as NULL; the numeric fields are always bound as numbers.
        statement.bindString(1, entity.id);
        statement.bindLong(2, entity.index);
        if (entity.pic == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.pic);
        }
        statement.bindLong(4, entity.state);
        if (entity.targetUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.targetUrl);
        }
        statement.bindLong(6, entity.time);
      }
    };
    this.__deletionAdapterOfSignBannerTable = new EntityDeletionOrUpdateAdapter<SignBannerTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone, so only the id of the passed banner decides which row goes.
        return "DELETE FROM `SignBannerTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SignBannerTable entity) {
        statement.bindString(1, entity.id);
      }
    };
  }

  /**
   * Fills a fresh SignBannerTable from the cursor's current row. A column absent from the query
   * (index -1) leaves that field at its default, so a query selecting only id and pic gives
   * objects with just those two set.
   */
  private SignBannerTable __entityCursorConverter_comHwcSkwyDbTableSignBannerTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndex(cursor, "targetUrl");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final SignBannerTable _result = new SignBannerTable();
    if (_cursorIndexOfId != -1) {
      _result.id = cursor.getString(_cursorIndexOfId);
    }
    if (_cursorIndexOfIndex != -1) {
      _result.index = cursor.getInt(_cursorIndexOfIndex);
    }
    if (_cursorIndexOfPic != -1) {
      if (cursor.isNull(_cursorIndexOfPic)) {
        _result.pic = null;
      } else {
        _result.pic = cursor.getString(_cursorIndexOfPic);
      }
    }
    if (_cursorIndexOfState != -1) {
      _result.state = cursor.getInt(_cursorIndexOfState);
    }
    if (_cursorIndexOfTargetUrl != -1) {
      if (cursor.isNull(_cursorIndexOfTargetUrl)) {
        _result.targetUrl = null;
      } else {
        _result.targetUrl = cursor.getString(_cursorIndexOfTargetUrl);
      }
    }
    if (_cursorIndexOfTime != -1) {
      _result.time = cursor.getInt(_cursorIndexOfTime);
    }
    return _result;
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
  public List<SignBannerTable> doFindAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      final List<SignBannerTable> _result = new ArrayList<SignBannerTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SignBannerTable _item;
        _item = __entityCursorConverter_comHwcSkwyDbTableSignBannerTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends SignBannerTable> dataList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfSignBannerTable.insertAndReturnIdsList(dataList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int doDelete(final SignBannerTable data) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = this.__deletionAdapterOfSignBannerTable.handle(data);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long doInsert(final SignBannerTable data) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfSignBannerTable.insertAndReturnId(data);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }
}
