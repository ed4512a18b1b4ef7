/*
 * Implements LevelNobleDao on LevelNobleTable, where deletion is keyed by the level column. The
 * constructor prepares two adapters: an insert-or-replace adapter that binds all seven columns,
 * and a delete adapter that binds only level. doInsert, doInsertAll and doDelete run these
 * adapters inside a transaction on the shared database. The query methods execute a
 * SupportSQLiteQuery supplied by the caller. doFindAll rebuilds entities through the private
 * cursor converter, which tolerates projections that lack some columns.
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

import com.callerex.skwy.db.table.LevelNobleTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LevelNobleDao_Impl extends LevelNobleDao {
  // Database shared by both adapters and every query method below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LevelNobleTable> __insertionAdapterOfLevelNobleTable;

  private final EntityDeletionOrUpdateAdapter<LevelNobleTable> __deletionAdapterOfLevelNobleTable;

  public LevelNobleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevelNobleTable = new EntityInsertionAdapter<LevelNobleTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The seven placeholders follow the column list, and bind fills indexes 1 to 7 in that
        // same order. A conflicting row is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `LevelNobleTable` (`level`,`levelType`,`levelScore`,`levelName`,`levelResource`,`levelResourceV2`,`levelResourceShareJson`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LevelNobleTable entity) {
        // The three integer fields are bound directly. The four string fields below are bound as
        // SQL NULL when they are null.
        statement.bindLong(1, entity.level);
        statement.bindLong(2, entity.levelType);
        statement.bindLong(3, entity.levelScore);
        if (entity.levelName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.levelName);
        }
        if (entity.levelResource == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.levelResource);
        }
        if (entity.levelResourceV2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.levelResourceV2);
        }
        if (entity.levelResourceShareJson == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.levelResourceShareJson);
        }
      }
    };
    this.__deletionAdapterOfLevelNobleTable = new EntityDeletionOrUpdateAdapter<LevelNobleTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by level only, so the other fields of the passed entity have no effect.
        return "DELETE FROM `LevelNobleTable` WHERE `level` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LevelNobleTable entity) {
        statement.bindLong(1, entity.level);
      }
    };
  }

  // Builds a LevelNobleTable from the cursor's current row by column name, skipping any column not
  // in the result. For example, a query returning only level and levelName gives an entity whose
  // levelType, levelScore and resource strings keep their constructor values.
  private LevelNobleTable __entityCursorConverter_comCallerexSkwyDbTableLevelNobleTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(cursor, "level");
    final int _cursorIndexOfLevelType = CursorUtil.getColumnIndex(cursor, "levelType");
    final int _cursorIndexOfLevelScore = CursorUtil.getColumnIndex(cursor, "levelScore");
    final int _cursorIndexOfLevelName = CursorUtil.getColumnIndex(cursor, "levelName");
    final int _cursorIndexOfLevelResource = CursorUtil.getColumnIndex(cursor, "levelResource");
    final int _cursorIndexOfLevelResourceV2 = CursorUtil.getColumnIndex(cursor, "levelResourceV2");
    final int _cursorIndexOfLevelResourceShareJson = CursorUtil.getColumnIndex(cursor, "levelResourceShareJson");
    final LevelNobleTable _entity = new LevelNobleTable();
    if (_cursorIndexOfLevel != -1) {
      _entity.level = cursor.getInt(_cursorIndexOfLevel);
    }
    if (_cursorIndexOfLevelType != -1) {
      _entity.levelType = cursor.getInt(_cursorIndexOfLevelType);
    }
    if (_cursorIndexOfLevelScore != -1) {
      _entity.levelScore = cursor.getInt(_cursorIndexOfLevelScore);
    }
    if (_cursorIndexOfLevelName != -1) {
      // Each string column is copied as null when its stored value is NULL.
      if (cursor.isNull(_cursorIndexOfLevelName)) {
        _entity.levelName = null;
      } else {
        _entity.levelName = cursor.getString(_cursorIndexOfLevelName);
      }
    }
    if (_cursorIndexOfLevelResource != -1) {
      if (cursor.isNull(_cursorIndexOfLevelResource)) {
        _entity.levelResource = null;
      } else {
        _entity.levelResource = cursor.getString(_cursorIndexOfLevelResource);
      }
    }
    if (_cursorIndexOfLevelResourceV2 != -1) {
      if (cursor.isNull(_cursorIndexOfLevelResourceV2)) {
        _entity.levelResourceV2 = null;
      } else {
        _entity.levelResourceV2 = cursor.getString(_cursorIndexOfLevelResourceV2);
      }
    }
    if (_cursorIndexOfLevelResourceShareJson != -1) {
      if (cursor.isNull(_cursorIndexOfLevelResourceShareJson)) {
        _entity.levelResourceShareJson = null;
      } else {
        _entity.levelResourceShareJson = cursor.getString(_cursorIndexOfLevelResourceShareJson);
      }
    }
    return _entity;
  }

  // Returns an empty list because no type converters are required: every column is an integer or a
  // string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one entity in a transaction and returns its row id. If the insert throws,
  // endTransaction runs without the success mark and rolls the insert back.
  @Override
  public long doInsert(final LevelNobleTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLevelNobleTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Stores the whole list atomically, returning one row id per entity in input order. An error on
  // any entity discards the entire batch.
  @Override
  public List<Long> doInsertAll(final List<? extends LevelNobleTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfLevelNobleTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count of rows whose level equalled the entity's level, or 0 when none did.
  @Override
  public int doDelete(final LevelNobleTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfLevelNobleTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the supplied query and returns the first column of its first row as an int, or 0 when no
  // row comes back. The cursor is always closed.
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

  // Returns the first column of the first row, so it suits a count(*) query: with 5 matching rows
  // it returns 5, and with an empty cursor it returns 0.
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

  // Converts every row of the supplied query into an entity, in cursor order. An empty result
  // gives an empty list.
  @Override
  public List<LevelNobleTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LevelNobleTable> _result = new ArrayList<LevelNobleTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LevelNobleTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableLevelNobleTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
