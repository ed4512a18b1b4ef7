/*
 * Reads and writes RoomDecorateTable rows through a RoomDatabase. Inserts and deletes go through
 * two statement adapters built once in the constructor. Reads bind their arguments to a pooled
 * query, walk the resulting cursor and copy each column into a new RoomDecorateTable. Each public
 * method that touches the database first asserts it is not inside a suspending transaction, and
 * each write runs in its own transaction that is marked successful only after the adapter returns.
 * Cursors are closed and pooled statements released in finally blocks, so a read that throws still
 * frees them. The kit list column is stored as text and converted in both directions by
 * RoomDecorateTable.DataConverter.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.RoomDecorateTable;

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
import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class RoomDecorateDao_Impl extends RoomDecorateDao {
  /**
   * Database that every statement here runs against; both adapters and every query share it, and
   * it owns the transactions begun in the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement text comes from createQuery and values from bind; doInsert and doInsertAll
   * both reuse this one adapter.
   */
  private final EntityInsertionAdapter<RoomDecorateTable> __insertionAdapterOfRoomDecorateTable;

  /**
   * Deletes by id alone; the other fields of the object passed to doDelete are never read.
   */
  private final EntityDeletionOrUpdateAdapter<RoomDecorateTable> __deletionAdapterOfRoomDecorateTable;

  /**
   * Only builds the two adapters around the given database; no SQL is executed until a method
   * below is called.
   */
  public RoomDecorateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomDecorateTable = new EntityInsertionAdapter<RoomDecorateTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row on a unique key overwrite
        // that row instead of failing. nullif(?, 0) sends NULL in place of an id of 0, so an
        // object with id 0 is inserted without an explicit id, while an object with id 5 is
        // written with id 5.
        return "INSERT OR REPLACE INTO `RoomDecorateTable` (`id`,`roomStylePackageId`,`roomStylePackageType`,`roomStyleEquityType`,`goodsId`,`goodsType`,`sort`,`state`,`createTime`,`roomStyleKitBeanList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomDecorateTable value) {
        // Bind indexes 1 to 10 follow the column order in the INSERT text, so adding or reordering
        // a column means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoomStylePackageId());
        stmt.bindLong(3, value.getRoomStylePackageType());
        stmt.bindLong(4, value.getRoomStyleEquityType());
        stmt.bindLong(5, value.getGoodsId());
        stmt.bindLong(6, value.getGoodsType());
        stmt.bindLong(7, value.getSort());
        stmt.bindLong(8, value.getState());
        // createTime is the only column bound as NULL when absent; every int field always binds a
        // number.
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateTime());
        }
        // The kit list is flattened to one string before binding, and toBean turns that string
        // back into the list when rows are read.
        stmt.bindString(10, RoomDecorateTable.DataConverter.toDataString(value.getRoomStyleKitBeanList()));
      }
    };
    this.__deletionAdapterOfRoomDecorateTable = new EntityDeletionOrUpdateAdapter<RoomDecorateTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RoomDecorateTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomDecorateTable value) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Maps the row the cursor is currently on, used by doFindAll. Unlike the typed queries below, a
   * column missing from the cursor yields index -1 and is skipped, so a caller-built query that
   * selects only some columns still produces an object whose other fields keep whatever the
   * no-argument constructor set. The cursor must already be positioned on a row.
   */
  private RoomDecorateTable __entityCursorConverter_comHwcSkwyDbTableRoomDecorateTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfRoomStylePackageId = CursorUtil.getColumnIndex(cursor, "roomStylePackageId");
    final int _cursorIndexOfRoomStylePackageType = CursorUtil.getColumnIndex(cursor, "roomStylePackageType");
    final int _cursorIndexOfRoomStyleEquityType = CursorUtil.getColumnIndex(cursor, "roomStyleEquityType");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfRoomStyleKitBeanList = CursorUtil.getColumnIndex(cursor, "roomStyleKitBeanList");
    final RoomDecorateTable _item = new RoomDecorateTable();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfRoomStylePackageId != -1) {
      final int _tmpRoomStylePackageId;
      _tmpRoomStylePackageId = cursor.getInt(_cursorIndexOfRoomStylePackageId);
      _item.setRoomStylePackageId(_tmpRoomStylePackageId);
    }
    if (_cursorIndexOfRoomStylePackageType != -1) {
      final int _tmpRoomStylePackageType;
      _tmpRoomStylePackageType = cursor.getInt(_cursorIndexOfRoomStylePackageType);
      _item.setRoomStylePackageType(_tmpRoomStylePackageType);
    }
    if (_cursorIndexOfRoomStyleEquityType != -1) {
      final int _tmpRoomStyleEquityType;
      _tmpRoomStyleEquityType = cursor.getInt(_cursorIndexOfRoomStyleEquityType);
      _item.setRoomStyleEquityType(_tmpRoomStyleEquityType);
    }
    if (_cursorIndexOfGoodsId != -1) {
      final int _tmpGoodsId;
      _tmpGoodsId = cursor.getInt(_cursorIndexOfGoodsId);
      _item.setGoodsId(_tmpGoodsId);
    }
    if (_cursorIndexOfGoodsType != -1) {
      final int _tmpGoodsType;
      _tmpGoodsType = cursor.getInt(_cursorIndexOfGoodsType);
      _item.setGoodsType(_tmpGoodsType);
    }
    if (_cursorIndexOfSort != -1) {
      final int _tmpSort;
      _tmpSort = cursor.getInt(_cursorIndexOfSort);
      _item.setSort(_tmpSort);
    }
    if (_cursorIndexOfState != -1) {
      final int _tmpState;
      _tmpState = cursor.getInt(_cursorIndexOfState);
      _item.setState(_tmpState);
    }
    if (_cursorIndexOfCreateTime != -1) {
      String _tmpCreateTime;
      // Checking for NULL first keeps a NULL createTime as null instead of reading it as a string.
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmpCreateTime = null;
      } else {
        _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
      }
      _item.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfRoomStyleKitBeanList != -1) {
      final String _tmp;
      // Unlike createTime there is no NULL check here; whatever getString returns is handed
      // straight to toBean.
      _tmp = cursor.getString(_cursorIndexOfRoomStyleKitBeanList);
      _item.setRoomStyleKitBeanList(RoomDecorateTable.DataConverter.toBean(_tmp));
    }
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because DataConverter is used only through static calls, so no converter instance has
    // to be supplied.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<RoomDecorateTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized from getCount so adding every row needs no regrowth.
      final List<RoomDecorateTable> _result = new ArrayList<RoomDecorateTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomDecorateTable _item;
        _item = __entityCursorConverter_comHwcSkwyDbTableRoomDecorateTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends RoomDecorateTable> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoomDecorateTable.insertAndReturnIdsList(datas);
      // Marked successful only after every insert has returned; endTransaction in the finally
      // block then commits, and without this mark it rolls the batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoomDecorateTable> queryByGoodIdsAndPackageId(final int packageType,
      final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RoomDecorateTable where goodsId in (");
    // ids must not be null, and a null element would fail when it is unboxed for bindLong.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and roomStylePackageType = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per id plus one for the package type.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The package type is always the last argument, after all ids; with 3 ids it lands at index 4.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, packageType);
    // The assertion comes after binding but before the query, so a disallowed call throws without
    // touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the OrThrow lookup, so a column missing from the select * result throws instead of
      // being skipped as in the tolerant converter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomStylePackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStylePackageId");
      final int _cursorIndexOfRoomStylePackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStylePackageType");
      final int _cursorIndexOfRoomStyleEquityType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStyleEquityType");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRoomStyleKitBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStyleKitBeanList");
      final List<RoomDecorateTable> _result = new ArrayList<RoomDecorateTable>(_cursor.getCount());
      // Each row becomes a fresh object; an empty cursor leaves the list empty rather than
      // returning null.
      while(_cursor.moveToNext()) {
        final RoomDecorateTable _item_1;
        _item_1 = new RoomDecorateTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpRoomStylePackageId;
        _tmpRoomStylePackageId = _cursor.getInt(_cursorIndexOfRoomStylePackageId);
        _item_1.setRoomStylePackageId(_tmpRoomStylePackageId);
        final int _tmpRoomStylePackageType;
        _tmpRoomStylePackageType = _cursor.getInt(_cursorIndexOfRoomStylePackageType);
        _item_1.setRoomStylePackageType(_tmpRoomStylePackageType);
        final int _tmpRoomStyleEquityType;
        _tmpRoomStyleEquityType = _cursor.getInt(_cursorIndexOfRoomStyleEquityType);
        _item_1.setRoomStyleEquityType(_tmpRoomStyleEquityType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _item_1.setGoodsId(_tmpGoodsId);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        _item_1.setGoodsType(_tmpGoodsType);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item_1.setSort(_tmpSort);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item_1.setCreateTime(_tmpCreateTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRoomStyleKitBeanList);
        _item_1.setRoomStyleKitBeanList(RoomDecorateTable.DataConverter.toBean(_tmp));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Release hands the statement back to a shared pool for reuse, so it must not be used after
      // this point; it runs after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<RoomDecorateTable> queryByGoodsIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RoomDecorateTable where goodsId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomStylePackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStylePackageId");
      final int _cursorIndexOfRoomStylePackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStylePackageType");
      final int _cursorIndexOfRoomStyleEquityType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStyleEquityType");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRoomStyleKitBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStyleKitBeanList");
      final List<RoomDecorateTable> _result = new ArrayList<RoomDecorateTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomDecorateTable _item_1;
        _item_1 = new RoomDecorateTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpRoomStylePackageId;
        _tmpRoomStylePackageId = _cursor.getInt(_cursorIndexOfRoomStylePackageId);
        _item_1.setRoomStylePackageId(_tmpRoomStylePackageId);
        final int _tmpRoomStylePackageType;
        _tmpRoomStylePackageType = _cursor.getInt(_cursorIndexOfRoomStylePackageType);
        _item_1.setRoomStylePackageType(_tmpRoomStylePackageType);
        final int _tmpRoomStyleEquityType;
        _tmpRoomStyleEquityType = _cursor.getInt(_cursorIndexOfRoomStyleEquityType);
        _item_1.setRoomStyleEquityType(_tmpRoomStyleEquityType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _item_1.setGoodsId(_tmpGoodsId);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        _item_1.setGoodsType(_tmpGoodsType);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item_1.setSort(_tmpSort);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item_1.setCreateTime(_tmpCreateTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRoomStyleKitBeanList);
        _item_1.setRoomStyleKitBeanList(RoomDecorateTable.DataConverter.toBean(_tmp));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RoomDecorateTable queryByPackageId(final int packageId) {
    final String _sql = "select * from RoomDecorateTable where roomStylePackageId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, packageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomStylePackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStylePackageId");
      final int _cursorIndexOfRoomStylePackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStylePackageType");
      final int _cursorIndexOfRoomStyleEquityType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStyleEquityType");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRoomStyleKitBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStyleKitBeanList");
      final RoomDecorateTable _result;
      if (_cursor.moveToFirst()) {
        _result = new RoomDecorateTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpRoomStylePackageId;
        _tmpRoomStylePackageId = _cursor.getInt(_cursorIndexOfRoomStylePackageId);
        _result.setRoomStylePackageId(_tmpRoomStylePackageId);
        final int _tmpRoomStylePackageType;
        _tmpRoomStylePackageType = _cursor.getInt(_cursorIndexOfRoomStylePackageType);
        _result.setRoomStylePackageType(_tmpRoomStylePackageType);
        final int _tmpRoomStyleEquityType;
        _tmpRoomStyleEquityType = _cursor.getInt(_cursorIndexOfRoomStyleEquityType);
        _result.setRoomStyleEquityType(_tmpRoomStyleEquityType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _result.setGoodsId(_tmpGoodsId);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        _result.setGoodsType(_tmpGoodsType);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRoomStyleKitBeanList);
        _result.setRoomStyleKitBeanList(RoomDecorateTable.DataConverter.toBean(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoomDecorateTable> queryByPackageIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RoomDecorateTable where roomStylePackageId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomStylePackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStylePackageId");
      final int _cursorIndexOfRoomStylePackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStylePackageType");
      final int _cursorIndexOfRoomStyleEquityType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStyleEquityType");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRoomStyleKitBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStyleKitBeanList");
      final List<RoomDecorateTable> _result = new ArrayList<RoomDecorateTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomDecorateTable _item_1;
        _item_1 = new RoomDecorateTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpRoomStylePackageId;
        _tmpRoomStylePackageId = _cursor.getInt(_cursorIndexOfRoomStylePackageId);
        _item_1.setRoomStylePackageId(_tmpRoomStylePackageId);
        final int _tmpRoomStylePackageType;
        _tmpRoomStylePackageType = _cursor.getInt(_cursorIndexOfRoomStylePackageType);
        _item_1.setRoomStylePackageType(_tmpRoomStylePackageType);
        final int _tmpRoomStyleEquityType;
        _tmpRoomStyleEquityType = _cursor.getInt(_cursorIndexOfRoomStyleEquityType);
        _item_1.setRoomStyleEquityType(_tmpRoomStyleEquityType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _item_1.setGoodsId(_tmpGoodsId);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        _item_1.setGoodsType(_tmpGoodsType);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item_1.setSort(_tmpSort);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.setState(_tmpState);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item_1.setCreateTime(_tmpCreateTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRoomStyleKitBeanList);
        _item_1.setRoomStyleKitBeanList(RoomDecorateTable.DataConverter.toBean(_tmp));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RoomDecorateTable queryByType(final int packageType, final int equityType) {
    final String _sql = "select * from RoomDecorateTable where roomStyleEquityType = ? and roomStylePackageType = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, equityType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, packageType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomStylePackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStylePackageId");
      final int _cursorIndexOfRoomStylePackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStylePackageType");
      final int _cursorIndexOfRoomStyleEquityType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStyleEquityType");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRoomStyleKitBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "roomStyleKitBeanList");
      final RoomDecorateTable _result;
      if (_cursor.moveToFirst()) {
        _result = new RoomDecorateTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpRoomStylePackageId;
        _tmpRoomStylePackageId = _cursor.getInt(_cursorIndexOfRoomStylePackageId);
        _result.setRoomStylePackageId(_tmpRoomStylePackageId);
        final int _tmpRoomStylePackageType;
        _tmpRoomStylePackageType = _cursor.getInt(_cursorIndexOfRoomStylePackageType);
        _result.setRoomStylePackageType(_tmpRoomStylePackageType);
        final int _tmpRoomStyleEquityType;
        _tmpRoomStyleEquityType = _cursor.getInt(_cursorIndexOfRoomStyleEquityType);
        _result.setRoomStyleEquityType(_tmpRoomStyleEquityType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _result.setGoodsId(_tmpGoodsId);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        _result.setGoodsType(_tmpGoodsType);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRoomStyleKitBeanList);
        _result.setRoomStyleKitBeanList(RoomDecorateTable.DataConverter.toBean(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int doDelete(final RoomDecorateTable data) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfRoomDecorateTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final RoomDecorateTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoomDecorateTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
