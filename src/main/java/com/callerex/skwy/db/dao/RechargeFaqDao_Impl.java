/*
 * Implements the recharge FAQ DAO on a RoomDatabase, mapping the id, title and desc fields of
 * RechargeFaqTable to columns of the same names. An insertion adapter and a deletion adapter
 * prepare the write statements. A cursor converter used by doFindAll turns rows back into
 * entities. Writes run in a transaction that commits only when the adapter returns normally, and
 * reads run the caller's query and close the cursor in finally.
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

import com.callerex.skwy.db.table.RechargeFaqTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RechargeFaqDao_Impl extends RechargeFaqDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RechargeFaqTable> __insertionAdapterOfRechargeFaqTable;

  private final EntityDeletionOrUpdateAdapter<RechargeFaqTable> __deletionAdapterOfRechargeFaqTable;

  public RechargeFaqDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRechargeFaqTable = new EntityInsertionAdapter<RechargeFaqTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the row gets a fresh key from SQLite instead
        // of key 0. For example, inserting id 0 returns the new key from doInsert, while inserting
        // id 3 replaces any stored row 3. The new key is only returned, not written back to the
        // entity. Backticks around desc are needed because DESC is an SQL keyword.
        return "INSERT OR REPLACE INTO `RechargeFaqTable` (`id`,`title`,`desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RechargeFaqTable entity) {
        statement.bindLong(1, entity.id);
        // Null strings are bound as SQL NULL and read back as null by the cursor converter.
        if (entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.title);
        }
        if (entity.desc == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.desc);
        }
      }
    };
    this.__deletionAdapterOfRechargeFaqTable = new EntityDeletionOrUpdateAdapter<RechargeFaqTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RechargeFaqTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RechargeFaqTable entity) {
        // Deletes by id only. An entity still holding id 0 matches no row unless key 0 was stored
        // some other way, because this insertion adapter never writes key 0; handle then returns
        // 0.
        statement.bindLong(1, entity.id);
      }
    };
  }

  // Reads the cursor's current row into a new entity without moving the cursor. A column absent
  // from the result (index -1) leaves that field at its constructor value.
  private RechargeFaqTable __entityCursorConverter_comCallerexSkwyDbTableRechargeFaqTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(cursor, "desc");
    final RechargeFaqTable _entity = new RechargeFaqTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfTitle != -1) {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _entity.title = null;
      } else {
        _entity.title = cursor.getString(_cursorIndexOfTitle);
      }
    }
    if (_cursorIndexOfDesc != -1) {
      if (cursor.isNull(_cursorIndexOfDesc)) {
        _entity.desc = null;
      } else {
        _entity.desc = cursor.getString(_cursorIndexOfDesc);
      }
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final RechargeFaqTable entity) {
    // Rejects a blocking call made from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRechargeFaqTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends RechargeFaqTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure on any of them rolls back the whole
      // batch. The returned keys follow the order of the input list.
      final List<Long> _result = __insertionAdapterOfRechargeFaqTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final RechargeFaqTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfRechargeFaqTable.handle(entity);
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
      // The result is whatever integer the first column of the first result row holds, or 0 when
      // there is no row. The caller's query decides what that number means.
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
  public List<RechargeFaqTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount only sizes the list up front. Rows are added as moveToNext advances from before
      // the first row.
      final List<RechargeFaqTable> _result = new ArrayList<RechargeFaqTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RechargeFaqTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableRechargeFaqTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
