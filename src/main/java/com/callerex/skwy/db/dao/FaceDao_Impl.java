/*
 * Stores and reads FaceTable rows for FaceDao on one RoomDatabase, with the columns id, name,
 * icon, description and faceResourceInfoList. Each insert or delete runs in its own transaction.
 * Reads map cursor rows back into FaceTable objects. faceResourceInfoList is kept as one string:
 * FaceTable.FaceConverter builds it on write and turns it back into the list on read.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.FaceTable;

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
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class FaceDao_Impl extends FaceDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE. An id of 0 passes through nullif as NULL, so the database can assign
   * the key, while a nonzero id replaces any row that already holds it.
   */
  private final EntityInsertionAdapter<FaceTable> __insertionAdapterOfFaceTable;

  /**
   * Delete adapter keyed only on id.
   */
  private final EntityDeletionOrUpdateAdapter<FaceTable> __deletionAdapterOfFaceTable;

  public FaceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceTable = new EntityInsertionAdapter<FaceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FaceTable` (`id`,`name`,`icon`,`description`,`faceResourceInfoList`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FaceTable value) {
        // id is bound as is; 0 is the value the SQL turns into NULL.
        stmt.bindLong(1, value.id);
        // Each nullable text column gets bindNull for a null field, since bindString does not
        // accept null.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.icon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.icon);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        // The list is flattened into a single string by toDataString; the read path reverses this
        // with toBean.
        final String _tmp;
        _tmp = FaceTable.FaceConverter.toDataString(value.faceResourceInfoList);
        stmt.bindString(5, _tmp);
      }
    };
    this.__deletionAdapterOfFaceTable = new EntityDeletionOrUpdateAdapter<FaceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `FaceTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FaceTable value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * Deletes the row that matches obj.id and returns how many rows were removed, 0 if none matched.
   * A throw before setTransactionSuccessful rolls the delete back.
   */
  @Override
  public int doDelete(final FaceTable obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfFaceTable.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps each row of a query built by the caller through the lenient converter, so a query that
   * selects fewer columns still works.
   */
  @Override
  public List<FaceTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<FaceTable> _result = new ArrayList<FaceTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FaceTable _item;
        _item = __entityCursorConverterAsComHwcSkwyDbTableFaceTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Inserts every face in one transaction and returns the rowids in list order; one failure rolls
   * back the whole batch.
   */
  @Override
  public List<Long> doInsertAll(final List<? extends FaceTable> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFaceTable.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first column of the first row as an int, or 0 when there are no rows; this suits a
   * COUNT(*) query.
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
   * Reads the cursor exactly as count does, taking the first column of the first row or 0, and
   * opens no transaction here.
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
   * Inserts or replaces one face and returns the rowid SQLite reports for it.
   */
  @Override
  public long doInsert(final FaceTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFaceTable.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills a FaceTable from the current row. Any column the cursor lacks is skipped, so that field
   * keeps its default.
   */
  private FaceTable __entityCursorConverterAsComHwcSkwyDbTableFaceTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfFaceResourceInfoList = CursorUtil.getColumnIndex(cursor, "faceResourceInfoList");
    final FaceTable _entity;
    _entity = new FaceTable();
    if (_cursorIndexOfId != -1) {
      // The id is read as an int, although the insert binds it as a long.
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _entity.name = null;
      } else {
        _entity.name = cursor.getString(_cursorIndexOfName);
      }
    }
    if (_cursorIndexOfIcon != -1) {
      if (cursor.isNull(_cursorIndexOfIcon)) {
        _entity.icon = null;
      } else {
        _entity.icon = cursor.getString(_cursorIndexOfIcon);
      }
    }
    if (_cursorIndexOfDescription != -1) {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _entity.description = null;
      } else {
        _entity.description = cursor.getString(_cursorIndexOfDescription);
      }
    }
    if (_cursorIndexOfFaceResourceInfoList != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfFaceResourceInfoList);
      // The stored string is turned back into the list by the same converter class the insert
      // used.
      _entity.faceResourceInfoList = FaceTable.FaceConverter.toBean(_tmp);
    }
    return _entity;
  }
}
