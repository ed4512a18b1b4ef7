/*
 * Implements RoomStyleShopDao by converting RoomStyleShopTable objects to SQL rows and back. The
 * constructor creates one insert adapter and one delete adapter, which the write methods reuse,
 * each inside its own transaction. Generic reads run caller-supplied queries through a lenient
 * cursor converter, while query() runs a fixed single-row select and requires all three columns to
 * be present. The goods classification list is stored as text by RoomStyleShopTable.DataConverter.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.RoomStyleShopTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomStyleShopDao_Impl extends RoomStyleShopDao {
  /**
   * Database behind every method; both adapters are tied to it at construction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomStyleShopTable> __insertionAdapterOfRoomStyleShopTable;

  private final EntityDeletionOrUpdateAdapter<RoomStyleShopTable> __deletionAdapterOfRoomStyleShopTable;

  public RoomStyleShopDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomStyleShopTable = new EntityInsertionAdapter<RoomStyleShopTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif writes an id of 0 as NULL, so an entity left at 0 is inserted without an explicit
        // key; OR REPLACE overwrites a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `RoomStyleShopTable` (`id`,`shopType`,`shopGoodsClassificationInfoBeanList`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStyleShopTable entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getShopType());
        final String _tmp;
        // The list is serialised to text and bound with bindString, which has no null branch here.
        _tmp = RoomStyleShopTable.DataConverter.toDataString(entity.getShopGoodsClassificationInfoBeanList());
        statement.bindString(3, _tmp);
      }
    };
    this.__deletionAdapterOfRoomStyleShopTable = new EntityDeletionOrUpdateAdapter<RoomStyleShopTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are deleted by id alone.
        return "DELETE FROM `RoomStyleShopTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStyleShopTable entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  /**
   * Maps the cursor's current row without moving the cursor; a column the query did not select
   * (index -1) is skipped and keeps its constructor default.
   */
  private RoomStyleShopTable __entityCursorConverter_comHwcSkwyDbTableRoomStyleShopTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfShopType = CursorUtil.getColumnIndex(cursor, "shopType");
    final int _cursorIndexOfShopGoodsClassificationInfoBeanList = CursorUtil.getColumnIndex(cursor, "shopGoodsClassificationInfoBeanList");
    final RoomStyleShopTable _entity;
    _entity = new RoomStyleShopTable();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfShopType != -1) {
      final int _tmpShopType;
      _tmpShopType = cursor.getInt(_cursorIndexOfShopType);
      _entity.setShopType(_tmpShopType);
    }
    if (_cursorIndexOfShopGoodsClassificationInfoBeanList != -1) {
      final String _tmpShopGoodsClassificationInfoBeanList;
      // The text is read without an isNull check and then passed to DataConverter.toBean to
      // rebuild the list.
      _tmpShopGoodsClassificationInfoBeanList = cursor.getString(_cursorIndexOfShopGoodsClassificationInfoBeanList);
      _entity.setShopGoodsClassificationInfoBeanList(RoomStyleShopTable.DataConverter.toBean(_tmpShopGoodsClassificationInfoBeanList));
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No database-level type converters are needed, because the list column is converted by direct
    // calls to DataConverter.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the first column of the first row, or 0 when the query yields no row.
      if (cursor.moveToFirst()) {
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
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads the result the same way as count: the first int of the first row, or 0 when there is
      // none.
      if (cursor.moveToFirst()) {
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
  public List<RoomStyleShopTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count and is empty, not null, when nothing matches.
      final List<RoomStyleShopTable> _result = new ArrayList<RoomStyleShopTable>(cursor.getCount());
      while (cursor.moveToNext()) {
        final RoomStyleShopTable _item;
        _item = __entityCursorConverter_comHwcSkwyDbTableRoomStyleShopTable(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends RoomStyleShopTable> dataList) {
    __db.assertNotSuspendingTransaction();
    // An exception before setTransactionSuccessful rolls back every insert in the batch.
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order.
      final List<Long> _result = __insertionAdapterOfRoomStyleShopTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomStyleShopTable query() {
    // limit 1 has no ORDER BY, so when the table holds several rows, SQLite decides which one
    // comes back.
    final String _sql = "select * from RoomStyleShopTable limit 1";
    // The statement comes from Room's pool with zero bound arguments and must be released, which
    // the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the lenient converter, a missing column here throws instead of being skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopType = CursorUtil.getColumnIndexOrThrow(_cursor, "shopType");
      final int _cursorIndexOfShopGoodsClassificationInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "shopGoodsClassificationInfoBeanList");
      final RoomStyleShopTable _result;
      // An empty table makes this method return null.
      if (_cursor.moveToFirst()) {
        _result = new RoomStyleShopTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpShopType;
        _tmpShopType = _cursor.getInt(_cursorIndexOfShopType);
        _result.setShopType(_tmpShopType);
        final String _tmpShopGoodsClassificationInfoBeanList;
        _tmpShopGoodsClassificationInfoBeanList = _cursor.getString(_cursorIndexOfShopGoodsClassificationInfoBeanList);
        _result.setShopGoodsClassificationInfoBeanList(RoomStyleShopTable.DataConverter.toBean(_tmpShopGoodsClassificationInfoBeanList));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int doDelete(final RoomStyleShopTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total;
      // Returns the count of rows deleted, which is 0 when the id matches nothing.
      _total = __deletionAdapterOfRoomStyleShopTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final RoomStyleShopTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfRoomStyleShopTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
