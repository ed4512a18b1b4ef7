/*
 * Stores and reads RoomTagTable rows through the RoomDatabase passed to the constructor. The
 * constructor also builds two reusable adapters: an insert-or-replace statement that binds all
 * nine columns, and a delete keyed on id. The insert and delete methods each run their adapter
 * inside their own transaction, while count, doDeleteAll and doFindAll run a caller-built
 * SupportSQLiteQuery and read its cursor. Rows become objects either through the tolerant cursor
 * converter, used for arbitrary queries, or through the strict column lookup in
 * queryByVersionCode. The tagInfoBeans list is kept as one text column, turned to and from a
 * string by RoomTagTable.RoomTagConverter.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.RoomTagTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomTagDao_Impl extends RoomTagDao {
  /**
   * Shared by every method and both adapters; all transactions below begin and end on this
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and reuses it for both doInsert and doInsertAll.
   */
  private final EntityInsertionAdapter<RoomTagTable> __insertionAdapterOfRoomTagTable;

  private final EntityDeletionOrUpdateAdapter<RoomTagTable> __deletionAdapterOfRoomTagTable;

  public RoomTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomTagTable = new EntityInsertionAdapter<RoomTagTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which for an integer primary key lets SQLite
        // assign the next rowid; any other id is kept. OR REPLACE makes inserting an existing id
        // overwrite that row instead of failing, so two inserts with id 5 leave one row holding
        // the second values.
        return "INSERT OR REPLACE INTO `RoomTagTable` (`id`,`roomType`,`name`,`index`,`roomTypeSection`,`roomTypeGroupId`,`roomTypeGroupName`,`roomTypeGroupTabName`,`tagInfoBeans`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RoomTagTable entity) {
        // Placeholders are 1-based and follow the column order in createQuery, so adding a column
        // means changing both the list and these indexes.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.roomType);
        // Nullable strings need an explicit bindNull; the int fields are always bound as numbers.
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        statement.bindLong(4, entity.index);
        statement.bindLong(5, entity.roomTypeSection);
        statement.bindLong(6, entity.roomTypeGroupId);
        if (entity.roomTypeGroupName == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.roomTypeGroupName);
        }
        if (entity.roomTypeGroupTabName == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.roomTypeGroupTabName);
        }
        final String _tmp;
        // The list is stored as the text this converter produces and is read back through
        // RoomTagConverter.toBean, so the two must stay inverse for a row to survive a round trip.
        _tmp = RoomTagTable.RoomTagConverter.toDataString(entity.tagInfoBeans);
        statement.bindString(9, _tmp);
      }
    };
    this.__deletionAdapterOfRoomTagTable = new EntityDeletionOrUpdateAdapter<RoomTagTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed entity play no part in which row
        // is removed.
        return "DELETE FROM `RoomTagTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RoomTagTable entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  /**
   * Builds a RoomTagTable from the cursor's current row without moving the cursor. getColumnIndex
   * gives -1 for a column the query did not select, and that field then keeps the default of a
   * fresh RoomTagTable. For example, a query selecting only id and name yields objects with just
   * those two fields filled.
   */
  private RoomTagTable __entityCursorConverter_comHwcSkwyDbTableRoomTagTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfRoomType = CursorUtil.getColumnIndex(cursor, "roomType");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfRoomTypeSection = CursorUtil.getColumnIndex(cursor, "roomTypeSection");
    final int _cursorIndexOfRoomTypeGroupId = CursorUtil.getColumnIndex(cursor, "roomTypeGroupId");
    final int _cursorIndexOfRoomTypeGroupName = CursorUtil.getColumnIndex(cursor, "roomTypeGroupName");
    final int _cursorIndexOfRoomTypeGroupTabName = CursorUtil.getColumnIndex(cursor, "roomTypeGroupTabName");
    final int _cursorIndexOfTagInfoBeans = CursorUtil.getColumnIndex(cursor, "tagInfoBeans");
    final RoomTagTable _result = new RoomTagTable();
    if (_cursorIndexOfId != -1) {
      _result.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfRoomType != -1) {
      _result.roomType = cursor.getInt(_cursorIndexOfRoomType);
    }
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _result.name = null;
      } else {
        _result.name = cursor.getString(_cursorIndexOfName);
      }
    }
    if (_cursorIndexOfIndex != -1) {
      _result.index = cursor.getInt(_cursorIndexOfIndex);
    }
    if (_cursorIndexOfRoomTypeSection != -1) {
      _result.roomTypeSection = cursor.getInt(_cursorIndexOfRoomTypeSection);
    }
    if (_cursorIndexOfRoomTypeGroupId != -1) {
      _result.roomTypeGroupId = cursor.getInt(_cursorIndexOfRoomTypeGroupId);
    }
    if (_cursorIndexOfRoomTypeGroupName != -1) {
      if (cursor.isNull(_cursorIndexOfRoomTypeGroupName)) {
        _result.roomTypeGroupName = null;
      } else {
        _result.roomTypeGroupName = cursor.getString(_cursorIndexOfRoomTypeGroupName);
      }
    }
    if (_cursorIndexOfRoomTypeGroupTabName != -1) {
      if (cursor.isNull(_cursorIndexOfRoomTypeGroupTabName)) {
        _result.roomTypeGroupTabName = null;
      } else {
        _result.roomTypeGroupTabName = cursor.getString(_cursorIndexOfRoomTypeGroupTabName);
      }
    }
    if (_cursorIndexOfTagInfoBeans != -1) {
      final String _converterdata;
      // The stored text is read as is and handed to toBean to rebuild the list.
      _converterdata = cursor.getString(_cursorIndexOfTagInfoBeans);
      _result.tagInfoBeans = RoomTagTable.RoomTagConverter.toBean(_converterdata);
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // Fails fast when called from inside a suspending transaction, before any query runs.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<RoomTagTable> doFindAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      final List<RoomTagTable> _result = new ArrayList<RoomTagTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTagTable _item;
        _item = __entityCursorConverter_comHwcSkwyDbTableRoomTagTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends RoomTagTable> dataList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfRoomTagTable.insertAndReturnIdsList(dataList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<RoomTagTable> queryByVersionCode(final int versionCode) {
    final String _sql = "select * from RoomTagTable where roomTypeSection <= ?";
    // acquire takes a pooled query sized for one argument; release in finally hands it back to the
    // pool, so _stmt must not be used after that.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, versionCode);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfRoomTypeSection = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTypeSection");
      final int _cursorIndexOfRoomTypeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTypeGroupId");
      final int _cursorIndexOfRoomTypeGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTypeGroupName");
      final int _cursorIndexOfRoomTypeGroupTabName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTypeGroupTabName");
      final int _cursorIndexOfTagInfoBeans = CursorUtil.getColumnIndexOrThrow(_cursor, "tagInfoBeans");
      final List<RoomTagTable> _result = new ArrayList<RoomTagTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTagTable _item;
        _item = new RoomTagTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.roomType = _cursor.getInt(_cursorIndexOfRoomType);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.roomTypeSection = _cursor.getInt(_cursorIndexOfRoomTypeSection);
        _item.roomTypeGroupId = _cursor.getInt(_cursorIndexOfRoomTypeGroupId);
        if (_cursor.isNull(_cursorIndexOfRoomTypeGroupName)) {
          _item.roomTypeGroupName = null;
        } else {
          _item.roomTypeGroupName = _cursor.getString(_cursorIndexOfRoomTypeGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfRoomTypeGroupTabName)) {
          _item.roomTypeGroupTabName = null;
        } else {
          _item.roomTypeGroupTabName = _cursor.getString(_cursorIndexOfRoomTypeGroupTabName);
        }
        final String _converterdata;
        _converterdata = _cursor.getString(_cursorIndexOfTagInfoBeans);
        _item.tagInfoBeans = RoomTagTable.RoomTagConverter.toBean(_converterdata);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public int doDelete(final RoomTagTable data) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _total = this.__deletionAdapterOfRoomTagTable.handle(data);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long doInsert(final RoomTagTable data) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfRoomTagTable.insertAndReturnId(data);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }
}
