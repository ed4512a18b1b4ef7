/*
 * Stores and loads GameConfigTable rows (gameId, gameIcon, gameName), working through the entity's
 * getters and setters. The constructor builds an insert adapter using INSERT OR REPLACE and a
 * delete adapter keyed on gameId. doInsert, doInsertAll and doDelete run these adapters inside a
 * transaction on the shared database. count, doDeleteAll and doFindAll execute whatever query the
 * caller passes. Rows come back through one cursor converter, which only sets fields for columns
 * present in the result, and each cursor is closed in a finally block even if reading throws.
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

import com.callerex.skwy.db.table.GameConfigTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameConfigDao_Impl extends GameConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameConfigTable> __insertionAdapterOfGameConfigTable;

  private final EntityDeletionOrUpdateAdapter<GameConfigTable> __deletionAdapterOfGameConfigTable;

  public GameConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // gameId is bound as a long. Icon and name are nullable: a null getter result binds SQL NULL
    // instead of calling bindString.
    this.__insertionAdapterOfGameConfigTable = new EntityInsertionAdapter<GameConfigTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GameConfigTable` (`gameId`,`gameIcon`,`gameName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GameConfigTable entity) {
        statement.bindLong(1, entity.getGameId());
        if (entity.getGameIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGameIcon());
        }
        if (entity.getGameName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGameName());
        }
      }
    };
    // Deletion matches only on gameId; the icon and name on the passed entity do not affect which
    // row goes.
    this.__deletionAdapterOfGameConfigTable = new EntityDeletionOrUpdateAdapter<GameConfigTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `GameConfigTable` WHERE `gameId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GameConfigTable entity) {
        statement.bindLong(1, entity.getGameId());
      }
    };
  }

  // Each text column checks isNull first, so a stored NULL becomes a null field. A column missing
  // from the query (index -1) leaves its setter uncalled.
  private GameConfigTable __entityCursorConverter_comCallerexSkwyDbTableGameConfigTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(cursor, "gameId");
    final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndex(cursor, "gameIcon");
    final int _cursorIndexOfGameName = CursorUtil.getColumnIndex(cursor, "gameName");
    final GameConfigTable _entity = new GameConfigTable();
    if (_cursorIndexOfGameId != -1) {
      _entity.setGameId(cursor.getLong(_cursorIndexOfGameId));
    }
    if (_cursorIndexOfGameIcon != -1) {
      if (cursor.isNull(_cursorIndexOfGameIcon)) {
        _entity.setGameIcon(null);
      } else {
        _entity.setGameIcon(cursor.getString(_cursorIndexOfGameIcon));
      }
    }
    if (_cursorIndexOfGameName != -1) {
      if (cursor.isNull(_cursorIndexOfGameName)) {
        _entity.setGameName(null);
      } else {
        _entity.setGameName(cursor.getString(_cursorIndexOfGameName));
      }
    }
    return _entity;
  }

  // No converter instances are listed because every column maps straight to a long or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The row ID is returned only once the transaction is marked successful. If the insert throws,
  // endTransaction rolls it back.
  @Override
  public long doInsert(final GameConfigTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGameConfigTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list. Three entities yield three row IDs in list order, or on
  // failure no rows are written.
  @Override
  public List<Long> doInsertAll(final List<? extends GameConfigTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGameConfigTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count of deleted rows: 1 when a row with that gameId existed, 0 otherwise.
  @Override
  public int doDelete(final GameConfigTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfGameConfigTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the first column of the first result row as an int; an empty result yields 0.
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

  // For "select count(*) from GameConfigTable", the one result row holds the row count, which is
  // returned unchanged.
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

  // List capacity is preset to the cursor's row count. Each row is converted in order, and no rows
  // gives an empty list.
  @Override
  public List<GameConfigTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GameConfigTable> _result = new ArrayList<GameConfigTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GameConfigTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableGameConfigTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
