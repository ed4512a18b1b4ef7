/*
 * Implements the recharge config DAO on a RoomDatabase. Two statement adapters write and delete
 * rows keyed by id, and one shared cursor converter turns rows back into RechargeConfigTable
 * objects. The weixinTags and alipayTags fields pass through
 * RechargeConfigTable.RechargeConfigConverter in both directions: toDataString when binding and
 * toBean when reading. Writes run inside a transaction that is marked successful only after the
 * adapter returns. Reads use DBUtil.query and close their cursor in finally.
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

import com.callerex.skwy.db.table.RechargeConfigTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RechargeConfigDao_Impl extends RechargeConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RechargeConfigTable> __insertionAdapterOfRechargeConfigTable;

  private final EntityDeletionOrUpdateAdapter<RechargeConfigTable> __deletionAdapterOfRechargeConfigTable;

  public RechargeConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRechargeConfigTable = new EntityInsertionAdapter<RechargeConfigTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that saving a config whose id is already stored replaces that
        // row instead of failing. The id is bound exactly as given, so an id of 0 is stored as key
        // 0.
        return "INSERT OR REPLACE INTO `RechargeConfigTable` (`id`,`weixinTags`,`alipayTags`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RechargeConfigTable entity) {
        // Placeholder positions follow the column list in createQuery: 1 is id, 2 is weixinTags
        // and 3 is alipayTags. Reordering one without the other would put values in the wrong
        // columns.
        statement.bindLong(1, entity.id);
        final String _tmp_2 = RechargeConfigTable.RechargeConfigConverter.toDataString(entity.weixinTags);
        // A null string from the converter is bound as SQL NULL, and the cursor converter passes
        // that null back into toBean when the row is read.
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = RechargeConfigTable.RechargeConfigConverter.toDataString(entity.alipayTags);
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfRechargeConfigTable = new EntityDeletionOrUpdateAdapter<RechargeConfigTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id only, so the other fields of the passed entity play no part.
        return "DELETE FROM `RechargeConfigTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RechargeConfigTable entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  // Builds one entity from the cursor's current row without moving the cursor. Columns are looked
  // up by name. A column missing from the result (index -1) leaves that field at the value the
  // no-argument constructor set, so queries that select only some columns still work.
  private RechargeConfigTable __entityCursorConverter_comCallerexSkwyDbTableRechargeConfigTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfWeixinTags = CursorUtil.getColumnIndex(cursor, "weixinTags");
    final int _cursorIndexOfAlipayTags = CursorUtil.getColumnIndex(cursor, "alipayTags");
    final RechargeConfigTable _entity = new RechargeConfigTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfWeixinTags != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfWeixinTags)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfWeixinTags);
      }
      _entity.weixinTags = RechargeConfigTable.RechargeConfigConverter.toBean(_tmp);
    }
    if (_cursorIndexOfAlipayTags != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfAlipayTags)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAlipayTags);
      }
      _entity.alipayTags = RechargeConfigTable.RechargeConfigConverter.toBean(_tmp);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final RechargeConfigTable entity) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRechargeConfigTable.insertAndReturnId(entity);
      // Marking success before endTransaction commits the insert. If the adapter throws, the
      // finally block ends the transaction unmarked and the write is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends RechargeConfigTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRechargeConfigTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final RechargeConfigTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfRechargeConfigTable.handle(entity);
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
      // Returns the first column of the first row the caller's query yields, or 0 when it yields
      // no row. The query runs as given, outside a transaction.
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
  public List<RechargeConfigTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RechargeConfigTable> _result = new ArrayList<RechargeConfigTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RechargeConfigTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableRechargeConfigTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public RechargeConfigTable query() {
    final String _sql = "select * from RechargeConfigTable limit 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RechargeConfigTable _result;
      // Returns null when the table is empty. With limit 1 and no order by, SQLite decides which
      // row comes back when several exist.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallerexSkwyDbTableRechargeConfigTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the pooled statement taken by acquire back to Room, after the cursor has been
      // closed.
      _statement.release();
    }
  }
}
