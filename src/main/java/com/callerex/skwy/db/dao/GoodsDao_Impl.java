/*
 * Implements the goods access object on a RoomDatabase, mapping each goods entity to a 25-column
 * row and back. Two adapters built in the constructor turn an entity into bound INSERT OR REPLACE
 * and DELETE statements, and every read that returns entities passes each cursor row through one
 * converter. Two columns hold text produced by converters nested in GoodsTable, which the insert
 * binding and the row converter call in opposite directions. Writes run in a transaction that
 * commits only when the adapter returns normally, and each lookup borrows a pooled statement that
 * is released after its cursor is closed. Single-row lookups return null when nothing matches, and
 * list lookups return an empty list.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callerex.skwy.db.table.GoodsTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsDao_Impl extends GoodsDao {
  // Shared by both adapters and every query; the write methods open and end their transactions on
  // it.
  private final RoomDatabase __db;

  // Used by both insert methods; one statement writes all 25 columns of an entity.
  private final EntityInsertionAdapter<GoodsTable> __insertionAdapterOfGoodsTable;

  private final EntityDeletionOrUpdateAdapter<GoodsTable> __deletionAdapterOfGoodsTable;

  public GoodsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsTable = new EntityInsertionAdapter<GoodsTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts with the new one before
        // writing it, so re-inserting a goods entity overwrites the stored copy instead of
        // aborting. goodsId is bound as given, with no nullif, so 0 is stored as 0.
        return "INSERT OR REPLACE INTO `GoodsTable` (`goodsId`,`goodsIoc`,`goodsResource`,`goodsResourceAnimation`,`goodsResourceWap`,`goodsName`,`createTime`,`goodsState`,`goodsType`,`goodsGrade`,`goodsWorth`,`goodsDelivery`,`goodsNoticeType`,`goodsCurrentType`,`goodsDesc`,`goodsSecondName`,`goodsSecondNameState`,`goodsShowSort`,`goodsShowType`,`handPaintedStatus`,`labelId`,`heartBeatWorth`,`resourcePreload`,`goodsConsumeLevelInfoBeanList`,`giftBannerInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GoodsTable entity) {
        // Position n takes the nth column named above; for example goodsName is 6, labelId is 21
        // and giftBannerInfo is 25, so adding a column means renumbering everything after it.
        statement.bindLong(1, entity.goodsId);
        // Each nullable string is checked and bound as SQL NULL when absent, so a null field reads
        // back as null.
        if (entity.goodsIoc == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.goodsIoc);
        }
        if (entity.goodsResource == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.goodsResource);
        }
        if (entity.goodsResourceAnimation == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.goodsResourceAnimation);
        }
        if (entity.goodsResourceWap == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.goodsResourceWap);
        }
        if (entity.goodsName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.goodsName);
        }
        // createTime is read back with getLong; the other numeric columns are read back as int or
        // narrower types.
        statement.bindLong(7, entity.createTime);
        statement.bindLong(8, entity.goodsState);
        statement.bindLong(9, entity.goodsType);
        statement.bindLong(10, entity.goodsGrade);
        statement.bindLong(11, entity.goodsWorth);
        statement.bindLong(12, entity.goodsDelivery);
        statement.bindLong(13, entity.goodsNoticeType);
        statement.bindLong(14, entity.goodsCurrentType);
        if (entity.goodsDesc == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.goodsDesc);
        }
        if (entity.goodsSecondName == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.goodsSecondName);
        }
        statement.bindLong(17, entity.goodsSecondNameState);
        statement.bindLong(18, entity.goodsShowSort);
        statement.bindLong(19, entity.goodsShowType);
        statement.bindLong(20, entity.handPaintedStatus);
        if (entity.labelId == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.labelId);
        }
        statement.bindLong(22, entity.heartBeatWorth);
        statement.bindLong(23, entity.resourcePreload);
        // The consume-level list is stored as one text column: the converter turns it into a
        // string, and a null string is stored as SQL NULL.
        final String _tmp_24 = GoodsTable.ConsumeLevelBeanConverter.toDataString(entity.goodsConsumeLevelInfoBeanList);
        if (_tmp_24 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_24);
        }
        // The banner info makes the same round trip through its own converter; toBean reverses it
        // when the row is read.
        final String _tmp_25 = GoodsTable.GoodsBannerBeanConverter.toDataString(entity.giftBannerInfo);
        if (_tmp_25 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_25);
        }
      }
    };
    this.__deletionAdapterOfGoodsTable = new EntityDeletionOrUpdateAdapter<GoodsTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on goodsId alone, so the rest of the passed entity does not affect which row is
        // removed.
        return "DELETE FROM `GoodsTable` WHERE `goodsId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GoodsTable entity) {
        statement.bindLong(1, entity.goodsId);
      }
    };
  }

  // Builds one entity from the cursor's current row without moving the cursor. Each column is
  // found by name, and a column missing from the result (index -1) leaves the field at whatever
  // new GoodsTable() set, which lets doFindAll accept queries that select only some columns.
  private GoodsTable __entityCursorConverter_comCallerexSkwyDbTableGoodsTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsIoc = CursorUtil.getColumnIndex(cursor, "goodsIoc");
    final int _cursorIndexOfGoodsResource = CursorUtil.getColumnIndex(cursor, "goodsResource");
    final int _cursorIndexOfGoodsResourceAnimation = CursorUtil.getColumnIndex(cursor, "goodsResourceAnimation");
    final int _cursorIndexOfGoodsResourceWap = CursorUtil.getColumnIndex(cursor, "goodsResourceWap");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfGoodsState = CursorUtil.getColumnIndex(cursor, "goodsState");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfGoodsGrade = CursorUtil.getColumnIndex(cursor, "goodsGrade");
    final int _cursorIndexOfGoodsWorth = CursorUtil.getColumnIndex(cursor, "goodsWorth");
    final int _cursorIndexOfGoodsDelivery = CursorUtil.getColumnIndex(cursor, "goodsDelivery");
    final int _cursorIndexOfGoodsNoticeType = CursorUtil.getColumnIndex(cursor, "goodsNoticeType");
    final int _cursorIndexOfGoodsCurrentType = CursorUtil.getColumnIndex(cursor, "goodsCurrentType");
    final int _cursorIndexOfGoodsDesc = CursorUtil.getColumnIndex(cursor, "goodsDesc");
    final int _cursorIndexOfGoodsSecondName = CursorUtil.getColumnIndex(cursor, "goodsSecondName");
    final int _cursorIndexOfGoodsSecondNameState = CursorUtil.getColumnIndex(cursor, "goodsSecondNameState");
    final int _cursorIndexOfGoodsShowSort = CursorUtil.getColumnIndex(cursor, "goodsShowSort");
    final int _cursorIndexOfGoodsShowType = CursorUtil.getColumnIndex(cursor, "goodsShowType");
    final int _cursorIndexOfHandPaintedStatus = CursorUtil.getColumnIndex(cursor, "handPaintedStatus");
    final int _cursorIndexOfLabelId = CursorUtil.getColumnIndex(cursor, "labelId");
    final int _cursorIndexOfHeartBeatWorth = CursorUtil.getColumnIndex(cursor, "heartBeatWorth");
    final int _cursorIndexOfResourcePreload = CursorUtil.getColumnIndex(cursor, "resourcePreload");
    final int _cursorIndexOfGoodsConsumeLevelInfoBeanList = CursorUtil.getColumnIndex(cursor, "goodsConsumeLevelInfoBeanList");
    final int _cursorIndexOfGiftBannerInfo = CursorUtil.getColumnIndex(cursor, "giftBannerInfo");
    final GoodsTable _entity = new GoodsTable();
    if (_cursorIndexOfGoodsId != -1) {
      _entity.goodsId = cursor.getInt(_cursorIndexOfGoodsId);
    }
    if (_cursorIndexOfGoodsIoc != -1) {
      // A stored NULL is kept as a null field rather than read as text; the other string columns
      // follow the same pattern.
      if (cursor.isNull(_cursorIndexOfGoodsIoc)) {
        _entity.goodsIoc = null;
      } else {
        _entity.goodsIoc = cursor.getString(_cursorIndexOfGoodsIoc);
      }
    }
    if (_cursorIndexOfGoodsResource != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsResource)) {
        _entity.goodsResource = null;
      } else {
        _entity.goodsResource = cursor.getString(_cursorIndexOfGoodsResource);
      }
    }
    if (_cursorIndexOfGoodsResourceAnimation != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsResourceAnimation)) {
        _entity.goodsResourceAnimation = null;
      } else {
        _entity.goodsResourceAnimation = cursor.getString(_cursorIndexOfGoodsResourceAnimation);
      }
    }
    if (_cursorIndexOfGoodsResourceWap != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsResourceWap)) {
        _entity.goodsResourceWap = null;
      } else {
        _entity.goodsResourceWap = cursor.getString(_cursorIndexOfGoodsResourceWap);
      }
    }
    if (_cursorIndexOfGoodsName != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsName)) {
        _entity.goodsName = null;
      } else {
        _entity.goodsName = cursor.getString(_cursorIndexOfGoodsName);
      }
    }
    if (_cursorIndexOfCreateTime != -1) {
      // The only column read as long, matching the long it was bound as on insert.
      _entity.createTime = cursor.getLong(_cursorIndexOfCreateTime);
    }
    if (_cursorIndexOfGoodsState != -1) {
      _entity.goodsState = cursor.getInt(_cursorIndexOfGoodsState);
    }
    if (_cursorIndexOfGoodsType != -1) {
      _entity.goodsType = cursor.getInt(_cursorIndexOfGoodsType);
    }
    if (_cursorIndexOfGoodsGrade != -1) {
      _entity.goodsGrade = cursor.getInt(_cursorIndexOfGoodsGrade);
    }
    if (_cursorIndexOfGoodsWorth != -1) {
      _entity.goodsWorth = cursor.getInt(_cursorIndexOfGoodsWorth);
    }
    if (_cursorIndexOfGoodsDelivery != -1) {
      _entity.goodsDelivery = cursor.getInt(_cursorIndexOfGoodsDelivery);
    }
    if (_cursorIndexOfGoodsNoticeType != -1) {
      // Read through getShort rather than getInt, unlike the neighbouring numeric columns.
      _entity.goodsNoticeType = cursor.getShort(_cursorIndexOfGoodsNoticeType);
    }
    if (_cursorIndexOfGoodsCurrentType != -1) {
      _entity.goodsCurrentType = cursor.getInt(_cursorIndexOfGoodsCurrentType);
    }
    if (_cursorIndexOfGoodsDesc != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsDesc)) {
        _entity.goodsDesc = null;
      } else {
        _entity.goodsDesc = cursor.getString(_cursorIndexOfGoodsDesc);
      }
    }
    if (_cursorIndexOfGoodsSecondName != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsSecondName)) {
        _entity.goodsSecondName = null;
      } else {
        _entity.goodsSecondName = cursor.getString(_cursorIndexOfGoodsSecondName);
      }
    }
    if (_cursorIndexOfGoodsSecondNameState != -1) {
      _entity.goodsSecondNameState = cursor.getInt(_cursorIndexOfGoodsSecondNameState);
    }
    if (_cursorIndexOfGoodsShowSort != -1) {
      _entity.goodsShowSort = cursor.getInt(_cursorIndexOfGoodsShowSort);
    }
    if (_cursorIndexOfGoodsShowType != -1) {
      _entity.goodsShowType = cursor.getInt(_cursorIndexOfGoodsShowType);
    }
    if (_cursorIndexOfHandPaintedStatus != -1) {
      _entity.handPaintedStatus = cursor.getInt(_cursorIndexOfHandPaintedStatus);
    }
    if (_cursorIndexOfLabelId != -1) {
      if (cursor.isNull(_cursorIndexOfLabelId)) {
        _entity.labelId = null;
      } else {
        _entity.labelId = cursor.getString(_cursorIndexOfLabelId);
      }
    }
    if (_cursorIndexOfHeartBeatWorth != -1) {
      _entity.heartBeatWorth = cursor.getInt(_cursorIndexOfHeartBeatWorth);
    }
    if (_cursorIndexOfResourcePreload != -1) {
      // The short is narrowed to byte, so only values from -128 to 127 come back unchanged; a
      // stored 200 would be read as (byte) 200 = -56.
      _entity.resourcePreload = (byte) cursor.getShort(_cursorIndexOfResourcePreload);
    }
    if (_cursorIndexOfGoodsConsumeLevelInfoBeanList != -1) {
      final String _tmp;
      // The raw text, or null for a NULL column, is handed to toBean, and its result is stored in
      // the field as is.
      if (cursor.isNull(_cursorIndexOfGoodsConsumeLevelInfoBeanList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfGoodsConsumeLevelInfoBeanList);
      }
      _entity.goodsConsumeLevelInfoBeanList = GoodsTable.ConsumeLevelBeanConverter.toBean(_tmp);
    }
    if (_cursorIndexOfGiftBannerInfo != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfGiftBannerInfo)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfGiftBannerInfo);
      }
      // Same text-to-object step as the column above, through the banner converter.
      _entity.giftBannerInfo = GoodsTable.GoodsBannerBeanConverter.toBean(_tmp);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the two converters are called statically on GoodsTable rather than supplied as
    // converter instances.
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final GoodsTable entity) {
    // Throws when called from inside a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just written.
      final long _result = __insertionAdapterOfGoodsTable.insertAndReturnId(entity);
      // Reached only if the insert returned; an exception skips it, so endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends GoodsTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction: ids come back in list order, and one failure
      // rolls back every row of the batch.
      final List<Long> _result = __insertionAdapterOfGoodsTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final GoodsTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed; 0 means no row had that goodsId.
      _total += __deletionAdapterOfGoodsTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The result is the integer in the first column of the first row the caller's query returns,
    // or 0 when it returns no rows.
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
    // The query must put the count in its first column; a query that returns no rows counts as 0.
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
  public List<GoodsTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Every row of the caller's query is mapped through the converter; an empty result gives an
      // empty list.
      final List<GoodsTable> _result = new ArrayList<GoodsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableGoodsTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<GoodsTable> query(final int goodsType, final List<Integer> ids) {
    // The IN list needs one placeholder per id, so the SQL text is built for each call instead of
    // kept as a constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from GoodsTable where goodsType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and goodsId in (");
    // A null ids list throws NullPointerException here, before any statement is borrowed.
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for goodsType plus one per id. For ids [3, 7] the SQL ends in "goodsId in
    // (?,?)", goodsType is bound at 1, 3 at 2 and 7 at 3, giving 3 arguments.
    final int _argCount = 1 + _inputSizeIds;
    // Borrowed from Room's statement pool sized for _argCount arguments; release() in the finally
    // block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goodsType);
    _argIndex++;
    for (Integer _item : ids) {
      // A null element is bound as SQL NULL, which never equals a goodsId, so it uses up a
      // placeholder but matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows come back in SQLite's order, not the order of ids; an id repeated in the list still
      // yields its row once, and ids with no row are simply absent.
      final List<GoodsTable> _result = new ArrayList<GoodsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallerexSkwyDbTableGoodsTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GoodsTable query(final int goodsType, final int goodsId) {
    // limit 1 keeps at most one row even if several match both values.
    final String _sql = "select * from GoodsTable where goodsType = ? and goodsId = ? limit 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goodsType);
    _argIndex++;
    _statement.bindLong(_argIndex, goodsId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GoodsTable _result;
      // No matching row gives null, so callers must check the result before use.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallerexSkwyDbTableGoodsTable(_cursor);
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
  public GoodsTable queryByGoodsId(final int goodsId) {
    // Looks up by goodsId alone, whatever the goods type; null when no row has that id.
    final String _sql = "select * from GoodsTable where goodsId = ? limit 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goodsId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GoodsTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallerexSkwyDbTableGoodsTable(_cursor);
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
  public List<GoodsTable> queryByGoodsIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same placeholder expansion as the two-argument list lookup but with no type filter, so
    // argument 1 is the first id: ids [5] binds 5 at index 1.
    _stringBuilder.append("select * from GoodsTable where goodsId in (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size; an empty list borrows a statement with no
    // arguments.
    final int _argCount = _inputSizeIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as SQL NULL and matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each matching row appears once even if its id repeats, and the order follows SQLite rather
      // than the ids list.
      final List<GoodsTable> _result = new ArrayList<GoodsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallerexSkwyDbTableGoodsTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoodsTable> queryByGoodsType(final int goodsType) {
    // Returns every goods row of one type; an empty list when there are none.
    final String _sql = "select * from GoodsTable where goodsType = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goodsType);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GoodsTable> _result = new ArrayList<GoodsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallerexSkwyDbTableGoodsTable(_cursor));
      }
      return _result;
    } finally {
      // Both steps run even when mapping a row throws, so the cursor is closed and the statement
      // is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
