/*
 * Implements BackgroundDao on a RoomDatabase and stores each BackgroundTable as an integer id plus
 * three list fields. Each list field is saved as text through BackgroundTable.BackListConverter.
 * Inserts and deletes use adapters built once in the constructor and run in their own
 * transactions. Reads map cursor rows back to entities with the same converter. The insert treats
 * an id of 0 as "assign a new id", so fresh entities can be saved without choosing one.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.BackgroundTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BackgroundDao_Impl extends BackgroundDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<BackgroundTable> __insertionAdapterOfBackgroundTable;

  /**
   * The delete adapter matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<BackgroundTable> __deletionAdapterOfBackgroundTable;

  public BackgroundDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfBackgroundTable = new EntityInsertionAdapter<BackgroundTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, which makes SQLite assign the next rowid. For
        // example, an entity with id 0 gets a new id such as 3, while one with id 3 replaces the
        // existing row 3.
        return "INSERT OR REPLACE INTO `BackgroundTable` (`id`,`splashBackList`,`roomBgList`,`userDetailBackList`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BackgroundTable entity) {
        // The id is bound as a plain long; 0 means unsaved only because of the nullif in the SQL
        // above.
        statement.bindLong(1, entity.id);
        // Each list is flattened to text by the converter in the same column order as the INSERT,
        // starting at parameter 2.
        statement.bindString(2, BackgroundTable.BackListConverter.toDataString(entity.splashBackList));
        statement.bindString(3, BackgroundTable.BackListConverter.toDataString(entity.roomBgList));
        statement.bindString(4, BackgroundTable.BackListConverter.toDataString(entity.userDetailBackList));
      }
    };
    this.__deletionAdapterOfBackgroundTable = new EntityDeletionOrUpdateAdapter<BackgroundTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `BackgroundTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BackgroundTable entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  /**
   * Rebuilds an entity from the current row for the arbitrary queries of doFindAll. A column
   * missing from the result set leaves its field as a new BackgroundTable has it, rather than
   * failing.
   */
  private BackgroundTable __entityCursorConverter_comhwcskwydbtableBackgroundTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSplashBackList = CursorUtil.getColumnIndex(cursor, "splashBackList");
    final int _cursorIndexOfRoomBgList = CursorUtil.getColumnIndex(cursor, "roomBgList");
    final int _cursorIndexOfUserDetailBackList = CursorUtil.getColumnIndex(cursor, "userDetailBackList");
    final BackgroundTable _entity = new BackgroundTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfSplashBackList != -1) {
      _entity.splashBackList = BackgroundTable.BackListConverter.toBean(cursor.getString(_cursorIndexOfSplashBackList));
    }
    if (_cursorIndexOfRoomBgList != -1) {
      _entity.roomBgList = BackgroundTable.BackListConverter.toBean(cursor.getString(_cursorIndexOfRoomBgList));
    }
    if (_cursorIndexOfUserDetailBackList != -1) {
      _entity.userDetailBackList = BackgroundTable.BackListConverter.toBean(cursor.getString(_cursorIndexOfUserDetailBackList));
    }
    return _entity;
  }

  /**
   * Returns an empty list because every conversion here is a direct static call to
   * BackListConverter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int doDelete(final BackgroundTable data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns how many rows were deleted, either 0 or 1 since id is the key.
      final int _result = this.__deletionAdapterOfBackgroundTable.handle(data);
      // If handle throws, this line is skipped and endTransaction discards the change.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public BackgroundTable query() {
    // Pooled statement with no arguments; it is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from BackgroundTable limit 1", 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // A missing column throws here, because select * is expected to return all four columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSplashBackList = CursorUtil.getColumnIndexOrThrow(_cursor, "splashBackList");
      final int _cursorIndexOfRoomBgList = CursorUtil.getColumnIndexOrThrow(_cursor, "roomBgList");
      final int _cursorIndexOfUserDetailBackList = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetailBackList");
      final BackgroundTable _result;
      if(_cursor.moveToFirst()) {
        _result = new BackgroundTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.splashBackList = BackgroundTable.BackListConverter.toBean(_cursor.getString(_cursorIndexOfSplashBackList));
        _result.roomBgList = BackgroundTable.BackListConverter.toBean(_cursor.getString(_cursorIndexOfRoomBgList));
        _result.userDetailBackList = BackgroundTable.BackListConverter.toBean(_cursor.getString(_cursorIndexOfUserDetailBackList));
      } else {
        // An empty table makes this method return null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long doInsert(final BackgroundTable data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // For an entity inserted with id 0, this returned value is the only place the
      // database-assigned id appears; the entity object itself is left unchanged.
      final long _result = this.__insertionAdapterOfBackgroundTable.insertAndReturnId(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends BackgroundTable> dataList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns ids in the same order as dataList, and an exception on any entity rolls back the
      // whole batch.
      final List<Long> _result = this.__insertionAdapterOfBackgroundTable.insertAndReturnIdsList(dataList);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<BackgroundTable> doFindAll(final SupportSQLiteQuery sourceQuery) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, sourceQuery, false, null);
    try {
      // Sized from the cursor's row count so the list does not need to grow.
      final List<BackgroundTable> _result = new ArrayList<BackgroundTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackgroundTable _item;
        _item = __entityCursorConverter_comhwcskwydbtableBackgroundTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Returns the integer in the first column of the first row, or 0 when the query returns no
    // rows.
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public int doDeleteAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Runs the caller's query and reports the first column of the first row as an int, falling
    // back to 0 when nothing is returned.
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
