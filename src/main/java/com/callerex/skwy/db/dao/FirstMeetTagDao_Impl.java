/*
 * Implements FirstMeetTagDao and its inherited operations against a RoomDatabase, using prepared
 * SQLite statements and cursors. The constructor builds one insertion adapter, one delete-by-key
 * adapter and four reusable statements. Each write method acquires its statement, binds arguments,
 * runs it inside a transaction and releases it in a finally block. Reads bind arguments into a
 * pooled RoomSQLiteQuery, walk the cursor and copy each column into a new FirstMeetTagTable,
 * turning 0/1 integers into booleans. Every cursor and pooled object is closed or released even
 * when a step throws.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.FirstMeetTagTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.SharedSQLiteStatement;
import androidx.annotation.NonNull;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class FirstMeetTagDao_Impl extends FirstMeetTagDao {
  /**
   * Database on which every statement and transaction runs.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE; used by doInsert and doInsertAll.
   */
  private final EntityInsertionAdapter<FirstMeetTagTable> __insertionAdapterOfFirstMeetTagTable;

  /**
   * Deletes by primary key only; used by doDelete.
   */
  private final EntityDeletionOrUpdateAdapter<FirstMeetTagTable> __deletionAdapterOfFirstMeetTagTable;

  /**
   * Reusable prepared statements, one per fixed update or delete query; each is borrowed with
   * acquire and must be handed back with release after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDoDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDoUpdateGiftGetState;

  private final SharedSQLiteStatement __preparedStmtOfDoUpdateGiftPlayState;

  private final SharedSQLiteStatement __preparedStmtOfDoUpdateJoinRoomTipState;

  /**
   * Only builds the adapters and statements; each SQL string is prepared when its statement is
   * first acquired, not here.
   */
  public FirstMeetTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFirstMeetTagTable = new EntityInsertionAdapter<FirstMeetTagTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL instead of binding 0. OR REPLACE makes a row
        // that collides on a unique column overwrite the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `FirstMeetTagTable` (`key`,`selfUserId`,`userId`,`overTime`,`giftBagIsGet`,`giftIsPlay`,`goodsPic`,`joinTipIsShow`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FirstMeetTagTable entity) {
        // Positions 1 to 8 follow the column list in createQuery; booleans are bound as 1 or 0,
        // and a null goodsPic as SQL NULL.
        statement.bindLong(1, entity.getKey());
        statement.bindLong(2, entity.getSelfUserId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getOverTime());
        final int _tmp;
        _tmp = entity.getGiftBagIsGet() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getGiftIsPlay() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getGoodsPic() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoodsPic());
        }
        final int _tmp_2;
        _tmp_2 = entity.getJoinTipIsShow() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
      }
    };
    this.__deletionAdapterOfFirstMeetTagTable = new EntityDeletionOrUpdateAdapter<FirstMeetTagTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on key alone, so the entity's other fields play no part in which row is deleted.
        return "DELETE FROM `FirstMeetTagTable` WHERE `key` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FirstMeetTagTable entity) {
        statement.bindLong(1, entity.getKey());
      }
    };
    this.__preparedStmtOfDoDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders run userId then selfUserId, and doDeleteByUserId binds in that order.
        final String _query = "DELETE FROM FirstMeetTagTable where userId = ? and selfUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDoUpdateGiftGetState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new flag, 2 is userId and 3 is selfUserId; all three update
        // statements share this layout.
        final String _query = "UPDATE FirstMeetTagTable SET giftBagIsGet = ? WHERE userId = ? and selfUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDoUpdateGiftPlayState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE FirstMeetTagTable SET giftIsPlay = ? WHERE userId = ? and selfUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDoUpdateJoinRoomTipState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE FirstMeetTagTable SET joinTipIsShow = ? WHERE userId = ? and selfUserId = ?";
        return _query;
      }
    };
  }

  /**
   * Builds an entity from the current cursor row for queries whose columns are not known in
   * advance, as in doFindAll. A column missing from the cursor gives index -1 and its setter is
   * skipped, which leaves that field as the FirstMeetTagTable constructor set it.
   */
  private FirstMeetTagTable __entityCursorConverter_comHwcSkwyDbTableFirstMeetTagTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfSelfUserId = CursorUtil.getColumnIndex(cursor, "selfUserId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfOverTime = CursorUtil.getColumnIndex(cursor, "overTime");
    final int _cursorIndexOfGiftBagIsGet = CursorUtil.getColumnIndex(cursor, "giftBagIsGet");
    final int _cursorIndexOfGiftIsPlay = CursorUtil.getColumnIndex(cursor, "giftIsPlay");
    final int _cursorIndexOfGoodsPic = CursorUtil.getColumnIndex(cursor, "goodsPic");
    final int _cursorIndexOfJoinTipIsShow = CursorUtil.getColumnIndex(cursor, "joinTipIsShow");
    final FirstMeetTagTable _entity = new FirstMeetTagTable();
    if (_cursorIndexOfKey != -1) {
      _entity.setKey(cursor.getLong(_cursorIndexOfKey));
    }
    if (_cursorIndexOfSelfUserId != -1) {
      final int _tmpSelfUserId;
      _tmpSelfUserId = cursor.getInt(_cursorIndexOfSelfUserId);
      _entity.setSelfUserId(_tmpSelfUserId);
    }
    if (_cursorIndexOfUserId != -1) {
      final int _tmpUserId;
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfOverTime != -1) {
      final long _tmpOverTime;
      _tmpOverTime = cursor.getLong(_cursorIndexOfOverTime);
      _entity.setOverTime(_tmpOverTime);
    }
    if (_cursorIndexOfGiftBagIsGet != -1) {
      final boolean _tmpGiftBagIsGet;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfGiftBagIsGet);
      // Any non-zero value reads as true, so a stored 2 also becomes true.
      _tmpGiftBagIsGet = _tmp != 0;
      _entity.setGiftBagIsGet(_tmpGiftBagIsGet);
    }
    if (_cursorIndexOfGiftIsPlay != -1) {
      final boolean _tmpGiftIsPlay;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfGiftIsPlay);
      _tmpGiftIsPlay = _tmp_1 != 0;
      _entity.setGiftIsPlay(_tmpGiftIsPlay);
    }
    if (_cursorIndexOfGoodsPic != -1) {
      final String _tmpGoodsPic;
      // Cursor.getString on a NULL column is implementation-defined, so NULL is tested explicitly
      // to get a Java null.
      if (cursor.isNull(_cursorIndexOfGoodsPic)) {
        _tmpGoodsPic = null;
      } else {
        _tmpGoodsPic = cursor.getString(_cursorIndexOfGoodsPic);
      }
      _entity.setGoodsPic(_tmpGoodsPic);
    }
    if (_cursorIndexOfJoinTipIsShow != -1) {
      final boolean _tmpJoinTipIsShow;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfJoinTipIsShow);
      _tmpJoinTipIsShow = _tmp_2 != 0;
      _entity.setJoinTipIsShow(_tmpJoinTipIsShow);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Runs a caller-built query and returns the int in the first column of the first row, or 0 when
   * there are no rows; for example, SELECT COUNT(*) over three rows gives 3.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    // This is a blocking call, and Room rejects it here if the thread is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the caller's query through a cursor and returns the first column of the first row, or 0
   * for an empty cursor; what gets removed and what number comes back depend entirely on that
   * query.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void doDeleteByUserId(final int selfUserId, final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDoDeleteByUserId.acquire();
    // userId fills placeholder 1 and selfUserId placeholder 2, matching the SQL even though the
    // Java parameters come the other way round.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, selfUserId);
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the delete back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released whether or not the transaction committed, so the shared statement is free for the
      // next call.
      __preparedStmtOfDoDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<FirstMeetTagTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count and filled through the converter that tolerates missing columns,
      // because the caller chooses the query's columns.
      final List<FirstMeetTagTable> _result = new ArrayList<FirstMeetTagTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FirstMeetTagTable _item;
        _item = __entityCursorConverter_comHwcSkwyDbTableFirstMeetTagTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends FirstMeetTagTable> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any element rolls back the whole batch;
      // the returned list holds one row id per element, in input order.
      final List<Long> _result = __insertionAdapterOfFirstMeetTagTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FirstMeetTagTable> doQueryBySelfUserId(final int selfUserId) {
    final String _sql = "select * from FirstMeetTagTable where selfUserId = ?";
    // Borrowed from a pool with one bind slot; released in the finally below, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selfUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These queries select *, so every column is expected; getColumnIndexOrThrow fails at once
      // if the table lacks one, instead of quietly leaving defaults.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfSelfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "selfUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOverTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overTime");
      final int _cursorIndexOfGiftBagIsGet = CursorUtil.getColumnIndexOrThrow(_cursor, "giftBagIsGet");
      final int _cursorIndexOfGiftIsPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIsPlay");
      final int _cursorIndexOfGoodsPic = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPic");
      final int _cursorIndexOfJoinTipIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTipIsShow");
      final List<FirstMeetTagTable> _result = new ArrayList<FirstMeetTagTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FirstMeetTagTable _item;
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfKey);
        final int _tmpSelfUserId;
        _tmpSelfUserId = _cursor.getInt(_cursorIndexOfSelfUserId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final long _tmpOverTime;
        _tmpOverTime = _cursor.getLong(_cursorIndexOfOverTime);
        final boolean _tmpGiftBagIsGet;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGiftBagIsGet);
        _tmpGiftBagIsGet = _tmp != 0;
        final boolean _tmpGiftIsPlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfGiftIsPlay);
        _tmpGiftIsPlay = _tmp_1 != 0;
        final String _tmpGoodsPic;
        if (_cursor.isNull(_cursorIndexOfGoodsPic)) {
          _tmpGoodsPic = null;
        } else {
          _tmpGoodsPic = _cursor.getString(_cursorIndexOfGoodsPic);
        }
        final boolean _tmpJoinTipIsShow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfJoinTipIsShow);
        _tmpJoinTipIsShow = _tmp_2 != 0;
        // Values are read into locals first, then copied into a fresh entity, one per row.
        _item = new FirstMeetTagTable();
        _item.setKey(_tmpKey);
        _item.setSelfUserId(_tmpSelfUserId);
        _item.setUserId(_tmpUserId);
        _item.setOverTime(_tmpOverTime);
        _item.setGiftBagIsGet(_tmpGiftBagIsGet);
        _item.setGiftIsPlay(_tmpGiftIsPlay);
        _item.setGoodsPic(_tmpGoodsPic);
        _item.setJoinTipIsShow(_tmpJoinTipIsShow);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FirstMeetTagTable doQueryByUserId(final int selfUserId, final int userId) {
    final String _sql = "select * from FirstMeetTagTable where userId = ? and selfUserId = ?";
    // Two bind slots: slot 1 is userId and slot 2 is selfUserId, following the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, selfUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfSelfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "selfUserId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOverTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overTime");
      final int _cursorIndexOfGiftBagIsGet = CursorUtil.getColumnIndexOrThrow(_cursor, "giftBagIsGet");
      final int _cursorIndexOfGiftIsPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIsPlay");
      final int _cursorIndexOfGoodsPic = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPic");
      final int _cursorIndexOfJoinTipIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTipIsShow");
      final FirstMeetTagTable _result;
      // Only the first matching row is used, and with no match the result is null, which the
      // wrapper passes on.
      if (_cursor.moveToFirst()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfKey);
        final int _tmpSelfUserId;
        _tmpSelfUserId = _cursor.getInt(_cursorIndexOfSelfUserId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final long _tmpOverTime;
        _tmpOverTime = _cursor.getLong(_cursorIndexOfOverTime);
        final boolean _tmpGiftBagIsGet;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGiftBagIsGet);
        _tmpGiftBagIsGet = _tmp != 0;
        final boolean _tmpGiftIsPlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfGiftIsPlay);
        _tmpGiftIsPlay = _tmp_1 != 0;
        final String _tmpGoodsPic;
        if (_cursor.isNull(_cursorIndexOfGoodsPic)) {
          _tmpGoodsPic = null;
        } else {
          _tmpGoodsPic = _cursor.getString(_cursorIndexOfGoodsPic);
        }
        final boolean _tmpJoinTipIsShow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfJoinTipIsShow);
        _tmpJoinTipIsShow = _tmp_2 != 0;
        _result = new FirstMeetTagTable();
        _result.setKey(_tmpKey);
        _result.setSelfUserId(_tmpSelfUserId);
        _result.setUserId(_tmpUserId);
        _result.setOverTime(_tmpOverTime);
        _result.setGiftBagIsGet(_tmpGiftBagIsGet);
        _result.setGiftIsPlay(_tmpGiftIsPlay);
        _result.setGoodsPic(_tmpGoodsPic);
        _result.setJoinTipIsShow(_tmpJoinTipIsShow);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The second parameter, uid, is the row's userId, and state is stored as 1 or 0. Returns how
   * many rows changed, which is 0 when no row has this pair.
   */
  @Override
  public int doUpdateGiftGetState(final int selfUserId, final int uid, final boolean state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDoUpdateGiftGetState.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = state ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, selfUserId);
    try {
      __db.beginTransaction();
      try {
        // The count is read before commit; if the update throws, the transaction rolls back and
        // the exception goes to the caller.
        final int _tmp_1 = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _tmp_1;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDoUpdateGiftGetState.release(_stmt);
    }
  }

  /**
   * Same steps as doUpdateGiftGetState, but sets giftIsPlay.
   */
  @Override
  public int doUpdateGiftPlayState(final int selfUserId, final int uid, final boolean state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDoUpdateGiftPlayState.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = state ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, selfUserId);
    try {
      __db.beginTransaction();
      try {
        final int _tmp_1 = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _tmp_1;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDoUpdateGiftPlayState.release(_stmt);
    }
  }

  /**
   * Same steps as doUpdateGiftGetState, but sets joinTipIsShow.
   */
  @Override
  public int doUpdateJoinRoomTipState(final int selfUserId, final int uid, final boolean state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDoUpdateJoinRoomTipState.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = state ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, selfUserId);
    try {
      __db.beginTransaction();
      try {
        final int _tmp_1 = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _tmp_1;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDoUpdateJoinRoomTipState.release(_stmt);
    }
  }

  @Override
  public int doDelete(final FirstMeetTagTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the key-based delete removed, which is 0 when the
      // entity's key is not in the table.
      final int _total = __deletionAdapterOfFirstMeetTagTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final FirstMeetTagTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the insert-or-replace; a key of 0 reaches the table as NULL because
      // of the statement's nullif.
      final long _result = __insertionAdapterOfFirstMeetTagTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
