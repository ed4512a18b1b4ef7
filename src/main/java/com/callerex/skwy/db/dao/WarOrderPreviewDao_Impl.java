/*
 * Implements WarOrderPreviewDao for WarOrderPreviewTable. Its rows are keyed by a caller-supplied
 * string id and hold five nullable text fields plus an int sort and a long createTime. Writes pass
 * through an insert-or-replace adapter and a delete-by-id adapter created in the constructor, each
 * executed inside a transaction on the shared RoomDatabase. Reads run a caller-built query and
 * turn each row into an entity through the private cursor converter, while count and doDeleteAll
 * read a single integer instead.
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

import com.callerex.skwy.db.table.WarOrderPreviewTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WarOrderPreviewDao_Impl extends WarOrderPreviewDao {
  // Handle used by both adapters and by every query method.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WarOrderPreviewTable> __insertionAdapterOfWarOrderPreviewTable;

  private final EntityDeletionOrUpdateAdapter<WarOrderPreviewTable> __deletionAdapterOfWarOrderPreviewTable;

  public WarOrderPreviewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWarOrderPreviewTable = new EntityInsertionAdapter<WarOrderPreviewTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id is bound as given, with no nullif, so the caller supplies the key, and inserting an
        // id that already exists replaces that row. The desc column is quoted because DESC is an
        // SQL keyword.
        return "INSERT OR REPLACE INTO `WarOrderPreviewTable` (`id`,`bgPic`,`desc`,`goodsPic`,`levelDesc`,`levelPic`,`sort`,`createTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WarOrderPreviewTable entity) {
        // id is the key and is always bound as a string.
        statement.bindString(1, entity.id);
        // Each nullable text column binds SQL NULL for a null field, so it reads back as null.
        if (entity.bgPic == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.bgPic);
        }
        if (entity.desc == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.desc);
        }
        if (entity.goodsPic == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.goodsPic);
        }
        if (entity.levelDesc == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.levelDesc);
        }
        if (entity.levelPic == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.levelPic);
        }
        // sort and createTime are primitives and are always bound as numbers.
        statement.bindLong(7, entity.sort);
        statement.bindLong(8, entity.createTime);
      }
    };
    this.__deletionAdapterOfWarOrderPreviewTable = new EntityDeletionOrUpdateAdapter<WarOrderPreviewTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are removed by their string id only.
        return "DELETE FROM `WarOrderPreviewTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WarOrderPreviewTable entity) {
        statement.bindString(1, entity.id);
      }
    };
  }

  // Builds an entity from the current row. A column the query did not select has index -1 and is
  // skipped, leaving that field at its default. For example, a projection of only id and sort
  // leaves every picture and description field unset.
  private WarOrderPreviewTable __entityCursorConverter_comCallerexSkwyDbTableWarOrderPreviewTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfBgPic = CursorUtil.getColumnIndex(cursor, "bgPic");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(cursor, "desc");
    final int _cursorIndexOfGoodsPic = CursorUtil.getColumnIndex(cursor, "goodsPic");
    final int _cursorIndexOfLevelDesc = CursorUtil.getColumnIndex(cursor, "levelDesc");
    final int _cursorIndexOfLevelPic = CursorUtil.getColumnIndex(cursor, "levelPic");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final WarOrderPreviewTable _entity = new WarOrderPreviewTable();
    if (_cursorIndexOfId != -1) {
      // The key column is read without an isNull check, unlike the text fields below.
      _entity.id = cursor.getString(_cursorIndexOfId);
    }
    if (_cursorIndexOfBgPic != -1) {
      if (cursor.isNull(_cursorIndexOfBgPic)) {
        _entity.bgPic = null;
      } else {
        _entity.bgPic = cursor.getString(_cursorIndexOfBgPic);
      }
    }
    if (_cursorIndexOfDesc != -1) {
      if (cursor.isNull(_cursorIndexOfDesc)) {
        _entity.desc = null;
      } else {
        _entity.desc = cursor.getString(_cursorIndexOfDesc);
      }
    }
    if (_cursorIndexOfGoodsPic != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsPic)) {
        _entity.goodsPic = null;
      } else {
        _entity.goodsPic = cursor.getString(_cursorIndexOfGoodsPic);
      }
    }
    if (_cursorIndexOfLevelDesc != -1) {
      if (cursor.isNull(_cursorIndexOfLevelDesc)) {
        _entity.levelDesc = null;
      } else {
        _entity.levelDesc = cursor.getString(_cursorIndexOfLevelDesc);
      }
    }
    if (_cursorIndexOfLevelPic != -1) {
      if (cursor.isNull(_cursorIndexOfLevelPic)) {
        _entity.levelPic = null;
      } else {
        _entity.levelPic = cursor.getString(_cursorIndexOfLevelPic);
      }
    }
    // sort is read as an int and createTime below as a long, matching the types they were bound
    // with.
    if (_cursorIndexOfSort != -1) {
      _entity.sort = cursor.getInt(_cursorIndexOfSort);
    }
    if (_cursorIndexOfCreateTime != -1) {
      _entity.createTime = cursor.getLong(_cursorIndexOfCreateTime);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field is a string or a primitive that needs no converter.
    return Collections.emptyList();
  }

  @Override
  public long doInsert(final WarOrderPreviewTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. Throwing before setTransactionSuccessful makes
      // endTransaction roll back.
      final long _result = __insertionAdapterOfWarOrderPreviewTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends WarOrderPreviewTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction: all rows commit together or none do. The ids come
      // back in input order.
      final List<Long> _result = __insertionAdapterOfWarOrderPreviewTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final WarOrderPreviewTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Number of rows deleted, or 0 if the id was not present.
      _total += __deletionAdapterOfWarOrderPreviewTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Takes the integer in column 0 of the first row the caller's query returns; no row means 0.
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
    // Meant for a query whose first column is a count; an empty result gives 0.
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
  public List<WarOrderPreviewTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized from getCount. moveToNext from the initial position visits every row, and no rows
      // gives an empty list.
      final List<WarOrderPreviewTable> _result = new ArrayList<WarOrderPreviewTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WarOrderPreviewTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableWarOrderPreviewTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed even if building an entity throws.
      _cursor.close();
    }
  }
}
