/*
 * Implements VirtualNumDao over a RoomDatabase for VirtualNumTable rows. Their segmentTags field
 * is turned into a string column and back by VirtualNumTable.VirtualNumConverter. Writes go
 * through an insert adapter and a delete-by-id adapter built in the constructor, each run inside
 * its own transaction. Reads either take a caller-supplied query (count, doDeleteAll, doFindAll)
 * or use the fixed single-row query in query(). All row mapping goes through one private cursor
 * converter.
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

import com.callerex.skwy.db.table.VirtualNumTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VirtualNumDao_Impl extends VirtualNumDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VirtualNumTable> __insertionAdapterOfVirtualNumTable;

  private final EntityDeletionOrUpdateAdapter<VirtualNumTable> __deletionAdapterOfVirtualNumTable;

  public VirtualNumDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVirtualNumTable = new EntityInsertionAdapter<VirtualNumTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so SQLite chooses the key for a new row. A non-zero id
        // such as 7 targets row 7 and, through OR REPLACE, overwrites it.
        return "INSERT OR REPLACE INTO `VirtualNumTable` (`id`,`segmentTags`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VirtualNumTable entity) {
        statement.bindLong(1, entity.id);
        // A static converter call turns the segmentTags object into its stored string; a null
        // result is written as SQL NULL.
        final String _tmp_2 = VirtualNumTable.VirtualNumConverter.toDataString(entity.segmentTags);
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfVirtualNumTable = new EntityDeletionOrUpdateAdapter<VirtualNumTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `VirtualNumTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VirtualNumTable entity) {
        // Only id identifies the row to delete.
        statement.bindLong(1, entity.id);
      }
    };
  }

  // Maps the current cursor row. Columns absent from the query's projection have index -1 and
  // leave their field at its constructor default.
  private VirtualNumTable __entityCursorConverter_comCallerexSkwyDbTableVirtualNumTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSegmentTags = CursorUtil.getColumnIndex(cursor, "segmentTags");
    final VirtualNumTable _entity = new VirtualNumTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfSegmentTags != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfSegmentTags)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfSegmentTags);
      }
      // A NULL column reaches toBean as null; what comes back for that case is up to the
      // converter.
      _entity.segmentTags = VirtualNumTable.VirtualNumConverter.toBean(_tmp);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converter is called statically instead of being supplied as an instance.
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final VirtualNumTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. On an exception the transaction ends without being marked
      // successful, so nothing is committed.
      final long _result = __insertionAdapterOfVirtualNumTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends VirtualNumTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, and the ids are returned in the same order as the
      // entities.
      final List<Long> _result = __insertionAdapterOfVirtualNumTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final VirtualNumTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Number of rows deleted, or 0 when no row had that id.
      _total += __deletionAdapterOfVirtualNumTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads an int from the first column of the first row the caller's query returns, defaulting
    // to 0 when it returns none.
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
    // Same single-int read as doDeleteAll, suited to a COUNT query.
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
  public List<VirtualNumTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; an empty table yields an empty list.
      final List<VirtualNumTable> _result = new ArrayList<VirtualNumTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VirtualNumTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableVirtualNumTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses no ORDER BY, so which row comes back is unspecified when several exist. Returns null when
  // the table is empty.
  @Override
  public VirtualNumTable query() {
    final String _sql = "select * from VirtualNumTable limit 1";
    final int _argCount = 0;
    // Acquires a pooled statement with no arguments to bind. It has to be released, which the
    // finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final VirtualNumTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallerexSkwyDbTableVirtualNumTable(_cursor);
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
