/*
 * Implements the recharge option DAO on a RoomDatabase for RechargeOptionTable, whose string id is
 * the key used for replace and delete. The insertion adapter binds thirteen columns, and the
 * extra-goods list passes through RechargeOptionTable.DataConverter as a string. One cursor
 * converter rebuilds entities for both doFindAll and queryByShowState. Writes are wrapped in a
 * transaction that is committed only after the adapter returns. Every read closes its cursor in
 * finally, and queryByShowState also releases its pooled statement.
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

import com.callerex.skwy.db.table.RechargeOptionTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RechargeOptionDao_Impl extends RechargeOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RechargeOptionTable> __insertionAdapterOfRechargeOptionTable;

  private final EntityDeletionOrUpdateAdapter<RechargeOptionTable> __deletionAdapterOfRechargeOptionTable;

  public RechargeOptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRechargeOptionTable = new EntityInsertionAdapter<RechargeOptionTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE overwrites the stored option that has the same id. The column list
        // fixes the placeholder numbers used in bind, from 1 for id to 13 for
        // rechargeBackgroundUrl. index is backquoted because INDEX is an SQL keyword.
        return "INSERT OR REPLACE INTO `RechargeOptionTable` (`id`,`balance`,`balanceType`,`currentPrice`,`index`,`originalPrice`,`platformType`,`rewardBalance`,`rechargeType`,`state`,`showState`,`rechargeExtraGoodsInfoList`,`rechargeBackgroundUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RechargeOptionTable entity) {
        // The id is bound with no null check, so an entity must carry a non-null id before it is
        // saved or deleted.
        statement.bindString(1, entity.id);
        // bindLong widens the int fields to long. balance, the prices, the types, state and
        // showState are primitives, so they are never NULL in the row.
        statement.bindLong(2, entity.balance);
        statement.bindLong(3, entity.balanceType);
        statement.bindLong(4, entity.currentPrice);
        statement.bindLong(5, entity.index);
        statement.bindLong(6, entity.originalPrice);
        // Only platformType, the converted extra-goods list and rechargeBackgroundUrl can be
        // written as NULL.
        if (entity.platformType == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.platformType);
        }
        statement.bindLong(8, entity.rewardBalance);
        statement.bindLong(9, entity.rechargeType);
        statement.bindLong(10, entity.state);
        statement.bindLong(11, entity.showState);
        // The list is stored in the converter's string form. When the converter returns null, the
        // column is set to NULL, and reading passes that null back into DataConverter.toBean.
        final String _tmp_12 = RechargeOptionTable.DataConverter.toDataString(entity.rechargeExtraGoodsInfoList);
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_12);
        }
        if (entity.rechargeBackgroundUrl == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.rechargeBackgroundUrl);
        }
      }
    };
    this.__deletionAdapterOfRechargeOptionTable = new EntityDeletionOrUpdateAdapter<RechargeOptionTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RechargeOptionTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RechargeOptionTable entity) {
        // Delete matches on id alone; the other twelve fields of the entity play no part.
        statement.bindString(1, entity.id);
      }
    };
  }

  // Fills a new entity from the cursor's current row without moving the cursor. Each column is
  // found by name. A column missing from the result (index -1) leaves its field at the constructor
  // default, so a query that selects only some columns still yields entities.
  private RechargeOptionTable __entityCursorConverter_comCallerexSkwyDbTableRechargeOptionTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfBalance = CursorUtil.getColumnIndex(cursor, "balance");
    final int _cursorIndexOfBalanceType = CursorUtil.getColumnIndex(cursor, "balanceType");
    final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndex(cursor, "currentPrice");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndex(cursor, "originalPrice");
    final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndex(cursor, "platformType");
    final int _cursorIndexOfRewardBalance = CursorUtil.getColumnIndex(cursor, "rewardBalance");
    final int _cursorIndexOfRechargeType = CursorUtil.getColumnIndex(cursor, "rechargeType");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfShowState = CursorUtil.getColumnIndex(cursor, "showState");
    final int _cursorIndexOfRechargeExtraGoodsInfoList = CursorUtil.getColumnIndex(cursor, "rechargeExtraGoodsInfoList");
    final int _cursorIndexOfRechargeBackgroundUrl = CursorUtil.getColumnIndex(cursor, "rechargeBackgroundUrl");
    final RechargeOptionTable _entity = new RechargeOptionTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getString(_cursorIndexOfId);
    }
    if (_cursorIndexOfBalance != -1) {
      _entity.balance = cursor.getInt(_cursorIndexOfBalance);
    }
    if (_cursorIndexOfBalanceType != -1) {
      _entity.balanceType = cursor.getInt(_cursorIndexOfBalanceType);
    }
    if (_cursorIndexOfCurrentPrice != -1) {
      _entity.currentPrice = cursor.getInt(_cursorIndexOfCurrentPrice);
    }
    if (_cursorIndexOfIndex != -1) {
      _entity.index = cursor.getInt(_cursorIndexOfIndex);
    }
    if (_cursorIndexOfOriginalPrice != -1) {
      _entity.originalPrice = cursor.getInt(_cursorIndexOfOriginalPrice);
    }
    if (_cursorIndexOfPlatformType != -1) {
      if (cursor.isNull(_cursorIndexOfPlatformType)) {
        _entity.platformType = null;
      } else {
        _entity.platformType = cursor.getString(_cursorIndexOfPlatformType);
      }
    }
    if (_cursorIndexOfRewardBalance != -1) {
      _entity.rewardBalance = cursor.getInt(_cursorIndexOfRewardBalance);
    }
    if (_cursorIndexOfRechargeType != -1) {
      _entity.rechargeType = cursor.getInt(_cursorIndexOfRechargeType);
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.getInt(_cursorIndexOfState);
    }
    if (_cursorIndexOfShowState != -1) {
      _entity.showState = cursor.getInt(_cursorIndexOfShowState);
    }
    if (_cursorIndexOfRechargeExtraGoodsInfoList != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfRechargeExtraGoodsInfoList)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfRechargeExtraGoodsInfoList);
      }
      _entity.rechargeExtraGoodsInfoList = RechargeOptionTable.DataConverter.toBean(_tmp);
    }
    if (_cursorIndexOfRechargeBackgroundUrl != -1) {
      if (cursor.isNull(_cursorIndexOfRechargeBackgroundUrl)) {
        _entity.rechargeBackgroundUrl = null;
      } else {
        _entity.rechargeBackgroundUrl = cursor.getString(_cursorIndexOfRechargeBackgroundUrl);
      }
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final RechargeOptionTable entity) {
    // Guards against this blocking call being made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful runs. An exception from the adapter
    // skips it, and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRechargeOptionTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends RechargeOptionTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every option is saved or, on a
      // failure, none is. The returned list holds one row id per input entity, in input order.
      final List<Long> _result = __insertionAdapterOfRechargeOptionTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final RechargeOptionTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the delete changed: 1 when the id was stored and 0
      // otherwise.
      _total += __deletionAdapterOfRechargeOptionTable.handle(entity);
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
      // The result is the integer in the first column of the first row of the caller's query, or 0
      // when no row comes back. The query runs as given, with no transaction around it.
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
      // Reads the same way as doDeleteAll. A query such as select count(*) yields one row, and its
      // first column is returned; an empty result gives 0.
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
  public List<RechargeOptionTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount pre-sizes the list. The loop starts before the first row, so moveToNext visits
      // each row once.
      final List<RechargeOptionTable> _result = new ArrayList<RechargeOptionTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RechargeOptionTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableRechargeOptionTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<RechargeOptionTable> queryByShowState(final int showState) {
    // showState fills the single placeholder. For example, queryByShowState(1) runs the select
    // with 1 at position 1 and returns every option whose showState is 1, or an empty list when
    // none match.
    final String _sql = "select * from RechargeOptionTable where showState = ?";
    final int _argCount = 1;
    // acquire takes a statement from Room's pool, and release in the finally block hands it back
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showState);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RechargeOptionTable> _result = new ArrayList<RechargeOptionTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallerexSkwyDbTableRechargeOptionTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
