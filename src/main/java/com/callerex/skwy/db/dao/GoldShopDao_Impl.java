/*
 * Persists GoldShopTable entities in the GoldShopTable SQLite table through a RoomDatabase,
 * copying 18 columns straight to numeric and String fields with no converters. Inserts use INSERT
 * OR REPLACE and deletes match goodsId, which serves as the row key for both. One private cursor
 * converter turns rows into entities. It is shared by doFindAll, which reads every row of a
 * caller's query, and by query(goodsId), which reads at most one. Each write runs in its own
 * transaction; each read closes its cursor in finally, and query(goodsId) also returns its pooled
 * statement.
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

import com.callerex.skwy.db.table.GoldShopTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoldShopDao_Impl extends GoldShopDao {
  // Handle behind both adapters, every query and every transaction here.
  private final RoomDatabase __db;

  // A REPLACE deletes the clashing row and writes the new one in full. A new entity with fields
  // left null or 0 therefore wipes the stored values for those columns.
  private final EntityInsertionAdapter<GoldShopTable> __insertionAdapterOfGoldShopTable;

  // Delete statement keyed on goodsId.
  private final EntityDeletionOrUpdateAdapter<GoldShopTable> __deletionAdapterOfGoldShopTable;

  public GoldShopDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoldShopTable = new EntityInsertionAdapter<GoldShopTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder N matches column N in this list, and bind() uses the same numbering:
        // goodsGif is the 7th column, so it binds at index 7.
        return "INSERT OR REPLACE INTO `GoldShopTable` (`goodsId`,`consumeGoodsId`,`consumeGoodsNum`,`consumeGoodsType`,`goodsEndTime`,`goodsExpireTime`,`goodsGif`,`goodsGrade`,`goodsName`,`goodsPic`,`goodsShopId`,`goodsStartTime`,`goodsSvg`,`goodsType`,`goodsUpState`,`labelId`,`sortNum`,`shopSectionType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GoldShopTable entity) {
        // Every number binds with bindLong as a 64-bit integer; the time columns are read back
        // with getLong, so their full range round-trips.
        statement.bindLong(1, entity.goodsId);
        statement.bindLong(2, entity.consumeGoodsId);
        statement.bindLong(3, entity.consumeGoodsNum);
        statement.bindLong(4, entity.consumeGoodsType);
        statement.bindLong(5, entity.goodsEndTime);
        statement.bindLong(6, entity.goodsExpireTime);
        // Text fields are null-checked because bindString refuses null; a null field is stored as
        // SQL NULL.
        if (entity.goodsGif == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.goodsGif);
        }
        statement.bindLong(8, entity.goodsGrade);
        if (entity.goodsName == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.goodsName);
        }
        if (entity.goodsPic == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.goodsPic);
        }
        statement.bindLong(11, entity.goodsShopId);
        statement.bindLong(12, entity.goodsStartTime);
        if (entity.goodsSvg == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.goodsSvg);
        }
        statement.bindLong(14, entity.goodsType);
        statement.bindLong(15, entity.goodsUpState);
        if (entity.labelId == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.labelId);
        }
        statement.bindLong(17, entity.sortNum);
        // shopSectionType is the 18th and last placeholder; a column added to the SQL needs a
        // matching bind after it.
        statement.bindLong(18, entity.shopSectionType);
      }
    };
    this.__deletionAdapterOfGoldShopTable = new EntityDeletionOrUpdateAdapter<GoldShopTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `GoldShopTable` WHERE `goodsId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GoldShopTable entity) {
        // Only goodsId is read, so an entity with just goodsId set is enough to delete its row.
        statement.bindLong(1, entity.goodsId);
      }
    };
  }

  // Copies each selected column of the cursor's current row into a new GoldShopTable without
  // moving the cursor. Lookup by name makes column order irrelevant, and a column missing from the
  // result (index -1) leaves its field at the constructor value. For example, a query selecting
  // only goodsId and goodsName yields entities whose other 16 fields keep their defaults.
  private GoldShopTable __entityCursorConverter_comCallerexSkwyDbTableGoldShopTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfConsumeGoodsId = CursorUtil.getColumnIndex(cursor, "consumeGoodsId");
    final int _cursorIndexOfConsumeGoodsNum = CursorUtil.getColumnIndex(cursor, "consumeGoodsNum");
    final int _cursorIndexOfConsumeGoodsType = CursorUtil.getColumnIndex(cursor, "consumeGoodsType");
    final int _cursorIndexOfGoodsEndTime = CursorUtil.getColumnIndex(cursor, "goodsEndTime");
    final int _cursorIndexOfGoodsExpireTime = CursorUtil.getColumnIndex(cursor, "goodsExpireTime");
    final int _cursorIndexOfGoodsGif = CursorUtil.getColumnIndex(cursor, "goodsGif");
    final int _cursorIndexOfGoodsGrade = CursorUtil.getColumnIndex(cursor, "goodsGrade");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfGoodsPic = CursorUtil.getColumnIndex(cursor, "goodsPic");
    final int _cursorIndexOfGoodsShopId = CursorUtil.getColumnIndex(cursor, "goodsShopId");
    final int _cursorIndexOfGoodsStartTime = CursorUtil.getColumnIndex(cursor, "goodsStartTime");
    final int _cursorIndexOfGoodsSvg = CursorUtil.getColumnIndex(cursor, "goodsSvg");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfGoodsUpState = CursorUtil.getColumnIndex(cursor, "goodsUpState");
    final int _cursorIndexOfLabelId = CursorUtil.getColumnIndex(cursor, "labelId");
    final int _cursorIndexOfSortNum = CursorUtil.getColumnIndex(cursor, "sortNum");
    final int _cursorIndexOfShopSectionType = CursorUtil.getColumnIndex(cursor, "shopSectionType");
    final GoldShopTable _entity = new GoldShopTable();
    if (_cursorIndexOfGoodsId != -1) {
      _entity.goodsId = cursor.getInt(_cursorIndexOfGoodsId);
    }
    if (_cursorIndexOfConsumeGoodsId != -1) {
      _entity.consumeGoodsId = cursor.getInt(_cursorIndexOfConsumeGoodsId);
    }
    if (_cursorIndexOfConsumeGoodsNum != -1) {
      _entity.consumeGoodsNum = cursor.getInt(_cursorIndexOfConsumeGoodsNum);
    }
    if (_cursorIndexOfConsumeGoodsType != -1) {
      _entity.consumeGoodsType = cursor.getInt(_cursorIndexOfConsumeGoodsType);
    }
    if (_cursorIndexOfGoodsEndTime != -1) {
      // The time columns are read with getLong, keeping values beyond the int range.
      _entity.goodsEndTime = cursor.getLong(_cursorIndexOfGoodsEndTime);
    }
    if (_cursorIndexOfGoodsExpireTime != -1) {
      _entity.goodsExpireTime = cursor.getLong(_cursorIndexOfGoodsExpireTime);
    }
    if (_cursorIndexOfGoodsGif != -1) {
      // NULL text is mapped to a null field before getString is tried.
      if (cursor.isNull(_cursorIndexOfGoodsGif)) {
        _entity.goodsGif = null;
      } else {
        _entity.goodsGif = cursor.getString(_cursorIndexOfGoodsGif);
      }
    }
    if (_cursorIndexOfGoodsGrade != -1) {
      _entity.goodsGrade = cursor.getInt(_cursorIndexOfGoodsGrade);
    }
    if (_cursorIndexOfGoodsName != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsName)) {
        _entity.goodsName = null;
      } else {
        _entity.goodsName = cursor.getString(_cursorIndexOfGoodsName);
      }
    }
    if (_cursorIndexOfGoodsPic != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsPic)) {
        _entity.goodsPic = null;
      } else {
        _entity.goodsPic = cursor.getString(_cursorIndexOfGoodsPic);
      }
    }
    if (_cursorIndexOfGoodsShopId != -1) {
      _entity.goodsShopId = cursor.getInt(_cursorIndexOfGoodsShopId);
    }
    if (_cursorIndexOfGoodsStartTime != -1) {
      _entity.goodsStartTime = cursor.getLong(_cursorIndexOfGoodsStartTime);
    }
    if (_cursorIndexOfGoodsSvg != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsSvg)) {
        _entity.goodsSvg = null;
      } else {
        _entity.goodsSvg = cursor.getString(_cursorIndexOfGoodsSvg);
      }
    }
    if (_cursorIndexOfGoodsType != -1) {
      _entity.goodsType = cursor.getInt(_cursorIndexOfGoodsType);
    }
    if (_cursorIndexOfGoodsUpState != -1) {
      _entity.goodsUpState = cursor.getInt(_cursorIndexOfGoodsUpState);
    }
    if (_cursorIndexOfLabelId != -1) {
      if (cursor.isNull(_cursorIndexOfLabelId)) {
        _entity.labelId = null;
      } else {
        _entity.labelId = cursor.getString(_cursorIndexOfLabelId);
      }
    }
    if (_cursorIndexOfSortNum != -1) {
      _entity.sortNum = cursor.getInt(_cursorIndexOfSortNum);
    }
    if (_cursorIndexOfShopSectionType != -1) {
      _entity.shopSectionType = cursor.getInt(_cursorIndexOfShopSectionType);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final GoldShopTable entity) {
    // Throws if reached from a coroutine context inherited from a suspending transaction, because
    // this call blocks.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGoldShopTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends GoldShopTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception partway rolls back every row;
      // returned IDs line up with the input list by position.
      final List<Long> _result = __insertionAdapterOfGoldShopTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final GoldShopTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows the DELETE removed, which is 0 when none has this
      // goodsId.
      _total += __deletionAdapterOfGoldShopTable.handle(entity);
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
  public List<GoldShopTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Taking the capacity from getCount avoids resizing while moveToNext walks the rows from
      // before the first.
      final List<GoldShopTable> _result = new ArrayList<GoldShopTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoldShopTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableGoldShopTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public GoldShopTable query(final int goodsId) {
    final String _sql = "select * from GoldShopTable where goodsId = ? limit 1";
    final int _argCount = 1;
    // Borrows a pooled statement sized for one argument; release() in finally hands it back once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The argument binds to placeholder 1, the only one in the SQL.
    _statement.bindLong(_argIndex, goodsId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // Runs with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GoldShopTable _result;
      // moveToFirst is false for an empty result, which is how a missing goodsId turns into null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallerexSkwyDbTableGoldShopTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both are freed even if
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }
}
