/*
 * Stores, removes and reads LuckTreeUpdateTable rows through a RoomDatabase. The constructor
 * builds two reusable statement adapters: one writes all eight columns with INSERT OR REPLACE, and
 * one deletes by goodsId. Insert and delete calls each run inside their own transaction, which
 * commits only once setTransactionSuccessful is reached. The query-based methods run a
 * caller-supplied SupportSQLiteQuery and close the cursor in finally. They turn rows into entities
 * or a single int. Every public data method first asserts that no suspending transaction is active
 * on this thread.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.LuckTreeUpdateTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LuckTreeUpdateDao_Impl extends LuckTreeUpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LuckTreeUpdateTable> __insertionAdapterOfLuckTreeUpdateTable;

  private final EntityDeletionOrUpdateAdapter<LuckTreeUpdateTable> __deletionAdapterOfLuckTreeUpdateTable;

  public LuckTreeUpdateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLuckTreeUpdateTable = new EntityInsertionAdapter<LuckTreeUpdateTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key column replace the stored
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `LuckTreeUpdateTable` (`goodsId`,`goodsIco`,`goodsName`,`position`,`goodsWorth`,`goodsType`,`num`,`goldTokenNum`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final LuckTreeUpdateTable value) {
        // Placeholder indexes are 1-based and follow the column order in createQuery, so
        // goodsName, the third column, binds at index 3.
        stmt.bindLong(1, value.goodsId);
        final String _tmpGoodsIco = value.goodsIco;
        // Null strings go through bindNull because the platform bindString rejects a null value.
        if (_tmpGoodsIco == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpGoodsIco);
        }
        final String _tmpGoodsName = value.goodsName;
        if (_tmpGoodsName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpGoodsName);
        }
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.goodsWorth);
        stmt.bindLong(6, value.goodsType);
        stmt.bindLong(7, value.num);
        stmt.bindLong(8, value.goldTokenNum);
      }
    };
    this.__deletionAdapterOfLuckTreeUpdateTable = new EntityDeletionOrUpdateAdapter<LuckTreeUpdateTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only goodsId takes part, so a delete matches on that value alone and every other field
        // of the passed entity is ignored.
        return "DELETE FROM `LuckTreeUpdateTable` WHERE `goodsId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final LuckTreeUpdateTable value) {
        stmt.bindLong(1, value.goodsId);
      }
    };
  }

  /**
   * CursorUtil.getColumnIndex yields -1 when the query did not select a column, and such fields
   * keep whatever default LuckTreeUpdateTable gives them. For example, a query selecting only
   * goodsId and num fills just those two fields.
   */
  private LuckTreeUpdateTable __entityCursorConverter_comHwcSkwyDbTableLuckTreeUpdateTable(
      @NonNull final Cursor cursor) {
    final LuckTreeUpdateTable entity;
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsIco = CursorUtil.getColumnIndex(cursor, "goodsIco");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "position");
    final int _cursorIndexOfGoodsWorth = CursorUtil.getColumnIndex(cursor, "goodsWorth");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfNum = CursorUtil.getColumnIndex(cursor, "num");
    final int _cursorIndexOfGoldTokenNum = CursorUtil.getColumnIndex(cursor, "goldTokenNum");
    entity = new LuckTreeUpdateTable();
    if (_cursorIndexOfGoodsId != -1) {
      entity.goodsId = cursor.getInt(_cursorIndexOfGoodsId);
    }
    if (_cursorIndexOfGoodsIco != -1) {
      // The isNull check keeps an SQL NULL as a Java null instead of reading it through getString.
      if (cursor.isNull(_cursorIndexOfGoodsIco)) {
        entity.goodsIco = null;
      } else {
        entity.goodsIco = cursor.getString(_cursorIndexOfGoodsIco);
      }
    }
    if (_cursorIndexOfGoodsName != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsName)) {
        entity.goodsName = null;
      } else {
        entity.goodsName = cursor.getString(_cursorIndexOfGoodsName);
      }
    }
    if (_cursorIndexOfPosition != -1) {
      entity.position = cursor.getInt(_cursorIndexOfPosition);
    }
    if (_cursorIndexOfGoodsWorth != -1) {
      entity.goodsWorth = cursor.getInt(_cursorIndexOfGoodsWorth);
    }
    if (_cursorIndexOfGoodsType != -1) {
      entity.goodsType = cursor.getInt(_cursorIndexOfGoodsType);
    }
    if (_cursorIndexOfNum != -1) {
      entity.num = cursor.getInt(_cursorIndexOfNum);
    }
    if (_cursorIndexOfGoldTokenNum != -1) {
      entity.goldTokenNum = cursor.getInt(_cursorIndexOfGoldTokenNum);
    }
    return entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every mapped column is read as a plain int or String.
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final LuckTreeUpdateTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the row that was written.
      final long _result = __insertionAdapterOfLuckTreeUpdateTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction in finally rolls it back when an exception skipped
      // setTransactionSuccessful, so a failed insert leaves nothing behind.
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final LuckTreeUpdateTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no stored row has that goodsId.
      final int _result = __deletionAdapterOfLuckTreeUpdateTable.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends LuckTreeUpdateTable> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through rolls back
      // every row. The returned ids follow the list order.
      final List<Long> _result = __insertionAdapterOfLuckTreeUpdateTable.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs as a read. The method returns the int in the first column of the first result
    // row, or 0 when the query returns no rows, so its meaning depends entirely on what the
    // caller's query selects.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public List<LuckTreeUpdateTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the cursor's row count, and each row is mapped by the lenient
      // converter above.
      final List<LuckTreeUpdateTable> _result = new ArrayList<LuckTreeUpdateTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comHwcSkwyDbTableLuckTreeUpdateTable(_cursor));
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
      // A query like SELECT COUNT(*) produces one row, and its first column becomes the result. An
      // empty result gives 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
