/*
 * Implements the attribute access object on a RoomDatabase. An insert adapter and a delete
 * adapter, both built once in the constructor, turn an entity into bound SQL, and every read that
 * returns entities passes each cursor row through one converter. Writes run inside a transaction
 * that is marked successful only after the adapter returns, so an exception rolls the write back
 * when endTransaction runs in the finally block. Each database method asserts it is not inside a
 * suspending transaction before it queries or opens a transaction. Cursors are always closed in a
 * finally block, and the goods-id lookup also returns its pooled statement there.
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

import com.callerex.skwy.db.table.GoodsAttrTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsAttrDao_Impl extends GoodsAttrDao {
  // Shared by both adapters and every query; the write methods open and end their transactions on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodsAttrTable> __insertionAdapterOfGoodsAttrTable;

  private final EntityDeletionOrUpdateAdapter<GoodsAttrTable> __deletionAdapterOfGoodsAttrTable;

  public GoodsAttrDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsAttrTable = new EntityInsertionAdapter<GoodsAttrTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity still holding the default 0 is written
        // with a NULL id rather than 0; a nonzero id such as 12 is written as 12, and a
        // conflicting row is replaced.
        return "INSERT OR REPLACE INTO `GoodsAttrTable` (`id`,`goodsAttrId`,`goodsAttrVal`,`goodsId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GoodsAttrTable entity) {
        // Positions 1 to 4 must follow the column order of the INSERT text above; all four values
        // are bound as numbers.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.goodsAttrId);
        statement.bindLong(3, entity.goodsAttrVal);
        statement.bindLong(4, entity.goodsId);
      }
    };
    this.__deletionAdapterOfGoodsAttrTable = new EntityDeletionOrUpdateAdapter<GoodsAttrTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed entity play no part in which row
        // is removed.
        return "DELETE FROM `GoodsAttrTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GoodsAttrTable entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  // Builds one entity from the cursor's current row without moving the cursor. Each column is
  // found by name, and a column the query did not return (index -1) leaves that field at whatever
  // new GoodsAttrTable() set, so a query that selects only some columns still maps.
  private GoodsAttrTable __entityCursorConverter_comCallerexSkwyDbTableGoodsAttrTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGoodsAttrId = CursorUtil.getColumnIndex(cursor, "goodsAttrId");
    final int _cursorIndexOfGoodsAttrVal = CursorUtil.getColumnIndex(cursor, "goodsAttrVal");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final GoodsAttrTable _entity = new GoodsAttrTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfGoodsAttrId != -1) {
      _entity.goodsAttrId = cursor.getInt(_cursorIndexOfGoodsAttrId);
    }
    if (_cursorIndexOfGoodsAttrVal != -1) {
      _entity.goodsAttrVal = cursor.getInt(_cursorIndexOfGoodsAttrVal);
    }
    if (_cursorIndexOfGoodsId != -1) {
      _entity.goodsId = cursor.getInt(_cursorIndexOfGoodsId);
    }
    return _entity;
  }

  // Empty because every column is a plain integer and needs no converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final GoodsAttrTable entity) {
    // Throws when called from inside a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just written.
      final long _result = __insertionAdapterOfGoodsAttrTable.insertAndReturnId(entity);
      // An exception from the adapter skips this mark, so endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends GoodsAttrTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity in list order; the whole batch commits together or is rolled back
      // together.
      final List<Long> _result = __insertionAdapterOfGoodsAttrTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final GoodsAttrTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, so 0 means no row had that id.
      _total += __deletionAdapterOfGoodsAttrTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The result is the integer in the first column of the first row the caller's query returns,
    // or 0 when it returns no rows.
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
    // The query must put the count in its first column, as SELECT COUNT(*) does; a query with no
    // rows yields 0.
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
  public List<GoodsAttrTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The row count only sizes the list; moveToNext starts before the first row, so every row is
      // visited once.
      final List<GoodsAttrTable> _result = new ArrayList<GoodsAttrTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsAttrTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableGoodsAttrTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<GoodsAttrTable> query(final int goodsId) {
    final String _sql = "select * from GoodsAttrTable where goodsId = ?";
    final int _argCount = 1;
    // Borrowed from Room's statement pool for one argument; it must be handed back by release() in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholder indexes start at 1; goodsId is widened to long for binding.
    _statement.bindLong(_argIndex, goodsId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // A goods id with no attribute rows yields an empty list, never null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GoodsAttrTable> _result = new ArrayList<GoodsAttrTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallerexSkwyDbTableGoodsAttrTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
