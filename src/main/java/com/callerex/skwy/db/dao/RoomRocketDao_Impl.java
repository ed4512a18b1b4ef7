/*
 * Implements RoomRocketDao over a RoomDatabase by turning RoomRocketTable objects into SQL rows
 * and back. The constructor builds one insert adapter and one delete adapter, and the single-row
 * and list write methods reuse them, each inside its own transaction. Read methods run whatever
 * SupportSQLiteQuery the caller supplies and either take an int from the first row or map every
 * row through the private cursor converter. The levels field is stored as text, converted by
 * RoomRocketTable.DataConverter on the way in and on the way out.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.RoomRocketTable;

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

public final class RoomRocketDao_Impl extends RoomRocketDao {
  /**
   * Database that every method queries and wraps in transactions; the two adapters below are bound
   * to it when the constructor runs.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomRocketTable> __insertionAdapterOfRoomRocketTable;

  private final EntityDeletionOrUpdateAdapter<RoomRocketTable> __deletionAdapterOfRoomRocketTable;

  public RoomRocketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomRocketTable = new EntityInsertionAdapter<RoomRocketTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an _id of 0 into NULL, so an entity left at 0 is written without an
        // explicit key value; OR REPLACE means a row that clashes on a unique key is replaced
        // rather than failing.
        return "INSERT OR REPLACE INTO `RoomRocketTable` (`_id`,`enable`,`triggerValue`,`resource`,`levels`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomRocketTable entity) {
        statement.bindLong(1, entity.get_id());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = entity.getEnable() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getTriggerValue());
        // A null resource is bound as an explicit SQL NULL instead of being passed to bindString.
        if (entity.getResource() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getResource());
        }
        final String _tmp_1;
        // The levels value is serialised to text first; a null result from the converter is stored
        // as SQL NULL.
        _tmp_1 = RoomRocketTable.DataConverter.toDataString(entity.getLevels());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfRoomRocketTable = new EntityDeletionOrUpdateAdapter<RoomRocketTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on _id alone, so the entity's other fields have no effect on what gets
        // deleted.
        return "DELETE FROM `RoomRocketTable` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomRocketTable entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
  }

  /**
   * Builds one entity from the cursor's current row without moving the cursor. A column the query
   * did not select gives index -1 and is skipped, so that field keeps the value set by the
   * no-argument constructor.
   */
  private RoomRocketTable __entityCursorConverter_comHwcSkwyDbTableRoomRocketTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfEnable = CursorUtil.getColumnIndex(cursor, "enable");
    final int _cursorIndexOfTriggerValue = CursorUtil.getColumnIndex(cursor, "triggerValue");
    final int _cursorIndexOfResource = CursorUtil.getColumnIndex(cursor, "resource");
    final int _cursorIndexOfLevels = CursorUtil.getColumnIndex(cursor, "levels");
    final RoomRocketTable _entity;
    _entity = new RoomRocketTable();
    if (_cursorIndexOfId != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp);
    }
    if (_cursorIndexOfEnable != -1) {
      final boolean _tmpEnable;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfEnable);
      // Any nonzero stored value reads as true: 1 or 2 give true, and only 0 gives false.
      _tmpEnable = _tmp_1 != 0;
      _entity.setEnable(_tmpEnable);
    }
    if (_cursorIndexOfTriggerValue != -1) {
      final long _tmpTriggerValue;
      _tmpTriggerValue = cursor.getLong(_cursorIndexOfTriggerValue);
      _entity.setTriggerValue(_tmpTriggerValue);
    }
    if (_cursorIndexOfResource != -1) {
      final String _tmpResource;
      if (cursor.isNull(_cursorIndexOfResource)) {
        _tmpResource = null;
      } else {
        _tmpResource = cursor.getString(_cursorIndexOfResource);
      }
      _entity.setResource(_tmpResource);
    }
    if (_cursorIndexOfLevels != -1) {
      final String _tmpLevels;
      if (cursor.isNull(_cursorIndexOfLevels)) {
        _tmpLevels = null;
      } else {
        _tmpLevels = cursor.getString(_cursorIndexOfLevels);
      }
      // The stored text, or null for SQL NULL, goes through DataConverter.toBean to rebuild the
      // levels value.
      _entity.setLevels(RoomRocketTable.DataConverter.toBean(_tmpLevels));
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No database-level type converters are needed because levels is converted by direct calls to
    // DataConverter.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Room check that fails fast if this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the first column of the first row, or 0 when the query returns no rows; for
      // example, a query whose only row holds 7 gives 7.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed in finally so that it is released even when reading throws.
      cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads the result the same way as count: the integer in the first column of the first row,
      // or 0 when there is no row.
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
  public List<RoomRocketTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count; an empty result gives an empty list, never null.
      final List<RoomRocketTable> _result = new ArrayList<RoomRocketTable>(cursor.getCount());
      while (cursor.moveToNext()) {
        final RoomRocketTable _item;
        _item = __entityCursorConverter_comHwcSkwyDbTableRoomRocketTable(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends RoomRocketTable> dataList) {
    __db.assertNotSuspendingTransaction();
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // either the whole batch is written or none of it is.
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in the order of the input list.
      final List<Long> _result = __insertionAdapterOfRoomRocketTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final RoomRocketTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total;
      // handle returns the number of rows deleted: 0 when no row has that _id.
      _total = __deletionAdapterOfRoomRocketTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final RoomRocketTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was written.
      final long _result = __insertionAdapterOfRoomRocketTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
