/*
 * Implements LevelDao for LevelTable rows, whose four list fields are stored as strings. On
 * writes, each list passes through LevelTable.LevelConverter.toDataString. On reads, each stored
 * string passes back through LevelConverter.toBean, so the two methods must agree on the format.
 * Insert and delete use adapters built in the constructor and run inside transactions. The query
 * methods read cursors and close them in finally blocks, and query() adds a fixed single-row
 * select on top of the shared operations.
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

import com.callerex.skwy.db.table.LevelTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LevelDao_Impl extends LevelDao {
  // Shared database handle used by both adapters and by every query method.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LevelTable> __insertionAdapterOfLevelTable;

  private final EntityDeletionOrUpdateAdapter<LevelTable> __deletionAdapterOfLevelTable;

  public LevelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevelTable = new EntityInsertionAdapter<LevelTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity left with id 0 is written with a
        // NULL id instead of the literal 0. Any other id is written as given, and a conflicting
        // row is replaced.
        return "INSERT OR REPLACE INTO `LevelTable` (`id`,`wealthList`,`charmList`,`vipLevelList`,`giftRankLevelList`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LevelTable entity) {
        // id is bound unchanged; the nullif in the SQL is what treats the value 0 specially.
        statement.bindLong(1, entity.id);
        // Each list is first converted to its stored string. When the converter returns null, the
        // column is bound as SQL NULL.
        final String _tmp_2 = LevelTable.LevelConverter.toDataString(entity.wealthList);
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = LevelTable.LevelConverter.toDataString(entity.charmList);
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
        final String _tmp_4 = LevelTable.LevelConverter.toDataString(entity.vipLevelList);
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_4);
        }
        final String _tmp_5 = LevelTable.LevelConverter.toDataString(entity.giftRankLevelList);
        if (_tmp_5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_5);
        }
      }
    };
    // Rows are deleted by id only; the other fields of the passed entity are ignored.
    this.__deletionAdapterOfLevelTable = new EntityDeletionOrUpdateAdapter<LevelTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `LevelTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LevelTable entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  // Builds a LevelTable from the current cursor row. A column missing from the projection (index
  // -1) is skipped, so its field keeps its constructor value. A list column that is present but
  // NULL passes null into LevelConverter.toBean, and whatever toBean returns becomes the field.
  private LevelTable __entityCursorConverter_comCallerexSkwyDbTableLevelTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfWealthList = CursorUtil.getColumnIndex(cursor, "wealthList");
    final int _cursorIndexOfCharmList = CursorUtil.getColumnIndex(cursor, "charmList");
    final int _cursorIndexOfVipLevelList = CursorUtil.getColumnIndex(cursor, "vipLevelList");
    final int _cursorIndexOfGiftRankLevelList = CursorUtil.getColumnIndex(cursor, "giftRankLevelList");
    final LevelTable _entity = new LevelTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfWealthList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfWealthList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfWealthList);
      }
      _entity.wealthList = LevelTable.LevelConverter.toBean(_tmp);
    }
    if (_cursorIndexOfCharmList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCharmList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCharmList);
      }
      _entity.charmList = LevelTable.LevelConverter.toBean(_tmp);
    }
    if (_cursorIndexOfVipLevelList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfVipLevelList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfVipLevelList);
      }
      _entity.vipLevelList = LevelTable.LevelConverter.toBean(_tmp);
    }
    if (_cursorIndexOfGiftRankLevelList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfGiftRankLevelList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfGiftRankLevelList);
      }
      _entity.giftRankLevelList = LevelTable.LevelConverter.toBean(_tmp);
    }
    return _entity;
  }

  // Returns an empty list because this class calls LevelConverter directly instead of relying on a
  // registered database type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one row inside a transaction and returns the row id SQLite reports. An exception skips
  // setTransactionSuccessful, so endTransaction rolls the insert back.
  @Override
  public long doInsert(final LevelTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLevelTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all entities under one transaction, converting each through the adapter's bind. A
  // failure on any element rolls back the earlier ones too. Row ids come back in input order.
  @Override
  public List<Long> doInsertAll(final List<? extends LevelTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfLevelTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows had the entity's id, or 0 if none matched.
  @Override
  public int doDelete(final LevelTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfLevelTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads an integer from the first column of the first row of the supplied query, and returns 0
  // for an empty result.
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

  // Returns the first column of the first row as an int. For example, it returns 2 for select
  // count(*) over two rows, and 0 if the cursor is empty.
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

  // Maps every row of the supplied query through the cursor converter into a list presized to the
  // row count. Returns an empty list when there are no rows.
  @Override
  public List<LevelTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LevelTable> _result = new ArrayList<LevelTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LevelTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableLevelTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first row of LevelTable, or null when the table is empty. If the table holds
  // several rows, which one comes back is not fixed, because the SQL has no order by.
  @Override
  public LevelTable query() {
    final String _sql = "select * from LevelTable limit 1";
    final int _argCount = 0;
    // The statement comes from RoomSQLiteQuery's pool. The finally block returns it with
    // release(), after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LevelTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallerexSkwyDbTableLevelTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
