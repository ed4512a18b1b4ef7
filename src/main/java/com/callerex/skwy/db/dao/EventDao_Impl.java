/*
 * Stores and reads EventTable2 rows for EventDao, with the columns _id, jsonStr and state, against
 * one RoomDatabase. Each write runs inside its own transaction, so a failure rolls that write
 * back. Reads turn cursor rows into EventTable2 objects. The state column drives a two-step flow.
 * Rows with state 0 are counted, fetched in batches and set to 1 by id. Rows with state 1 are
 * listed by id or removed in bulk, and the oldest state-0 rows can be trimmed by _id order.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.EventTable2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class EventDao_Impl extends EventDao {
  /**
   * Every statement in this class runs against this database, and each write method opens and
   * closes its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Its statement uses INSERT OR REPLACE, so a row whose key already exists is replaced. nullif(?,
   * 0) turns an _id of 0 into NULL, which lets the database assign the key. Example: an entity
   * with _id 0 gets a new id, while one with _id 42 overwrites row 42.
   */
  private final EntityInsertionAdapter<EventTable2> __insertionAdapterOfEventTable2;

  /**
   * Matches rows on _id alone; the passed entity's other fields play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<EventTable2> __deletionAdapterOfEventTable2;

  /**
   * One compiled statement, reused across calls, that removes every row whose state is 1; each use
   * is bracketed by acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByState;

  /**
   * Reusable statement that removes the N rows with state 0 and the lowest _id, where N is bound
   * as the LIMIT on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestPending;

  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventTable2 = new EntityInsertionAdapter<EventTable2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EventTable2` (`_id`,`jsonStr`,`state`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EventTable2 value) {
        // _id is bound as a plain long; the value 0 is the one the SQL maps to NULL.
        stmt.bindLong(1, value.get_id());
        // A null jsonStr has to go through bindNull, because bindString does not take null.
        if (value.jsonStr == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jsonStr);
        }
        stmt.bindLong(3, value.state);
      }
    };
    this.__deletionAdapterOfEventTable2 = new EntityDeletionOrUpdateAdapter<EventTable2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `EventTable2` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EventTable2 value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteByState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM EventTable2 WHERE state==1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldestPending = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM EventTable2 WHERE _id IN (SELECT _id FROM EventTable2 WHERE state == 0 ORDER BY _id ASC LIMIT ?)";
        return _query;
      }
    };
  }

  /**
   * Returns the number of rows removed, 0 if no row has that _id. If handle throws,
   * setTransactionSuccessful is never reached and endTransaction rolls back.
   */
  @Override
  public int doDelete(final EventTable2 obj) {
    int _total = 0;
    // Room checks the calling context before any database work; every other method here makes the
    // same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfEventTable2.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds one IN list with a placeholder per id. Example: ids [4, 9, 11] gives IN (?,?,?), with
   * 4, 9 and 11 bound at positions 1 to 3.
   */
  @Override
  public void doDeleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM EventTable2 WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call because its text depends on the list size, so it
    // cannot be kept in a shared field like the fixed deletes.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a query built by the caller and maps each row with the lenient converter, so the query
   * may select any subset of the three columns.
   */
  @Override
  public List<EventTable2> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The row count only sizes the list up front.
      final List<EventTable2> _result = new ArrayList<EventTable2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventTable2 _item;
        _item = __entityCursorConverterAsComHwcSkwyDbTableEventTable2(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when mapping a row throws.
      _cursor.close();
    }
  }

  /**
   * Returns the rowids in the same order as the input list. Since all inserts share one
   * transaction, a failure on any of them keeps none.
   */
  @Override
  public List<Long> doInsertAll(final List<? extends EventTable2> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEventTable2.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets state to 1 for each listed _id and returns the number of rows SQLite reports as changed.
   * Ids that match no row add nothing, so [3, 99] with only row 3 present returns 1.
   */
  @Override
  public int doUpdate(final List<Long> queryStr) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE EventTable2 SET state = 1 WHERE _id IN (");
    final int _inputSize = queryStr.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : queryStr) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The outer finally returns the shared statement through release even when the transaction
   * fails.
   */
  @Override
  public void doDeleteByState() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByState.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByState.release(_stmt);
    }
  }

  /**
   * Returns the first column of the first row as an int, or 0 when the query yields no rows; a
   * COUNT(*) over 7 rows returns 7.
   */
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

  /**
   * Oldest means lowest _id. Example: with state-0 ids 2, 5 and 8, a count of 2 removes 2 and 5. A
   * count larger than the number of such rows removes them all, and so does a negative count,
   * which SQLite reads as no limit.
   */
  @Override
  public void doDeleteOldestPending(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestPending.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldestPending.release(_stmt);
    }
  }

  /**
   * Reads the cursor the same way count does, taking the first column of the first row or 0, and
   * opens no transaction of its own.
   */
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

  /**
   * Counts rows with state 0 using a pooled RoomSQLiteQuery, which goes back to the pool only
   * after the cursor is closed.
   */
  @Override
  public int countState() {
    final String _sql = "select COUNT(*) from EventTable2 where state == 0";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  /**
   * Returns up to stateTmp rows with state 0; stateTmp is the LIMIT, not a state value. Ten such
   * rows with stateTmp 4 give 4 back, and with no ORDER BY the query does not fix which 4.
   */
  @Override
  public List<EventTable2> queryState(final int stateTmp) {
    final String _sql = "select * from EventTable2 where state == 0 limit ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateTmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups fit here because select * returns every column of the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonStr");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final List<EventTable2> _result = new ArrayList<EventTable2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTable2 _item;
        _item = new EventTable2();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        // jsonStr can be NULL in the table, so it is checked before it is read.
        if (_cursor.isNull(_cursorIndexOfJsonStr)) {
          _item.jsonStr = null;
        } else {
          _item.jsonStr = _cursor.getString(_cursorIndexOfJsonStr);
        }
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces one entity in its own transaction and returns the rowid SQLite reports for
   * it.
   */
  @Override
  public long doInsert(final EventTable2 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEventTable2.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns up to count _id values of rows with state 1, read from column 0; this fits as input
   * for doDeleteByIds.
   */
  @Override
  public List<Long> queryUpdatedIds(final int count) {
    final String _sql = "select _id from EVENTTABLE2 where state==1 limit?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so this DAO lists no converter classes.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one EventTable2 from the cursor's current row. A column missing from the cursor has
   * index -1, and that field is left at its default instead of throwing.
   */
  private EventTable2 __entityCursorConverterAsComHwcSkwyDbTableEventTable2(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfJsonStr = CursorUtil.getColumnIndex(cursor, "jsonStr");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final EventTable2 _entity;
    _entity = new EventTable2();
    if (_cursorIndexOfId != -1) {
      final long _tmp;
      _tmp = cursor.getLong(_cursorIndexOfId);
      _entity.set_id(_tmp);
    }
    if (_cursorIndexOfJsonStr != -1) {
      if (cursor.isNull(_cursorIndexOfJsonStr)) {
        _entity.jsonStr = null;
      } else {
        _entity.jsonStr = cursor.getString(_cursorIndexOfJsonStr);
      }
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.getInt(_cursorIndexOfState);
    }
    return _entity;
  }
}
