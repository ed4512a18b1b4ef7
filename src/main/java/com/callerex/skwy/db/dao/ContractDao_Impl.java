/*
 * Maps ContractTable entities to and from SQLite rows and implements the two lookups declared on
 * ContractDao. The constructor builds an INSERT OR REPLACE adapter and a DELETE adapter keyed on
 * id, both tied to the shared RoomDatabase; insert and delete run them inside a transaction per
 * call. Generic reads take a caller-supplied query and use a converter that tolerates missing
 * columns. doQueryByContractType and doQueryByGoodsId each bind one int into a pooled statement,
 * require all seven columns and return only the first matching row. The relationship field is
 * stored as text and converted through ContractTable.RelationConvert in both directions.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.ContractTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContractDao_Impl extends ContractDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContractTable> __insertionAdapterOfContractTable;

  private final EntityDeletionOrUpdateAdapter<ContractTable> __deletionAdapterOfContractTable;

  public ContractDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractTable = new EntityInsertionAdapter<ContractTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of a zero id. For example, an entity with id 0 inserts
        // NULL and one with id 5 inserts 5, so an unsaved entity never writes or replaces a row
        // keyed 0.
        return "INSERT OR REPLACE INTO `ContractTable` (`id`,`contractGoodsId`,`contractType`,`createTime`,`goodsId`,`worthNum`,`relationship`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ContractTable value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.contractGoodsId);
        stmt.bindLong(3, value.contractType);
        stmt.bindLong(4, value.createTime);
        stmt.bindLong(5, value.goodsId);
        stmt.bindLong(6, value.worthNum);
        // relationship has no direct SQL type, so it is written as the string that
        // RelationConvert.toDataString produces; reads reverse this with RelationConvert.toBean.
        final String _tmp;
        _tmp = ContractTable.RelationConvert.toDataString(value.relationship);
        stmt.bindString(7, _tmp);
      }
    };
    this.__deletionAdapterOfContractTable = new EntityDeletionOrUpdateAdapter<ContractTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ContractTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ContractTable value) {
        // The delete matches on id alone.
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * Converts the row the cursor currently points at. Columns are looked up by name with
   * getColumnIndex, so a projection that lacks some columns still works.
   */
  private ContractTable __entityCursorConverter_comHwcSkwyDbTableContractTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfContractGoodsId = CursorUtil.getColumnIndex(cursor, "contractGoodsId");
    final int _cursorIndexOfContractType = CursorUtil.getColumnIndex(cursor, "contractType");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfWorthNum = CursorUtil.getColumnIndex(cursor, "worthNum");
    final int _cursorIndexOfRelationship = CursorUtil.getColumnIndex(cursor, "relationship");

    final ContractTable _entity = new ContractTable();
    // An index of -1 marks a column absent from the result, and the field is left at the value set
    // by the ContractTable constructor.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.id = _tmpId;
    }

    if (_cursorIndexOfContractGoodsId != -1) {
      final int _tmpContractGoodsId;
      _tmpContractGoodsId = cursor.getInt(_cursorIndexOfContractGoodsId);
      _entity.contractGoodsId = _tmpContractGoodsId;
    }

    if (_cursorIndexOfContractType != -1) {
      final int _tmpContractType;
      _tmpContractType = cursor.getInt(_cursorIndexOfContractType);
      _entity.contractType = _tmpContractType;
    }

    if (_cursorIndexOfCreateTime != -1) {
      final long _tmpCreateTime;
      _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
      _entity.createTime = _tmpCreateTime;
    }

    if (_cursorIndexOfGoodsId != -1) {
      final int _tmpGoodsId;
      _tmpGoodsId = cursor.getInt(_cursorIndexOfGoodsId);
      _entity.goodsId = _tmpGoodsId;
    }

    if (_cursorIndexOfWorthNum != -1) {
      final int _tmpWorthNum;
      _tmpWorthNum = cursor.getInt(_cursorIndexOfWorthNum);
      _entity.worthNum = _tmpWorthNum;
    }

    // relationship is read as text and rebuilt through RelationConvert.toBean before being stored
    // on the entity.
    if (_cursorIndexOfRelationship != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfRelationship);
      _entity.relationship = ContractTable.RelationConvert.toBean(_tmp);
    }

    return _entity;
  }

  /**
   * Returns an empty list because no converter has to be supplied from outside for this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the first column of the first row of the supplied query as an int, or 0 when the query
   * yields no row. The cursor is closed in finally on every path.
   */
  @Override
  public int count(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
   * Follows the same steps as count: the query runs as a cursor, and the integer in the first
   * row's first column is returned, or 0 if there is no row.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
   * Converts every row of the supplied query, in order, into a list presized from getCount; a
   * query with no rows gives an empty list.
   */
  @Override
  public List<ContractTable> doFindAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<ContractTable> _result = new ArrayList<ContractTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContractTable _item;
        _item = __entityCursorConverter_comHwcSkwyDbTableContractTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * All inserts share one transaction. The returned ids follow list order, and an exception from
   * any element rolls back the whole batch.
   */
  @Override
  public List<Long> doInsertAll(final List<? extends ContractTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfContractTable.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ContractTable doQueryByContractType(final int contractType) {
    // The query has one placeholder, so the pooled statement is acquired with an argument count of
    // 1 and contractType is bound at index 1.
    final String _sql = "select * from ContractTable where contractType = ?";
    // acquire takes a statement from a shared pool, so it must be released in finally once the
    // cursor is closed, as done below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the converter, these lookups throw if a column is missing, since the query is
      // always select * on ContractTable.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContractGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractGoodsId");
      final int _cursorIndexOfContractType = CursorUtil.getColumnIndexOrThrow(_cursor, "contractType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfWorthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "worthNum");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final ContractTable _result;
      // Only the first row is read. If several contracts share the type, the rest are ignored, and
      // a query with no rows returns null.
      if (_cursor.moveToFirst()) {
        _result = new ContractTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.contractGoodsId = _cursor.getInt(_cursorIndexOfContractGoodsId);
        _result.contractType = _cursor.getInt(_cursorIndexOfContractType);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.goodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _result.worthNum = _cursor.getInt(_cursorIndexOfWorthNum);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRelationship);
        _result.relationship = ContractTable.RelationConvert.toBean(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Follows the same steps as doQueryByContractType, but filters on goodsId.
   */
  @Override
  public ContractTable doQueryByGoodsId(final int goodsId) {
    final String _sql = "select * from ContractTable where goodsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goodsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContractGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractGoodsId");
      final int _cursorIndexOfContractType = CursorUtil.getColumnIndexOrThrow(_cursor, "contractType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfWorthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "worthNum");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final ContractTable _result;
      if (_cursor.moveToFirst()) {
        _result = new ContractTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.contractGoodsId = _cursor.getInt(_cursorIndexOfContractGoodsId);
        _result.contractType = _cursor.getInt(_cursorIndexOfContractType);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.goodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _result.worthNum = _cursor.getInt(_cursorIndexOfWorthNum);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRelationship);
        _result.relationship = ContractTable.RelationConvert.toBean(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes by id inside its own transaction and returns the number of rows removed, which is 0 if
   * the id is absent.
   */
  @Override
  public int doDelete(final ContractTable contract) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __deletionAdapterOfContractTable.handle(contract);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id reported by insertAndReturnId, inside a transaction that rolls back if the
   * insert throws.
   */
  @Override
  public long doInsert(final ContractTable contract) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContractTable.insertAndReturnId(contract);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
