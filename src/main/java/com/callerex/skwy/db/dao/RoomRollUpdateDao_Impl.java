/*
 * Implements RoomRollUpdateDao by moving RoomRollUpdateTable objects between Java and SQL rows,
 * keyed by a string id. The constructor builds an insert-or-replace adapter and a delete-by-id
 * adapter, which the write methods reuse, each inside its own transaction. Read methods run
 * caller-supplied queries and either take an int from the first row or map each row through the
 * private cursor converter.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.RoomRollUpdateTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomRollUpdateDao_Impl extends RoomRollUpdateDao {
  /**
   * Database that every method reads from and writes through; both adapters are bound to it in the
   * constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomRollUpdateTable> __insertionAdapterOfRoomRollUpdateTable;

  private final EntityDeletionOrUpdateAdapter<RoomRollUpdateTable> __deletionAdapterOfRoomRollUpdateTable;

  public RoomRollUpdateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomRollUpdateTable = new EntityInsertionAdapter<RoomRollUpdateTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound exactly as given, with no nullif step, so a row with the same unique key
        // is replaced.
        return "INSERT OR REPLACE INTO `RoomRollUpdateTable` (`id`,`goodsIco`,`goodsName`,`goodsPosition`,`goodsWorth`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomRollUpdateTable entity) {
        // The id has no null branch, unlike the two text columns below, so a null id is passed
        // straight to bindString.
        statement.bindString(1, entity.getId());
        if (entity.getGoodsIco() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGoodsIco());
        }
        if (entity.getGoodsName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGoodsName());
        }
        // Position and worth are ints, widened to long for binding.
        statement.bindLong(4, entity.getGoodsPosition());
        statement.bindLong(5, entity.getGoodsWorth());
      }
    };
    this.__deletionAdapterOfRoomRollUpdateTable = new EntityDeletionOrUpdateAdapter<RoomRollUpdateTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id alone.
        return "DELETE FROM `RoomRollUpdateTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomRollUpdateTable entity) {
        statement.bindString(1, entity.getId());
      }
    };
  }

  /**
   * Builds one entity from the cursor's current row without moving the cursor; columns absent from
   * the query (index -1) are skipped and keep their constructor defaults.
   */
  private RoomRollUpdateTable __entityCursorConverter_comHwcSkwyDbTableRoomRollUpdateTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGoodsIco = CursorUtil.getColumnIndex(cursor, "goodsIco");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfGoodsPosition = CursorUtil.getColumnIndex(cursor, "goodsPosition");
    final int _cursorIndexOfGoodsWorth = CursorUtil.getColumnIndex(cursor, "goodsWorth");
    final RoomRollUpdateTable _entity;
    _entity = new RoomRollUpdateTable();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      // The id is read without an isNull check, unlike goodsIco and goodsName.
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfGoodsIco != -1) {
      final String _tmpGoodsIco;
      if (cursor.isNull(_cursorIndexOfGoodsIco)) {
        _tmpGoodsIco = null;
      } else {
        _tmpGoodsIco = cursor.getString(_cursorIndexOfGoodsIco);
      }
      _entity.setGoodsIco(_tmpGoodsIco);
    }
    if (_cursorIndexOfGoodsName != -1) {
      final String _tmpGoodsName;
      if (cursor.isNull(_cursorIndexOfGoodsName)) {
        _tmpGoodsName = null;
      } else {
        _tmpGoodsName = cursor.getString(_cursorIndexOfGoodsName);
      }
      _entity.setGoodsName(_tmpGoodsName);
    }
    if (_cursorIndexOfGoodsPosition != -1) {
      final int _tmpGoodsPosition;
      _tmpGoodsPosition = cursor.getInt(_cursorIndexOfGoodsPosition);
      _entity.setGoodsPosition(_tmpGoodsPosition);
    }
    if (_cursorIndexOfGoodsWorth != -1) {
      final int _tmpGoodsWorth;
      _tmpGoodsWorth = cursor.getInt(_cursorIndexOfGoodsWorth);
      _entity.setGoodsWorth(_tmpGoodsWorth);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No database-level type converters are needed, because every column maps directly to a Java
    // type.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the first column of the first row, or 0 when the query returns nothing.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor in finally releases it even if reading fails.
      cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        // Reads the result the same way as count: the first int of the first row, or 0 for an
        // empty result.
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<RoomRollUpdateTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count and stays empty, not null, when there are no rows.
      final List<RoomRollUpdateTable> _result = new ArrayList<RoomRollUpdateTable>(cursor.getCount());
      while (cursor.moveToNext()) {
        final RoomRollUpdateTable _item;
        _item = __entityCursorConverter_comHwcSkwyDbTableRoomRollUpdateTable(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends RoomRollUpdateTable> dataList) {
    __db.assertNotSuspendingTransaction();
    // The transaction rolls back on any exception, so a batch is never left half-written.
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order.
      final List<Long> _result = __insertionAdapterOfRoomRollUpdateTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final RoomRollUpdateTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total;
      // Returns the number of rows removed, which is 0 when no row has that id.
      _total = __deletionAdapterOfRoomRollUpdateTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final RoomRollUpdateTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was written.
      final long _result = __insertionAdapterOfRoomRollUpdateTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
