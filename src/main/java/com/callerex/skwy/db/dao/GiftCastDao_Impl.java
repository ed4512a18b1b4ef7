/*
 * Persists GiftCastTable rows, whose two list fields are stored as text columns. On insert, each
 * list passes through GiftCastTable.GiftCastItemDataConverter.toDataString; on read, the stored
 * text passes through toBean, so this converter pair decides the stored format. Inserts use INSERT
 * OR REPLACE with nullif on id, and deletes match on id. Write methods run in a transaction on the
 * shared database. Reads convert each cursor row through one helper that skips columns missing
 * from the result.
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

import com.callerex.skwy.db.table.GiftCastTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftCastDao_Impl extends GiftCastDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GiftCastTable> __insertionAdapterOfGiftCastTable;

  private final EntityDeletionOrUpdateAdapter<GiftCastTable> __deletionAdapterOfGiftCastTable;

  public GiftCastDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // If the converter returns null, the column binds SQL NULL; anything else binds as text. Both
    // list columns can therefore receive NULL.
    this.__insertionAdapterOfGiftCastTable = new EntityInsertionAdapter<GiftCastTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Through nullif, an id of 0 is written as NULL, so an entity not yet stored never binds 0
        // as its id.
        return "INSERT OR REPLACE INTO `GiftCastTable` (`id`,`shopGiftCastList`,`packageGiftCastList`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GiftCastTable entity) {
        statement.bindLong(1, entity.id);
        final String _tmp_2 = GiftCastTable.GiftCastItemDataConverter.toDataString(entity.shopGiftCastList);
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = GiftCastTable.GiftCastItemDataConverter.toDataString(entity.packageGiftCastList);
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
      }
    };
    // Only id is bound; the list contents play no part in which row is deleted.
    this.__deletionAdapterOfGiftCastTable = new EntityDeletionOrUpdateAdapter<GiftCastTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `GiftCastTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GiftCastTable entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  // A NULL column reaches toBean as a null string, so that converter decides what the field then
  // holds. An absent column skips the assignment entirely.
  private GiftCastTable __entityCursorConverter_comCallerexSkwyDbTableGiftCastTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfShopGiftCastList = CursorUtil.getColumnIndex(cursor, "shopGiftCastList");
    final int _cursorIndexOfPackageGiftCastList = CursorUtil.getColumnIndex(cursor, "packageGiftCastList");
    final GiftCastTable _entity = new GiftCastTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfShopGiftCastList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfShopGiftCastList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfShopGiftCastList);
      }
      _entity.shopGiftCastList = GiftCastTable.GiftCastItemDataConverter.toBean(_tmp);
    }
    if (_cursorIndexOfPackageGiftCastList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfPackageGiftCastList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfPackageGiftCastList);
      }
      _entity.packageGiftCastList = GiftCastTable.GiftCastItemDataConverter.toBean(_tmp);
    }
    return _entity;
  }

  // The list converters are called as static methods in the adapters and in the row converter, so
  // no converter instances are listed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The insert and its row ID are committed together; a thrown exception is rolled back in
  // endTransaction.
  @Override
  public long doInsert(final GiftCastTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGiftCastTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The batch runs in one transaction: if any entity fails, none are written.
  @Override
  public List<Long> doInsertAll(final List<? extends GiftCastTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGiftCastTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted by id, 0 when none matched.
  @Override
  public int doDelete(final GiftCastTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfGiftCastTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns column 0 of the first row as an int, or 0 when the query yields no rows.
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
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

  // Reads the result the same way as doDeleteAll; a count(*) query over 2 rows returns 2.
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

  // Every row is decoded, lists included, in cursor order; an empty result yields an empty list.
  @Override
  public List<GiftCastTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GiftCastTable> _result = new ArrayList<GiftCastTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GiftCastTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableGiftCastTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // With limit 1 and no ORDER BY, a table holding several rows returns one of them as chosen by
  // SQLite. An empty table returns null.
  @Override
  public GiftCastTable query() {
    final String _sql = "select * from GiftCastTable limit 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GiftCastTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallerexSkwyDbTableGiftCastTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released after the cursor closes and must not be reused.
      _statement.release();
    }
  }
}
