/*
 * Implements SongDao against Room for SongTable rows, holding the database and three reusable
 * statement helpers built once in the constructor. Writes go through an insertion adapter that
 * replaces rows on key conflict, a deletion adapter keyed on id, and a shared delete-by-userId
 * statement. Each write runs inside a transaction that commits only after
 * setTransactionSuccessful. Reads either run a caller-supplied query and map rows through a
 * lenient converter, or run a fixed select by userId that requires every column. Every method is
 * blocking and closes its cursor or releases its statement in a finally block.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.SongTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SongDao_Impl extends SongDao {
  // Database that every statement and query runs against; it also owns the transactions begun in
  // this class.
  private final RoomDatabase __db;

  // Built once and reused by doInsert and doInsertAll; with INSERT OR REPLACE, a row whose key
  // already exists is overwritten instead of raising a conflict error.
  private final EntityInsertionAdapter<SongTable> __insertionAdapterOfSongTable;

  private final EntityDeletionOrUpdateAdapter<SongTable> __deletionAdapterOfSongTable;

  // Shared statement reused across doDeleteByUserId calls; every acquire must be matched by a
  // release so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDoDeleteByUserId;

  public SongDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSongTable = new EntityInsertionAdapter<SongTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are bound by position in this column order: 1 id, 2 name, 3 singer, 4 path,
        // 5 userId.
        return "INSERT OR REPLACE INTO `SongTable` (`id`,`name`,`singer`,`path`,`userId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SongTable entity) {
        // Null fields are bound as SQL NULL because bindLong and bindString take non-null values;
        // userId is a primitive int and always binds as a number.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getSinger() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSinger());
        }
        if (entity.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPath());
        }
        statement.bindLong(5, entity.getUserId());
      }
    };
    this.__deletionAdapterOfSongTable = new EntityDeletionOrUpdateAdapter<SongTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id is matched, so a song whose id is null binds NULL and, since NULL = NULL is
        // never true in SQL, deletes nothing.
        return "DELETE FROM `SongTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SongTable entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDoDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SongTable where userId = ?";
        return _query;
      }
    };
  }

  // Maps the cursor's current row to a new SongTable using getColumnIndex, which returns -1 for
  // absent columns. Those fields are skipped and keep the value a new SongTable starts with, so
  // doFindAll accepts queries that select only some columns. For example, a query selecting just
  // name and path yields entities with only those two set.
  private SongTable __entityCursorConverter_comHwcSkwyDbTableSongTable(@NonNull final Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int columnIndexOfSinger = CursorUtil.getColumnIndex(cursor, "singer");
    final int columnIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int columnIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final SongTable _entity = new SongTable();
    if (columnIndexOfId != -1) {
      final Long _tmpId;
      // Checks isNull before reading so that a NULL id becomes a null Long instead of a number.
      if (cursor.isNull(columnIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(columnIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (columnIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(columnIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(columnIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (columnIndexOfSinger != -1) {
      final String _tmpSinger;
      if (cursor.isNull(columnIndexOfSinger)) {
        _tmpSinger = null;
      } else {
        _tmpSinger = cursor.getString(columnIndexOfSinger);
      }
      _entity.setSinger(_tmpSinger);
    }
    if (columnIndexOfPath != -1) {
      final String _tmpPath;
      if (cursor.isNull(columnIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(columnIndexOfPath);
      }
      _entity.setPath(_tmpPath);
    }
    if (columnIndexOfUserId != -1) {
      final int _tmpUserId;
      _tmpUserId = cursor.getInt(columnIndexOfUserId);
      _entity.setUserId(_tmpUserId);
    }
    return _entity;
  }

  // Tells Room this DAO needs no type converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Fails if called inside a Room suspending transaction, where this blocking call is not
    // permitted.
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal; the cursor is closed in finally even if reading
    // throws.
    final Cursor cursor = DBUtil.query(__db, query, false,null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    }finally {
      cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false,null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    }finally {
      cursor.close();
    }
  }

  @Override
  public void doDeleteByUserId(final int userId) {
    __db.assertNotSuspendingTransaction();
    // Release sits in the outer finally, so the shared statement goes back to its holder even when
    // the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDoDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      // Commits only if executeUpdateDelete returns and setTransactionSuccessful runs; on an
      // exception, endTransaction rolls the delete back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDoDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<SongTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final List<SongTable> _result;
    final Cursor cursor = DBUtil.query(__db, query, false,null);
    try {
      // Sizes the list to the row count; moveToNext starts before the first row, so every row is
      // visited and an empty result gives an empty list.
      _result = new ArrayList<SongTable>(cursor.getCount());
      while (cursor.moveToNext()) {
        final SongTable _item = __entityCursorConverter_comHwcSkwyDbTableSongTable(cursor);
        _result.add(_item);
      }
    } finally {
      cursor.close();
    }
    return _result;
  }

  @Override
  public List<Long> doInsertAll(final List<? extends SongTable> data) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so an exception on any row rolls back the
    // batch; the returned ids follow the input order.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSongTable.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SongTable> queryByUserId(final int userId) {
    final String _query = "select * from SongTable where userId = ?";
    // Takes a pooled query with one argument slot; it is released in finally and must not be used
    // afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses getColumnIndexOrThrow because select * must supply every column; a missing one raises
      // an error instead of being skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int _cursorIndexOfSinger = CursorUtil.getColumnIndexOrThrow(cursor, "singer");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
      final List<SongTable> _result = new ArrayList<SongTable>(cursor.getCount());
      while(cursor.moveToNext()) {
        final SongTable _item;
        _item = new SongTable();
        final Long _tmpId;
        if (cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSinger;
        if (cursor.isNull(_cursorIndexOfSinger)) {
          _tmpSinger = null;
        } else {
          _tmpSinger = cursor.getString(_cursorIndexOfSinger);
        }
        _item.setSinger(_tmpSinger);
        final String _tmpPath;
        if (cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final int _tmpUserId;
        // No null check, because userId is a primitive int field.
        _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public int doDelete(final SongTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfSongTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final SongTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSongTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
