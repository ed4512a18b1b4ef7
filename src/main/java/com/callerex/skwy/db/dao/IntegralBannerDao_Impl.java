/*
 * Implements the IntegralBannerDao operations on IntegralBannerTable rows against one
 * RoomDatabase. The constructor builds two adapters: one for an insert-or-replace statement and
 * one for a delete-by-id statement, each binding entity fields into its statement. The write
 * methods run these adapters inside a transaction. The read methods run a SupportSQLiteQuery
 * supplied by the caller, and doFindAll turns each row into an entity through the private cursor
 * converter. Each database method first asserts it is not inside a suspending transaction, and it
 * ends its transaction or closes its cursor in a finally block.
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

import com.callerex.skwy.db.table.IntegralBannerTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IntegralBannerDao_Impl extends IntegralBannerDao {
  // Database that every statement and cursor in this class runs against; both adapters share it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IntegralBannerTable> __insertionAdapterOfIntegralBannerTable;

  private final EntityDeletionOrUpdateAdapter<IntegralBannerTable> __deletionAdapterOfIntegralBannerTable;

  public IntegralBannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The column list in the SQL must stay in step with bind indexes 1 to 6 below. A row that
    // conflicts on a primary or unique key is replaced instead of making the insert fail.
    this.__insertionAdapterOfIntegralBannerTable = new EntityInsertionAdapter<IntegralBannerTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `IntegralBannerTable` (`id`,`index`,`pic`,`state`,`targetUrl`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final IntegralBannerTable entity) {
        // id is bound without a null check, so it must be non-null here. pic and targetUrl may be
        // null and are then bound as SQL NULL.
        statement.bindString(1, entity.id);
        statement.bindLong(2, entity.index);
        if (entity.pic == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.pic);
        }
        statement.bindLong(4, entity.state);
        if (entity.targetUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.targetUrl);
        }
        statement.bindLong(6, entity.time);
      }
    };
    // Deletion matches on id alone, so only the id field of the passed entity matters.
    this.__deletionAdapterOfIntegralBannerTable = new EntityDeletionOrUpdateAdapter<IntegralBannerTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `IntegralBannerTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final IntegralBannerTable entity) {
        statement.bindString(1, entity.id);
      }
    };
  }

  // Builds one entity from the cursor's current row, looking up each column by name. A column
  // missing from the result has index -1 and is skipped, so its field keeps its constructor value.
  // For example, a query selecting only id and pic yields an entity whose index, state and time
  // are left unset.
  private IntegralBannerTable __entityCursorConverter_comCallerexSkwyDbTableIntegralBannerTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndex(cursor, "targetUrl");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final IntegralBannerTable _entity = new IntegralBannerTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getString(_cursorIndexOfId);
    }
    if (_cursorIndexOfIndex != -1) {
      _entity.index = cursor.getInt(_cursorIndexOfIndex);
    }
    if (_cursorIndexOfPic != -1) {
      if (cursor.isNull(_cursorIndexOfPic)) {
        _entity.pic = null;
      } else {
        _entity.pic = cursor.getString(_cursorIndexOfPic);
      }
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.getInt(_cursorIndexOfState);
    }
    if (_cursorIndexOfTargetUrl != -1) {
      if (cursor.isNull(_cursorIndexOfTargetUrl)) {
        _entity.targetUrl = null;
      } else {
        _entity.targetUrl = cursor.getString(_cursorIndexOfTargetUrl);
      }
    }
    if (_cursorIndexOfTime != -1) {
      _entity.time = cursor.getInt(_cursorIndexOfTime);
    }
    return _entity;
  }

  // Returns an empty list because no database-level type converters are needed: every column binds
  // directly as a string or an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one banner in its own transaction and returns the row id SQLite reports. If the insert
  // throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
  @Override
  public long doInsert(final IntegralBannerTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfIntegralBannerTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so a failure on any element also undoes the earlier
  // ones. The returned list holds one row id per entity, in input order.
  @Override
  public List<Long> doInsertAll(final List<? extends IntegralBannerTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfIntegralBannerTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose id matched the entity's id, or 0 when none did. A thrown
  // error leaves the transaction unmarked, so it rolls back.
  @Override
  public int doDelete(final IntegralBannerTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfIntegralBannerTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the given query through a cursor. It returns the integer in the first column of the first
  // row, or 0 when the query yields no rows. The cursor is closed even if reading throws.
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

  // Uses the same pattern as doDeleteAll. For select count(*) over 3 banner rows, moveToFirst
  // succeeds and the method returns 3. An empty cursor gives 0.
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

  // Collects every row of the supplied query into a list presized to the cursor's row count. An
  // empty result gives an empty list rather than null.
  @Override
  public List<IntegralBannerTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<IntegralBannerTable> _result = new ArrayList<IntegralBannerTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntegralBannerTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableIntegralBannerTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
