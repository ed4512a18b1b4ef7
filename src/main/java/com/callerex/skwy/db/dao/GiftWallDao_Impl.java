/*
 * Reads and writes GiftWallTable entities in the SQLite table of the same name through a
 * RoomDatabase. Inserts write the id plus three list fields, each turned into text by
 * GiftWallTable.GiftWallConverter, and the private cursor converter rebuilds them through the same
 * converter. An id of 0 is sent to SQLite as NULL so the database picks the key, while deletes
 * match on id alone. Writes run in their own transactions; count, doDeleteAll and doFindAll
 * execute a caller-built query and read back its cursor.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callerex.skwy.db.table.GiftWallTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftWallDao_Impl extends GiftWallDao {
  // Handle used by both adapters, every query and every transaction in this class.
  private final RoomDatabase __db;

  // OR REPLACE means an entity whose id already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<GiftWallTable> __insertionAdapterOfGiftWallTable;

  private final EntityDeletionOrUpdateAdapter<GiftWallTable> __deletionAdapterOfGiftWallTable;

  public GiftWallDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftWallTable = new EntityInsertionAdapter<GiftWallTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL so SQLite assigns a new key. An entity with
        // id 0 is added as a fresh row, while one with id 7 replaces any row with id 7.
        return "INSERT OR REPLACE INTO `GiftWallTable` (`id`,`baseGiftList`,`notifyGiftList`,`highGiftList`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GiftWallTable entity) {
        // id is bound unchanged; the 0 case is handled by nullif in the SQL.
        statement.bindLong(1, entity.id);
        // Each list goes through GiftWallConverter.toDataString, and a null result binds as NULL
        // because bindString rejects null.
        final String _tmp_2 = GiftWallTable.GiftWallConverter.toDataString(entity.baseGiftList);
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = GiftWallTable.GiftWallConverter.toDataString(entity.notifyGiftList);
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
        final String _tmp_4 = GiftWallTable.GiftWallConverter.toDataString(entity.highGiftList);
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfGiftWallTable = new EntityDeletionOrUpdateAdapter<GiftWallTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `GiftWallTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GiftWallTable entity) {
        // There is no nullif here, so an entity whose id is still 0 matches only a row with id 0.
        statement.bindLong(1, entity.id);
      }
    };
  }

  // Fills a new GiftWallTable from the cursor's current row. A column the query did not select has
  // index -1, and its field keeps the constructor's value.
  private GiftWallTable __entityCursorConverter_comCallerexSkwyDbTableGiftWallTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfBaseGiftList = CursorUtil.getColumnIndex(cursor, "baseGiftList");
    final int _cursorIndexOfNotifyGiftList = CursorUtil.getColumnIndex(cursor, "notifyGiftList");
    final int _cursorIndexOfHighGiftList = CursorUtil.getColumnIndex(cursor, "highGiftList");
    final GiftWallTable _entity = new GiftWallTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfBaseGiftList != -1) {
      final String _tmp;
      // A NULL column hands null to toBean; otherwise the stored text is passed through to rebuild
      // the list.
      if (cursor.isNull(_cursorIndexOfBaseGiftList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfBaseGiftList);
      }
      _entity.baseGiftList = GiftWallTable.GiftWallConverter.toBean(_tmp);
    }
    // notifyGiftList and highGiftList follow the same read-then-convert steps, each from its own
    // column.
    if (_cursorIndexOfNotifyGiftList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfNotifyGiftList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfNotifyGiftList);
      }
      _entity.notifyGiftList = GiftWallTable.GiftWallConverter.toBean(_tmp);
    }
    if (_cursorIndexOfHighGiftList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfHighGiftList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfHighGiftList);
      }
      _entity.highGiftList = GiftWallTable.GiftWallConverter.toBean(_tmp);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final GiftWallTable entity) {
    // Throws when reached from a coroutine context inherited from a suspending transaction, since
    // this call blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID SQLite reports. For an entity inserted with id 0 this is the assigned
      // key, which is not written back into entity.id.
      final long _result = __insertionAdapterOfGiftWallTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends GiftWallTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so an exception rolls back the whole batch; position i
      // of the returned list is the ID for entities.get(i).
      final List<Long> _result = __insertionAdapterOfGiftWallTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final GiftWallTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the count of rows the DELETE removed, which is 0 when no row has this id.
      _total += __deletionAdapterOfGiftWallTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public List<GiftWallTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GiftWallTable> _result = new ArrayList<GiftWallTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GiftWallTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableGiftWallTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so a throwing converter does not leave the cursor open.
      _cursor.close();
    }
  }
}
