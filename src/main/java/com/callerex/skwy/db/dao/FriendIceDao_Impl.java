/*
 * Implements the FriendIceDao operations on a Room database for FriendIceTable rows. The
 * constructor builds two statement adapters, one holding the INSERT OR REPLACE SQL and one holding
 * the DELETE by id, and each binds an entity's fields. The write methods run these adapters inside
 * a database transaction. The read methods run a query passed in by the caller and either map
 * every row through the cursor converter or return the first column of the first row as an int.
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

import com.callerex.skwy.db.table.FriendIceTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendIceDao_Impl extends FriendIceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FriendIceTable> __insertionAdapterOfFriendIceTable;

  private final EntityDeletionOrUpdateAdapter<FriendIceTable> __deletionAdapterOfFriendIceTable;

  public FriendIceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // A row that conflicts on a unique or primary key constraint is replaced instead of making the
    // insert fail.
    this.__insertionAdapterOfFriendIceTable = new EntityInsertionAdapter<FriendIceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FriendIceTable` (`id`,`pic`,`type`,`time`,`state`,`title`,`showType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FriendIceTable entity) {
        statement.bindString(1, entity.id);
        // Nullable text columns get SQL NULL, while id and the numeric columns are bound as they
        // are.
        if (entity.pic == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.pic);
        }
        statement.bindLong(3, entity.type);
        statement.bindLong(4, entity.time);
        statement.bindLong(5, entity.state);
        if (entity.title == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.title);
        }
        statement.bindLong(7, entity.showType);
      }
    };
    // Deletion matches on id alone, so only the entity's id needs to be set.
    this.__deletionAdapterOfFriendIceTable = new EntityDeletionOrUpdateAdapter<FriendIceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `FriendIceTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FriendIceTable entity) {
        statement.bindString(1, entity.id);
      }
    };
  }

  // Columns are found by name, and a column missing from the result is skipped, leaving that field
  // at the value FriendIceTable's constructor gives it. Queries that select only some columns
  // still map.
  private FriendIceTable __entityCursorConverter_comCallerexSkwyDbTableFriendIceTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfShowType = CursorUtil.getColumnIndex(cursor, "showType");
    final FriendIceTable _entity = new FriendIceTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getString(_cursorIndexOfId);
    }
    if (_cursorIndexOfPic != -1) {
      if (cursor.isNull(_cursorIndexOfPic)) {
        _entity.pic = null;
      } else {
        _entity.pic = cursor.getString(_cursorIndexOfPic);
      }
    }
    if (_cursorIndexOfType != -1) {
      _entity.type = cursor.getInt(_cursorIndexOfType);
    }
    if (_cursorIndexOfTime != -1) {
      _entity.time = cursor.getLong(_cursorIndexOfTime);
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.getInt(_cursorIndexOfState);
    }
    if (_cursorIndexOfTitle != -1) {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _entity.title = null;
      } else {
        _entity.title = cursor.getString(_cursorIndexOfTitle);
      }
    }
    if (_cursorIndexOfShowType != -1) {
      _entity.showType = cursor.getInt(_cursorIndexOfShowType);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final FriendIceTable entity) {
    // Throws if called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. Marking the transaction successful before endTransaction commits
      // it, while an exception skips the mark and rolls it back.
      final long _result = __insertionAdapterOfFriendIceTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends FriendIceTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure keeps none of them; the ids come back in
      // the list's order.
      final List<Long> _result = __insertionAdapterOfFriendIceTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final FriendIceTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row has the entity's id.
      _total += __deletionAdapterOfFriendIceTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Only column 0 of the first row is read, so the query must put its result there; with no rows
    // the result is 0.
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
    // Same shape as doDeleteAll: the first row's first column as an int, or 0 for an empty result.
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
  public List<FriendIceTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized to the row count up front, and each row becomes a new entity.
      final List<FriendIceTable> _result = new ArrayList<FriendIceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendIceTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableFriendIceTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even if mapping a row throws.
      _cursor.close();
    }
  }
}
