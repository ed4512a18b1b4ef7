/*
 * Stores and reads FaceNobleTable rows for FaceNobleDao on one RoomDatabase, keyed by name rather
 * than a numeric id. Inserts replace any conflicting row, and deletes match on name. isNoble is
 * kept as an integer flag. faceResourceInfoList is kept as one string through
 * FaceNobleTable.FaceConverter. Writes run in their own transaction, and reads map cursor rows
 * into FaceNobleTable objects.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.FaceNobleTable;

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
public final class FaceNobleDao_Impl extends FaceNobleDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE with no nullif, so every column, name included, is bound exactly as given,
   * and a row whose key conflicts is replaced by the new one.
   */
  private final EntityInsertionAdapter<FaceNobleTable> __insertionAdapterOfFaceNobleTable;

  /**
   * Deletes by name, the column this adapter uses to identify a row.
   */
  private final EntityDeletionOrUpdateAdapter<FaceNobleTable> __deletionAdapterOfFaceNobleTable;

  public FaceNobleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceNobleTable = new EntityInsertionAdapter<FaceNobleTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FaceNobleTable` (`name`,`icon`,`description`,`isNoble`,`faceResourceInfoList`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FaceNobleTable value) {
        stmt.bindString(1, value.name);
        if (value.icon == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.icon);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        final int _tmp;
        // SQLite has no boolean type, so isNoble is stored as 1 for true and 0 for false.
        _tmp = value.isNoble ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final String _tmp_1;
        // The resource list is flattened into a single string by FaceNobleTable.FaceConverter
        // before binding.
        _tmp_1 = FaceNobleTable.FaceConverter.toDataString(value.faceResourceInfoList);
        stmt.bindString(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfFaceNobleTable = new EntityDeletionOrUpdateAdapter<FaceNobleTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `FaceNobleTable` WHERE `name` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FaceNobleTable value) {
        stmt.bindString(1, value.name);
      }
    };
  }

  /**
   * Deletes the row with obj's name and returns the number of rows removed, 0 if that name is
   * absent.
   */
  @Override
  public int doDelete(final FaceNobleTable obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfFaceNobleTable.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps every row of a query built by the caller with the lenient converter, so columns the query
   * leaves out keep their defaults.
   */
  @Override
  public List<FaceNobleTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<FaceNobleTable> _result = new ArrayList<FaceNobleTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FaceNobleTable _item;
        _item = __entityCursorConverterAsComHwcSkwyDbTableFaceNobleTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Inserts all entities in one transaction and returns the rowids in input order; any failure
   * rolls back the whole batch.
   */
  @Override
  public List<Long> doInsertAll(final List<? extends FaceNobleTable> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFaceNobleTable.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first column of the first row as an int, or 0 when the query gives no rows.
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
   * Reads the cursor the same way count does and returns its first int, or 0, without a
   * transaction.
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
   * Returns the rowid SQLite reports for the insert, not the name that keys the row.
   */
  @Override
  public long doInsert(final FaceNobleTable obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFaceNobleTable.insertAndReturnId(obj);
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
   * Builds one FaceNobleTable from the cursor's current row. A column missing from the cursor has
   * index -1 and is skipped.
   */
  private FaceNobleTable __entityCursorConverterAsComHwcSkwyDbTableFaceNobleTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfIsNoble = CursorUtil.getColumnIndex(cursor, "isNoble");
    final int _cursorIndexOfFaceResourceInfoList = CursorUtil.getColumnIndex(cursor, "faceResourceInfoList");
    final FaceNobleTable _entity;
    _entity = new FaceNobleTable();
    if (_cursorIndexOfName != -1) {
      _entity.name = cursor.getString(_cursorIndexOfName);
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
    if (_cursorIndexOfIsNoble != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsNoble);
      // Any nonzero stored value reads back as true: 1 gives true and 0 gives false.
      _entity.isNoble = _tmp != 0;
    }
    if (_cursorIndexOfFaceResourceInfoList != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfFaceResourceInfoList);
      // The stored string goes back through FaceNobleTable.FaceConverter.toBean to rebuild the
      // list.
      _entity.faceResourceInfoList = FaceNobleTable.FaceConverter.toBean(_tmp_1);
    }
    return _entity;
  }
}
