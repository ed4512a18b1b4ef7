/*
 * Persists and reads GoodsLabelTable rows (id, labelIcon, labelName) through a RoomDatabase. The
 * constructor builds two statement adapters, an upsert keyed on id and a delete by id, which
 * doInsert, doInsertAll and doDelete run inside their own transactions. Queries arrive as prebuilt
 * SupportSQLiteQuery objects: count and doDeleteAll read one int from the first row, while
 * doFindAll maps every row through convertCursorToGoodsLabelTable. Each public method first
 * asserts it is not inside a suspending transaction, then always closes its cursor or ends its
 * transaction in a finally block.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.GoodsLabelTable;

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
public final class GoodsLabelDao_Impl extends GoodsLabelDao {
  // Shared by every method here for queries and transactions; set once by the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodsLabelTable> __insertionAdapterOfGoodsLabelTable;

  private final EntityDeletionOrUpdateAdapter<GoodsLabelTable> __deletionAdapterOfGoodsLabelTable;

  public GoodsLabelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsLabelTable = new EntityInsertionAdapter<GoodsLabelTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row instead of failing, so
        // inserting the same label twice leaves one row.
        return "INSERT OR REPLACE INTO `GoodsLabelTable` (`id`,`labelIcon`,`labelName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoodsLabelTable value) {
        // id is bound with no null check, unlike the two nullable columns below, which bind SQL
        // NULL when their field is null.
        stmt.bindString(1, value.id);
        if (value.labelIcon == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.labelIcon);
        }
        if (value.labelName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.labelName);
        }
      }
    };
    this.__deletionAdapterOfGoodsLabelTable = new EntityDeletionOrUpdateAdapter<GoodsLabelTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `GoodsLabelTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoodsLabelTable value) {
        // Only the key is bound, so the object's other fields play no part in which row is
        // removed.
        stmt.bindString(1, value.id);
      }
    };
  }

  @SuppressWarnings("unchecked")
  private GoodsLabelTable convertCursorToGoodsLabelTable(@NonNull final Cursor cursor) {
    // getColumnIndex yields -1 for a column the query did not select, e.g. with "SELECT id FROM
    // GoodsLabelTable", and the matching field then keeps the value the no-argument constructor
    // gave it.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLabelIcon = CursorUtil.getColumnIndex(cursor, "labelIcon");
    final int _cursorIndexOfLabelName = CursorUtil.getColumnIndex(cursor, "labelName");

    final GoodsLabelTable __entiry = new GoodsLabelTable();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      __entiry.id = _tmpId;
    }
    if (_cursorIndexOfLabelIcon != -1) {
      final String _tmpLabelIcon;
      if (cursor.isNull(_cursorIndexOfLabelIcon)) {
        _tmpLabelIcon = null;
      } else {
        _tmpLabelIcon = cursor.getString(_cursorIndexOfLabelIcon);
      }
      __entiry.labelIcon = _tmpLabelIcon;
    }
    if (_cursorIndexOfLabelName != -1) {
      final String _tmpLabelName;
      if (cursor.isNull(_cursorIndexOfLabelName)) {
        _tmpLabelName = null;
      } else {
        _tmpLabelName = cursor.getString(_cursorIndexOfLabelName);
      }
      __entiry.labelName = _tmpLabelName;
    }
    return __entiry;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because all three columns are plain strings that need no type converter.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery _query) {
    // Throws if this blocking call is made from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final int _result;
      // An empty result gives 0; for "SELECT COUNT(*) ..." the single row's first column holds the
      // count.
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
      // Same shape as count: the first column of the first row as an int, or 0 when the query
      // returns no rows.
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
  public List<GoodsLabelTable> doFindAll(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      // Sized to the row count so the list need not grow. The cursor starts before the first row,
      // so moveToNext visits every row, and an empty cursor gives an empty list.
      final List<GoodsLabelTable> _result = new ArrayList<GoodsLabelTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsLabelTable _item;
        _item = convertCursorToGoodsLabelTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends GoodsLabelTable> dataList) {
    __db.assertNotSuspendingTransaction();
    // All rows share one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      // One row id per element, in list order.
      final List<Long> _result = __insertionAdapterOfGoodsLabelTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final GoodsLabelTable data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, so the result is 0 when no row has that id and
      // 1 when one matches.
      _total +=__deletionAdapterOfGoodsLabelTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final GoodsLabelTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfGoodsLabelTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
