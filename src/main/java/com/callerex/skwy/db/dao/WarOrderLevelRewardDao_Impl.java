/*
 * Implements WarOrderLevelRewardDao, persisting WarOrderLevelRewardTable rows that hold an id, a
 * nullable battleId, a level and two reward fields. rewards and advanceRewards are both turned
 * into text by the same WarOrderLevelRewardConverter on write and rebuilt by it on read. The
 * constructor prepares an insert-or-replace adapter and a delete-by-id adapter, which the write
 * methods run inside transactions. Read methods execute a caller-supplied query and map its rows
 * through the private cursor converter.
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

import com.callerex.skwy.db.table.WarOrderLevelRewardTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WarOrderLevelRewardDao_Impl extends WarOrderLevelRewardDao {
  // Shared handle for every query and transaction in this DAO.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WarOrderLevelRewardTable> __insertionAdapterOfWarOrderLevelRewardTable;

  private final EntityDeletionOrUpdateAdapter<WarOrderLevelRewardTable> __deletionAdapterOfWarOrderLevelRewardTable;

  public WarOrderLevelRewardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWarOrderLevelRewardTable = new EntityInsertionAdapter<WarOrderLevelRewardTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The five placeholders follow this column order. nullif maps an id of 0 to NULL so a new
        // row gets a database-chosen id, while a non-zero id overwrites the row with that id.
        return "INSERT OR REPLACE INTO `WarOrderLevelRewardTable` (`id`,`battleId`,`level`,`rewards`,`advanceRewards`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WarOrderLevelRewardTable entity) {
        statement.bindLong(1, entity.id);
        // A null battleId is stored as SQL NULL.
        if (entity.battleId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.battleId);
        }
        statement.bindLong(3, entity.level);
        // rewards and advanceRewards are encoded by the same converter method; a null encoding
        // becomes SQL NULL.
        final String _tmp_4 = WarOrderLevelRewardTable.WarOrderLevelRewardConverter.toDataString(entity.rewards);
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_4);
        }
        final String _tmp_5 = WarOrderLevelRewardTable.WarOrderLevelRewardConverter.toDataString(entity.advanceRewards);
        if (_tmp_5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfWarOrderLevelRewardTable = new EntityDeletionOrUpdateAdapter<WarOrderLevelRewardTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id only; battleId and level do not narrow it.
        return "DELETE FROM `WarOrderLevelRewardTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WarOrderLevelRewardTable entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  // Reads the current row into a new entity, skipping any column missing from the query's result
  // (index -1). For example, a query selecting only id and level returns entities whose battleId
  // and reward fields keep their constructor defaults.
  private WarOrderLevelRewardTable __entityCursorConverter_comCallerexSkwyDbTableWarOrderLevelRewardTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfBattleId = CursorUtil.getColumnIndex(cursor, "battleId");
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(cursor, "level");
    final int _cursorIndexOfRewards = CursorUtil.getColumnIndex(cursor, "rewards");
    final int _cursorIndexOfAdvanceRewards = CursorUtil.getColumnIndex(cursor, "advanceRewards");
    final WarOrderLevelRewardTable _entity = new WarOrderLevelRewardTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfBattleId != -1) {
      // Checked before getString so that a NULL battleId stays null.
      if (cursor.isNull(_cursorIndexOfBattleId)) {
        _entity.battleId = null;
      } else {
        _entity.battleId = cursor.getString(_cursorIndexOfBattleId);
      }
    }
    if (_cursorIndexOfLevel != -1) {
      _entity.level = cursor.getInt(_cursorIndexOfLevel);
    }
    if (_cursorIndexOfRewards != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfRewards)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfRewards);
      }
      // The raw string, or null for a NULL column, is decoded by toBean.
      _entity.rewards = WarOrderLevelRewardTable.WarOrderLevelRewardConverter.toBean(_tmp);
    }
    if (_cursorIndexOfAdvanceRewards != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfAdvanceRewards)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAdvanceRewards);
      }
      // Decoded with the same converter as rewards.
      _entity.advanceRewards = WarOrderLevelRewardTable.WarOrderLevelRewardConverter.toBean(_tmp);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances are registered, because the reward converter is used through static
    // calls.
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final WarOrderLevelRewardTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. If the insert throws, endTransaction runs without
      // the success flag and rolls back.
      final long _result = __insertionAdapterOfWarOrderLevelRewardTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends WarOrderLevelRewardTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written atomically, and the returned ids follow input order.
      final List<Long> _result = __insertionAdapterOfWarOrderLevelRewardTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final WarOrderLevelRewardTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row with this id exists.
      _total += __deletionAdapterOfWarOrderLevelRewardTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The result is the int in the first column of the first row of the caller's query, or 0 when
    // the query yields no row.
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
    // Meant for a COUNT-style query; an empty result counts as 0.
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
  public List<WarOrderLevelRewardTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sizing from getCount avoids regrowth, and an empty result gives an empty list.
      final List<WarOrderLevelRewardTable> _result = new ArrayList<WarOrderLevelRewardTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WarOrderLevelRewardTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableWarOrderLevelRewardTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so an exception from the converter does not leave the cursor open.
      _cursor.close();
    }
  }
}
