/*
 * Implements UpgradeDao against Room for UpgradeTable rows, with deletes matched on versionCode.
 * The constructor builds an INSERT OR REPLACE adapter and a versionCode delete adapter, and every
 * write reuses them inside its own transaction, committed only after setTransactionSuccessful.
 * Reads come two ways: doFindAll maps caller-supplied queries through a converter that skips
 * missing columns, while query() runs a fixed single-row select that needs every column. Cursors
 * are closed, and pooled queries released, in finally blocks.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.UpgradeTable;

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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpgradeDao_Impl extends UpgradeDao {
  private final RoomDatabase __db;

  // Reused for all inserts; a row whose key already exists is replaced by the new one.
  private final EntityInsertionAdapter<UpgradeTable> __insertionAdapterOfUpgradeTable;

  private final EntityDeletionOrUpdateAdapter<UpgradeTable> __deletionAdapterOfUpgradeTable;

  public UpgradeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpgradeTable = new EntityInsertionAdapter<UpgradeTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Ten placeholders bound by position in this column order, with versionCode first and
        // versionType last.
        return "INSERT OR REPLACE INTO `UpgradeTable` (`versionCode`,`appId`,`appUrl`,`appVersionId`,`createTime`,`fileName`,`state`,`versionDesc`,`versionName`,`versionType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpgradeTable entity) {
        // Numeric fields bind with bindLong; on reading, createTime comes back through getLong and
        // the other numbers through getInt.
        statement.bindLong(1, entity.versionCode);
        statement.bindLong(2, entity.appId);
        // The four text fields are bound with bindString and no null check, so appUrl, fileName,
        // versionDesc and versionName must be set before inserting.
        statement.bindString(3, entity.appUrl);
        statement.bindLong(4, entity.appVersionId);
        statement.bindLong(5, entity.createTime);
        statement.bindString(6, entity.fileName);
        statement.bindLong(7, entity.state);
        statement.bindString(8, entity.versionDesc);
        statement.bindString(9, entity.versionName);
        statement.bindLong(10, entity.versionType);
      }
    };
    this.__deletionAdapterOfUpgradeTable = new EntityDeletionOrUpdateAdapter<UpgradeTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only versionCode is matched; the other fields of the entity passed to doDelete are not
        // used.
        return "DELETE FROM `UpgradeTable` WHERE `versionCode` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpgradeTable entity) {
        statement.bindLong(1, entity.versionCode);
      }
    };
  }

  // Maps the current cursor row into a new UpgradeTable, reading each column only when
  // getColumnIndex finds it (index other than -1). Partial projections from doFindAll therefore
  // still produce entities, with just the selected fields filled.
  private UpgradeTable __entityCursorConverter_comHwcSkwyDbTableUpgradeTable(
      @NonNull final Cursor cursor) {
    final int columnIndexOfVersionCode = CursorUtil.getColumnIndex(cursor, "versionCode");
    final int columnIndexOfAppId = CursorUtil.getColumnIndex(cursor, "appId");
    final int columnIndexOfAppUrl = CursorUtil.getColumnIndex(cursor, "appUrl");
    final int columnIndexOfAppVersionId = CursorUtil.getColumnIndex(cursor, "appVersionId");
    final int columnIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int columnIndexOfFileName = CursorUtil.getColumnIndex(cursor, "fileName");
    final int columnIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int columnIndexOfVersionDesc = CursorUtil.getColumnIndex(cursor, "versionDesc");
    final int columnIndexOfVersionName = CursorUtil.getColumnIndex(cursor, "versionName");
    final int columnIndexOfVersionType = CursorUtil.getColumnIndex(cursor, "versionType");
    final UpgradeTable _entity = new UpgradeTable();
    // Set only when the column is present; otherwise the field keeps its initial value.
    if (columnIndexOfVersionCode != -1) {
      final int _tmpVersionCode;
      _tmpVersionCode = cursor.getInt(columnIndexOfVersionCode);
      _entity.versionCode = _tmpVersionCode;
    }
    if (columnIndexOfAppId != -1) {
      final int _tmpAppId;
      _tmpAppId = cursor.getInt(columnIndexOfAppId);
      _entity.appId = _tmpAppId;
    }
    if (columnIndexOfAppUrl != -1) {
      final String _tmpAppUrl;
      _tmpAppUrl = cursor.getString(columnIndexOfAppUrl);
      _entity.appUrl = _tmpAppUrl;
    }
    if (columnIndexOfAppVersionId != -1) {
      final int _tmpAppVersionId;
      _tmpAppVersionId = cursor.getInt(columnIndexOfAppVersionId);
      _entity.appVersionId = _tmpAppVersionId;
    }
    if (columnIndexOfCreateTime != -1) {
      final long _tmpCreateTime;
      // createTime is the one numeric column read with getLong, matching its long field.
      _tmpCreateTime = cursor.getLong(columnIndexOfCreateTime);
      _entity.createTime = _tmpCreateTime;
    }
    if (columnIndexOfFileName != -1) {
      final String _tmpFileName;
      _tmpFileName = cursor.getString(columnIndexOfFileName);
      _entity.fileName = _tmpFileName;
    }
    if (columnIndexOfState != -1) {
      final int _tmpState;
      _tmpState = cursor.getInt(columnIndexOfState);
      _entity.state = _tmpState;
    }
    if (columnIndexOfVersionDesc != -1) {
      final String _tmpVersionDesc;
      _tmpVersionDesc = cursor.getString(columnIndexOfVersionDesc);
      _entity.versionDesc = _tmpVersionDesc;
    }
    if (columnIndexOfVersionName != -1) {
      final String _tmpVersionName;
      _tmpVersionName = cursor.getString(columnIndexOfVersionName);
      _entity.versionName = _tmpVersionName;
    }
    if (columnIndexOfVersionType != -1) {
      final int _tmpVersionType;
      _tmpVersionType = cursor.getInt(columnIndexOfVersionType);
      _entity.versionType = _tmpVersionType;
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<UpgradeTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final List<UpgradeTable> _result;
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized to the cursor's row count; each moveToNext advances one row, and an empty cursor
      // gives an empty list.
      _result = new ArrayList<UpgradeTable>(cursor.getCount());
      while (cursor.moveToNext()) {
        final UpgradeTable _item = __entityCursorConverter_comHwcSkwyDbTableUpgradeTable(cursor);
        _result.add(_item);
      }
    } finally {
      cursor.close();
    }
    return _result;
  }

  @Override
  public List<Long> doInsertAll(final List<? extends UpgradeTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway rolls back every row already
      // inserted; ids come back in input order.
      List<Long> _result = __insertionAdapterOfUpgradeTable.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UpgradeTable query() {
    // With limit 1 and no order by, the query does not fix which row is returned when the table
    // holds several.
    final String _query = "select * from UpgradeTable limit 1";
    // Pooled query with no argument slots; it is released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if any column is missing, since select * must return them all.
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(cursor, "appUrl");
      final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(cursor, "appVersionId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
      final int _cursorIndexOfVersionDesc = CursorUtil.getColumnIndexOrThrow(cursor, "versionDesc");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
      final int _cursorIndexOfVersionType = CursorUtil.getColumnIndexOrThrow(cursor, "versionType");
      final UpgradeTable _result;
      // Only the first row is read, and all ten fields are copied straight from the cursor.
      if (cursor.moveToFirst()) {
        _result = new UpgradeTable();
        _result.versionCode = cursor.getInt(_cursorIndexOfVersionCode);
        _result.appId = cursor.getInt(_cursorIndexOfAppId);
        _result.appUrl = cursor.getString(_cursorIndexOfAppUrl);
        _result.appVersionId = cursor.getInt(_cursorIndexOfAppVersionId);
        _result.createTime = cursor.getLong(_cursorIndexOfCreateTime);
        _result.fileName = cursor.getString(_cursorIndexOfFileName);
        _result.state = cursor.getInt(_cursorIndexOfState);
        _result.versionDesc = cursor.getString(_cursorIndexOfVersionDesc);
        _result.versionName = cursor.getString(_cursorIndexOfVersionName);
        _result.versionType = cursor.getInt(_cursorIndexOfVersionType);
      } else {
        // An empty table yields null instead of an entity.
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public int doDelete(final UpgradeTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfUpgradeTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final UpgradeTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUpgradeTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
