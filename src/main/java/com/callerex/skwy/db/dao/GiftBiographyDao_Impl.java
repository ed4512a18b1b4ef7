/*
 * Saves and reads GiftBiographyTable rows, each holding an id, a goodsId, the integers lockLevel
 * and lockNum, and an optional lockDesc text. Inserts use INSERT OR REPLACE with nullif(?, 0) on
 * id, so an entity still carrying id 0 is written with a NULL id rather than 0; deletes match on
 * id. Writes run inside a transaction on the shared database. Reads, including the goodsId lookup,
 * feed each cursor row to one converter that fills only the columns the result contains. Cursors
 * are closed, and the pooled lookup statement released, in finally blocks.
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

import com.callerex.skwy.db.table.GiftBiographyTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftBiographyDao_Impl extends GiftBiographyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GiftBiographyTable> __insertionAdapterOfGiftBiographyTable;

  private final EntityDeletionOrUpdateAdapter<GiftBiographyTable> __deletionAdapterOfGiftBiographyTable;

  public GiftBiographyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Values bind in column order: id, goodsId, lockLevel, lockDesc, lockNum. Only lockDesc can be
    // bound as NULL.
    this.__insertionAdapterOfGiftBiographyTable = new EntityInsertionAdapter<GiftBiographyTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Through nullif, id 0 binds as NULL, which lets SQLite assign a value when id is an
        // integer primary key. Id 12 binds as 12 and replaces any conflicting row.
        return "INSERT OR REPLACE INTO `GiftBiographyTable` (`id`,`goodsId`,`lockLevel`,`lockDesc`,`lockNum`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GiftBiographyTable entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.goodsId);
        statement.bindLong(3, entity.lockLevel);
        if (entity.lockDesc == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.lockDesc);
        }
        statement.bindLong(5, entity.lockNum);
      }
    };
    // The entity's id is bound as it stands. An entity never given a stored id (still 0) therefore
    // only removes a row whose id is 0.
    this.__deletionAdapterOfGiftBiographyTable = new EntityDeletionOrUpdateAdapter<GiftBiographyTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `GiftBiographyTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GiftBiographyTable entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  // A missing column (index -1) keeps the constructor's value. lockDesc checks isNull, so a stored
  // NULL stays null.
  private GiftBiographyTable __entityCursorConverter_comCallerexSkwyDbTableGiftBiographyTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfLockLevel = CursorUtil.getColumnIndex(cursor, "lockLevel");
    final int _cursorIndexOfLockDesc = CursorUtil.getColumnIndex(cursor, "lockDesc");
    final int _cursorIndexOfLockNum = CursorUtil.getColumnIndex(cursor, "lockNum");
    final GiftBiographyTable _entity = new GiftBiographyTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfGoodsId != -1) {
      _entity.goodsId = cursor.getInt(_cursorIndexOfGoodsId);
    }
    if (_cursorIndexOfLockLevel != -1) {
      _entity.lockLevel = cursor.getInt(_cursorIndexOfLockLevel);
    }
    if (_cursorIndexOfLockDesc != -1) {
      if (cursor.isNull(_cursorIndexOfLockDesc)) {
        _entity.lockDesc = null;
      } else {
        _entity.lockDesc = cursor.getString(_cursorIndexOfLockDesc);
      }
    }
    if (_cursorIndexOfLockNum != -1) {
      _entity.lockNum = cursor.getInt(_cursorIndexOfLockNum);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the new row ID. If the insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back.
  @Override
  public long doInsert(final GiftBiographyTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGiftBiographyTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Either all entities are written and their row IDs returned in list order, or none are written.
  @Override
  public List<Long> doInsertAll(final List<? extends GiftBiographyTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGiftBiographyTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when a row with the entity's id was removed, 0 when none matched.
  @Override
  public int doDelete(final GiftBiographyTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfGiftBiographyTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Executes the supplied query and returns the int in column 0 of the first row, or 0 for an
  // empty result.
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

  // Uses the same reading rule as doDeleteAll, so a count(*) query returns the table's row count.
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

  // Converts every row in cursor order; an empty result gives an empty list.
  @Override
  public List<GiftBiographyTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GiftBiographyTable> _result = new ArrayList<GiftBiographyTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GiftBiographyTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableGiftBiographyTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // goodsId binds as a long at position 1. The query has no ORDER BY, so rows come back in
  // whatever order SQLite produces; no match gives an empty list.
  @Override
  public List<GiftBiographyTable> query(final int goodsId) {
    final String _sql = "select * from GiftBiographyTable where goodsId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goodsId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GiftBiographyTable> _result = new ArrayList<GiftBiographyTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallerexSkwyDbTableGiftBiographyTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement returns to Room's pool only after the cursor is closed.
      _statement.release();
    }
  }
}
