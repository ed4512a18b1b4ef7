/*
 * Reads and writes GiftSectionTable entities in the SQLite table of the same name through a
 * RoomDatabase. The constructor builds two reusable statement adapters over the shared database
 * handle: an INSERT OR REPLACE writer and a delete that matches goodsSendTypeId. doInsert,
 * doInsertAll and doDelete each wrap their statement in a transaction of their own. count,
 * doDeleteAll and doFindAll run a query the caller supplies and read its cursor. Rows come back as
 * entities through one private converter that fills only the columns the cursor contains, and the
 * goods column is stored as text through GiftTable.GiftConverter in both directions.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callerex.skwy.db.table.GiftSectionTable;
import com.callerex.skwy.db.table.GiftTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftSectionDao_Impl extends GiftSectionDao {
  // Database handle shared by both adapters and every method; it also supplies the transaction
  // calls around writes.
  private final RoomDatabase __db;

  // Insert statement whose OR REPLACE clause removes any row that clashes on a key or unique
  // column and writes the new one, instead of failing with a constraint error.
  private final EntityInsertionAdapter<GiftSectionTable> __insertionAdapterOfGiftSectionTable;

  // Delete statement bound only from goodsSendTypeId, so the rest of the passed entity does not
  // affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<GiftSectionTable> __deletionAdapterOfGiftSectionTable;

  // Creates both adapters once for this database, so every later write reuses them.
  public GiftSectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftSectionTable = new EntityInsertionAdapter<GiftSectionTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order fixes placeholders 1 to 6 that bind() fills, so a new column must be
        // added here and in bind() at the same position.
        return "INSERT OR REPLACE INTO `GiftSectionTable` (`goodsSendTypeId`,`goodsSendTypeIoc`,`sortNum`,`goodsSendShowScene`,`goodsSendTypeName`,`goods`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GiftSectionTable entity) {
        statement.bindLong(1, entity.goodsSendTypeId);
        // Strings are null-checked because bindString does not accept null; a null field is stored
        // as SQL NULL.
        if (entity.goodsSendTypeIoc == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.goodsSendTypeIoc);
        }
        statement.bindLong(3, entity.sortNum);
        if (entity.goodsSendShowScene == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.goodsSendShowScene);
        }
        if (entity.goodsSendTypeName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.goodsSendTypeName);
        }
        // goods becomes text through GiftTable.GiftConverter.toDataString; a null result stores
        // NULL in column 6.
        final String _tmp_6 = GiftTable.GiftConverter.toDataString(entity.goods);
        if (_tmp_6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfGiftSectionTable = new EntityDeletionOrUpdateAdapter<GiftSectionTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `GiftSectionTable` WHERE `goodsSendTypeId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GiftSectionTable entity) {
        // The delete SQL has a single placeholder, so the key alone is bound.
        statement.bindLong(1, entity.goodsSendTypeId);
      }
    };
  }

  // Builds one entity from the cursor's current row without moving the cursor. Columns are found
  // by name, and an index of -1 means the query did not select that column, so the field keeps
  // what new GiftSectionTable() gave it. For example, a query selecting only goodsSendTypeId and
  // sortNum fills those two and leaves the three string fields and goods at their defaults.
  private GiftSectionTable __entityCursorConverter_comCallerexSkwyDbTableGiftSectionTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfGoodsSendTypeId = CursorUtil.getColumnIndex(cursor, "goodsSendTypeId");
    final int _cursorIndexOfGoodsSendTypeIoc = CursorUtil.getColumnIndex(cursor, "goodsSendTypeIoc");
    final int _cursorIndexOfSortNum = CursorUtil.getColumnIndex(cursor, "sortNum");
    final int _cursorIndexOfGoodsSendShowScene = CursorUtil.getColumnIndex(cursor, "goodsSendShowScene");
    final int _cursorIndexOfGoodsSendTypeName = CursorUtil.getColumnIndex(cursor, "goodsSendTypeName");
    final int _cursorIndexOfGoods = CursorUtil.getColumnIndex(cursor, "goods");
    final GiftSectionTable _entity = new GiftSectionTable();
    if (_cursorIndexOfGoodsSendTypeId != -1) {
      _entity.goodsSendTypeId = cursor.getInt(_cursorIndexOfGoodsSendTypeId);
    }
    if (_cursorIndexOfGoodsSendTypeIoc != -1) {
      // isNull is checked first so that a NULL column maps to a null field explicitly.
      if (cursor.isNull(_cursorIndexOfGoodsSendTypeIoc)) {
        _entity.goodsSendTypeIoc = null;
      } else {
        _entity.goodsSendTypeIoc = cursor.getString(_cursorIndexOfGoodsSendTypeIoc);
      }
    }
    if (_cursorIndexOfSortNum != -1) {
      _entity.sortNum = cursor.getInt(_cursorIndexOfSortNum);
    }
    if (_cursorIndexOfGoodsSendShowScene != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsSendShowScene)) {
        _entity.goodsSendShowScene = null;
      } else {
        _entity.goodsSendShowScene = cursor.getString(_cursorIndexOfGoodsSendShowScene);
      }
    }
    if (_cursorIndexOfGoodsSendTypeName != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsSendTypeName)) {
        _entity.goodsSendTypeName = null;
      } else {
        _entity.goodsSendTypeName = cursor.getString(_cursorIndexOfGoodsSendTypeName);
      }
    }
    if (_cursorIndexOfGoods != -1) {
      final String _tmp;
      // A NULL goods column hands null to toBean; otherwise the stored text is passed on to
      // rebuild goods.
      if (cursor.isNull(_cursorIndexOfGoods)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfGoods);
      }
      _entity.goods = GiftTable.GiftConverter.toBean(_tmp);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final GiftSectionTable entity) {
    // Throws if called from a coroutine context inherited from a suspending transaction, where
    // this blocking call may not run.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls the insert back.
    __db.beginTransaction();
    try {
      // The result is the row ID SQLite reports for the written row.
      final long _result = __insertionAdapterOfGiftSectionTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends GiftSectionTable> entities) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so an exception partway leaves none of the rows
    // written. The returned IDs follow the input order, and an empty list gives an empty result.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGiftSectionTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final GiftSectionTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle() returns how many rows the DELETE removed, so the result is 0 when no row has this
      // goodsSendTypeId.
      _total += __deletionAdapterOfGiftSectionTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null gives no cancellation signal.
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
      // Closed in finally so the cursor is freed even if reading it throws.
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
  public List<GiftSectionTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized from getCount so the list does not grow; moveToNext, starting before the first row,
      // visits each row exactly once.
      final List<GiftSectionTable> _result = new ArrayList<GiftSectionTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GiftSectionTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableGiftSectionTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
