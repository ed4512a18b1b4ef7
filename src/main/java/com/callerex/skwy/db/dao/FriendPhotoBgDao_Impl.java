/*
 * Implements FriendPhotoBgDao for FriendPhotoBgTable rows on a Room database. The constructor
 * builds an INSERT OR REPLACE adapter and a DELETE by id adapter. Writes bind the entity through
 * these adapters inside a transaction, and reads turn each cursor row into an entity with the
 * private converter. The backgrounds field is stored as one text column, which
 * FriendPhotoBgTable.FriendPhotoConverter turns into a string on write and back on read.
 * queryByType is the only query whose SQL is fixed here; the others run a query passed in by the
 * caller.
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

import com.callerex.skwy.db.table.FriendPhotoBgTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendPhotoBgDao_Impl extends FriendPhotoBgDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FriendPhotoBgTable> __insertionAdapterOfFriendPhotoBgTable;

  private final EntityDeletionOrUpdateAdapter<FriendPhotoBgTable> __deletionAdapterOfFriendPhotoBgTable;

  public FriendPhotoBgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendPhotoBgTable = new EntityInsertionAdapter<FriendPhotoBgTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row that conflicts on a unique or primary key is replaced, so writing an entity again
        // overwrites the stored one.
        return "INSERT OR REPLACE INTO `FriendPhotoBgTable` (`id`,`createTime`,`startTime`,`endTime`,`groupName`,`type`,`backgrounds`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FriendPhotoBgTable entity) {
        statement.bindString(1, entity.id);
        statement.bindLong(2, entity.createTime);
        statement.bindLong(3, entity.startTime);
        statement.bindLong(4, entity.endTime);
        if (entity.groupName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.groupName);
        }
        statement.bindLong(6, entity.type);
        // The converter's string form goes in column 7, and a null string binds SQL NULL.
        final String _tmp_7 = FriendPhotoBgTable.FriendPhotoConverter.toDataString(entity.backgrounds);
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
      }
    };
    this.__deletionAdapterOfFriendPhotoBgTable = new EntityDeletionOrUpdateAdapter<FriendPhotoBgTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id is bound, so deleting needs nothing but the entity's id.
        return "DELETE FROM `FriendPhotoBgTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FriendPhotoBgTable entity) {
        statement.bindString(1, entity.id);
      }
    };
  }

  // Each column index is looked up by name. A value of -1 means the query did not return that
  // column, and the field then keeps the value FriendPhotoBgTable's constructor gives it.
  private FriendPhotoBgTable __entityCursorConverter_comCallerexSkwyDbTableFriendPhotoBgTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfBackgrounds = CursorUtil.getColumnIndex(cursor, "backgrounds");
    final FriendPhotoBgTable _entity = new FriendPhotoBgTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getString(_cursorIndexOfId);
    }
    if (_cursorIndexOfCreateTime != -1) {
      _entity.createTime = cursor.getLong(_cursorIndexOfCreateTime);
    }
    if (_cursorIndexOfStartTime != -1) {
      _entity.startTime = cursor.getLong(_cursorIndexOfStartTime);
    }
    if (_cursorIndexOfEndTime != -1) {
      _entity.endTime = cursor.getLong(_cursorIndexOfEndTime);
    }
    if (_cursorIndexOfGroupName != -1) {
      if (cursor.isNull(_cursorIndexOfGroupName)) {
        _entity.groupName = null;
      } else {
        _entity.groupName = cursor.getString(_cursorIndexOfGroupName);
      }
    }
    if (_cursorIndexOfType != -1) {
      _entity.type = cursor.getInt(_cursorIndexOfType);
    }
    if (_cursorIndexOfBackgrounds != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfBackgrounds)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfBackgrounds);
      }
      // A NULL column is handed to toBean as null, so what backgrounds holds in that case depends
      // on that converter.
      _entity.backgrounds = FriendPhotoBgTable.FriendPhotoConverter.toBean(_tmp);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final FriendPhotoBgTable entity) {
    // Rejects calls made from inside a suspending transaction before opening a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id of the inserted row; endTransaction commits only because
      // setTransactionSuccessful ran first.
      final long _result = __insertionAdapterOfFriendPhotoBgTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends FriendPhotoBgTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception part way through rolls back the
      // rows already written.
      final List<Long> _result = __insertionAdapterOfFriendPhotoBgTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final FriendPhotoBgTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts the rows removed; an entity whose id has no row gives 0.
      _total += __deletionAdapterOfFriendPhotoBgTable.handle(entity);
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
      if (_cursor.moveToFirst()) {
        // The int in the first column of the first row is the result; an empty cursor gives 0, and
        // any further rows or columns are ignored.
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
        // Counting follows the same rule: the first column of the first row, or 0.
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
  public List<FriendPhotoBgTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Pre-sizes the list to the cursor's row count, then maps the rows in cursor order.
      final List<FriendPhotoBgTable> _result = new ArrayList<FriendPhotoBgTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendPhotoBgTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableFriendPhotoBgTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<FriendPhotoBgTable> queryByType(final int type) {
    final String _sql = "select * from FriendPhotoBgTable where type = ?";
    final int _argCount = 1;
    // The statement comes from Room's shared pool, sized for one argument, and release returns it
    // there after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // SQL arguments are 1-based, so type binds to index 1.
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FriendPhotoBgTable> _result = new ArrayList<FriendPhotoBgTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallerexSkwyDbTableFriendPhotoBgTable(_cursor));
      }
      // An empty list, not null, comes back when no row has that type.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
