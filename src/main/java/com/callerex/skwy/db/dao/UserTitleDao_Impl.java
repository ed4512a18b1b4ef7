/*
 * Implements the user title DAO on a RoomDatabase for UserTitleTable, reading and writing through
 * the entity's getters and setters. Its key is a nullable Long id, and a null id is bound as NULL
 * both when inserting and when deleting. One cursor converter rebuilds entities for doFindAll and
 * queryByUserId. Deletion comes in two forms: a single-entity form that reports the rows removed
 * and a list form that returns nothing.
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

import com.callerex.skwy.db.table.UserTitleTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserTitleDao_Impl extends UserTitleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserTitleTable> __insertionAdapterOfUserTitleTable;

  private final EntityDeletionOrUpdateAdapter<UserTitleTable> __deletionAdapterOfUserTitleTable;

  public UserTitleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTitleTable = new EntityInsertionAdapter<UserTitleTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With a null id the row is inserted with a NULL key, so SQLite assigns one and
        // insertAndReturnId returns it. A non-null id replaces any stored row with that id,
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `UserTitleTable` (`id`,`userId`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserTitleTable entity) {
        // getId is checked for null before bindLong, because bindLong takes a primitive and
        // unboxing a null Long would throw NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // userId is a primitive int, so it is always bound as a number, never NULL.
        statement.bindLong(2, entity.getUserId());
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
      }
    };
    this.__deletionAdapterOfUserTitleTable = new EntityDeletionOrUpdateAdapter<UserTitleTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `UserTitleTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserTitleTable entity) {
        // A null id binds NULL, and id = NULL is never true in SQL. Deleting an entity without an
        // id therefore removes nothing, and handle returns 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // Builds one entity from the current cursor row through setters, without moving the cursor. A
  // column absent from the result (index -1) leaves its property as the constructor set it.
  private UserTitleTable __entityCursorConverter_comCallerexSkwyDbTableUserTitleTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final UserTitleTable _entity = new UserTitleTable();
    if (_cursorIndexOfId != -1) {
      // isNull is checked first, so a NULL id comes back as null instead of passing through
      // getLong.
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.setId(null);
      } else {
        _entity.setId(cursor.getLong(_cursorIndexOfId));
      }
    }
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.getInt(_cursorIndexOfUserId));
    }
    if (_cursorIndexOfTitle != -1) {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _entity.setTitle(null);
      } else {
        _entity.setTitle(cursor.getString(_cursorIndexOfTitle));
      }
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final UserTitleTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Commits only after the adapter returns. An exception skips setTransactionSuccessful, and
      // endTransaction in finally rolls the insert back.
      final long _result = __insertionAdapterOfUserTitleTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends UserTitleTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failed row undoes the rows written before it.
      // The ids come back in input order.
      final List<Long> _result = __insertionAdapterOfUserTitleTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final UserTitleTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfUserTitleTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every entity in the list in one transaction, matching each by its id. Unlike the
  // single-entity overload it returns no count, and a failure on any entity rolls back all of
  // them.
  @Override
  public void doDelete(final List<? extends UserTitleTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserTitleTable.handleMultiple(list);
      __db.setTransactionSuccessful();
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
      // The first column of the first row is the result, or 0 when the caller's query returns no
      // rows. No transaction wraps this call.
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
  public List<UserTitleTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserTitleTable> _result = new ArrayList<UserTitleTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserTitleTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableUserTitleTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<UserTitleTable> queryByUserId(final int userId) {
    // userId fills the single placeholder. For example, queryByUserId(7) binds 7 at position 1 and
    // returns each title row of that user, or an empty list when there is none.
    final String _sql = "select * from UserTitleTable where userId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserTitleTable> _result = new ArrayList<UserTitleTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallerexSkwyDbTableUserTitleTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Release hands the pooled statement from acquire back to Room, after the cursor it fed has
      // been closed.
      _statement.release();
    }
  }
}
