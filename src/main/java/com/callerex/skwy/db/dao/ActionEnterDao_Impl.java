/*
 * Implements ActionEnterDao on a RoomDatabase and stores each ActionEnterTable as one row. The id
 * is stored as an integer, and the five entry fields are stored as text through
 * ActionEnterTable.ActionEnterConverter. Writes go through two adapters built once in the
 * constructor: an insert that replaces any row with the same id, and a delete keyed on id. Each
 * write runs in its own transaction, so a thrown exception rolls it back. Reads run SQL on the
 * database, walk the cursor and rebuild entities with the same converter, and the cursor is closed
 * on both success and exception.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.ActionEnterTable;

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
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ActionEnterDao_Impl extends ActionEnterDao {
  /**
   * Every method first asserts that it is not inside a coroutine-based transaction, because each
   * call blocks on this handle.
   */
  private final RoomDatabase db;

  /**
   * Created once and reused for every insert; it binds each entity into its INSERT statement.
   */
  private final EntityInsertionAdapter<ActionEnterTable> __insertionAdapterOfActionEnterTable;

  private final EntityDeletionOrUpdateAdapter<ActionEnterTable> __deletionAdapterOfActionEnterTable;

  public ActionEnterDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfActionEnterTable = new EntityInsertionAdapter<ActionEnterTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound exactly as given, so inserting an entity whose id matches an existing
        // row replaces that row. For example, two inserts with id 1 leave one row, and an id of 0
        // is stored as 0.
        return "INSERT OR REPLACE INTO `ActionEnterTable` (`id`,`homeEnter`,`roomHomeEnter`,`roomFuncMenuEnter`,`roomRoomBlessingBag`,`roomRoomWonderfulActivities`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActionEnterTable entity) {
        // Parameter indexes are 1-based and follow the column order in the INSERT text, so
        // reordering one without the other would put fields in the wrong columns.
        statement.bindLong(1, entity.id);
        // Each entry object is turned into text by the converter, and bindString is used rather
        // than bindNull, so the converter must give a non-null string.
        statement.bindString(2, ActionEnterTable.ActionEnterConverter.toDataString(entity.homeEnter));
        statement.bindString(3, ActionEnterTable.ActionEnterConverter.toDataString(entity.roomHomeEnter));
        statement.bindString(4, ActionEnterTable.ActionEnterConverter.toDataString(entity.roomFuncMenuEnter));
        statement.bindString(5, ActionEnterTable.ActionEnterConverter.toDataString(entity.roomRoomBlessingBag));
        statement.bindString(6, ActionEnterTable.ActionEnterConverter.toDataString(entity.roomRoomWonderfulActivities));
      }
    };
    this.__deletionAdapterOfActionEnterTable = new EntityDeletionOrUpdateAdapter<ActionEnterTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id chooses the row to delete; the other fields of the passed entity play no
        // part.
        return "DELETE FROM `ActionEnterTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActionEnterTable entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  /**
   * Builds an entity from the cursor's current row for the caller-supplied queries of doFindAll.
   * Columns are looked up by name, and any column the query did not select is skipped, leaving
   * that field as a new ActionEnterTable has it. For example, a query selecting only id gives
   * entities with just id filled.
   */
  private ActionEnterTable __entityCursorConverter_comhwcskwydbtableActionEnterTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfHomeEnter = CursorUtil.getColumnIndex(cursor, "homeEnter");
    final int _cursorIndexOfRoomHomeEnter = CursorUtil.getColumnIndex(cursor, "roomHomeEnter");
    final int _cursorIndexOfRoomFuncMenuEnter = CursorUtil.getColumnIndex(cursor, "roomFuncMenuEnter");
    final int _cursorIndexOfRoomRoomBlessingBag = CursorUtil.getColumnIndex(cursor, "roomRoomBlessingBag");
    final int _cursorIndexOfRoomRoomWonderfulActivities = CursorUtil.getColumnIndex(cursor, "roomRoomWonderfulActivities");
    final ActionEnterTable _entity = new ActionEnterTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfHomeEnter != -1) {
      _entity.homeEnter = ActionEnterTable.ActionEnterConverter.toBean(cursor.getString(_cursorIndexOfHomeEnter));
    }
    if (_cursorIndexOfRoomHomeEnter != -1) {
      _entity.roomHomeEnter = ActionEnterTable.ActionEnterConverter.toBean(cursor.getString(_cursorIndexOfRoomHomeEnter));
    }
    if (_cursorIndexOfRoomFuncMenuEnter != -1) {
      _entity.roomFuncMenuEnter = ActionEnterTable.ActionEnterConverter.toBean(cursor.getString(_cursorIndexOfRoomFuncMenuEnter));
    }
    if (_cursorIndexOfRoomRoomBlessingBag != -1) {
      _entity.roomRoomBlessingBag = ActionEnterTable.ActionEnterConverter.toBean(cursor.getString(_cursorIndexOfRoomRoomBlessingBag));
    }
    if (_cursorIndexOfRoomRoomWonderfulActivities != -1) {
      _entity.roomRoomWonderfulActivities = ActionEnterTable.ActionEnterConverter.toBean(cursor.getString(_cursorIndexOfRoomRoomWonderfulActivities));
    }
    return _entity;
  }

  /**
   * No type converter classes are listed because every column conversion here is a direct static
   * call to ActionEnterConverter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int doDelete(final ActionEnterTable data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows removed: 1 when a row with that id existed, 0 otherwise.
      final int _result = this.__deletionAdapterOfActionEnterTable.handle(data);
      // Marking success before endTransaction makes it commit; if handle throws, this line is
      // skipped and endTransaction rolls back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public ActionEnterTable query() {
    // Pooled statement with no bound arguments, released only after the cursor closes. With no
    // ORDER BY, SQLite decides which row LIMIT 1 returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ActionEnterTable limit 1", 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Unlike the converter method, a missing column throws here, because select * must return
      // all six columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHomeEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "homeEnter");
      final int _cursorIndexOfRoomHomeEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "roomHomeEnter");
      final int _cursorIndexOfRoomFuncMenuEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "roomFuncMenuEnter");
      final int _cursorIndexOfRoomRoomBlessingBag = CursorUtil.getColumnIndexOrThrow(_cursor, "roomRoomBlessingBag");
      final int _cursorIndexOfRoomRoomWonderfulActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "roomRoomWonderfulActivities");
      final ActionEnterTable _result;
      if(_cursor.moveToFirst()) {
        _result = new ActionEnterTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.homeEnter = ActionEnterTable.ActionEnterConverter.toBean(_cursor.getString(_cursorIndexOfHomeEnter));
        _result.roomHomeEnter = ActionEnterTable.ActionEnterConverter.toBean(_cursor.getString(_cursorIndexOfRoomHomeEnter));
        _result.roomFuncMenuEnter = ActionEnterTable.ActionEnterConverter.toBean(_cursor.getString(_cursorIndexOfRoomFuncMenuEnter));
        _result.roomRoomBlessingBag = ActionEnterTable.ActionEnterConverter.toBean(_cursor.getString(_cursorIndexOfRoomRoomBlessingBag));
        _result.roomRoomWonderfulActivities = ActionEnterTable.ActionEnterConverter.toBean(_cursor.getString(_cursorIndexOfRoomRoomWonderfulActivities));
      } else {
        // An empty table gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long doInsert(final ActionEnterTable data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the row id of the inserted row, including when it replaced an earlier row with the
      // same id.
      final long _result = this.__insertionAdapterOfActionEnterTable.insertAndReturnId(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> doInsertAll(final List<? extends ActionEnterTable> dataList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Gives one id per entity in list order; the whole batch shares one transaction, so an
      // exception on any entity rolls back all of them.
      final List<Long> _result = this.__insertionAdapterOfActionEnterTable.insertAndReturnIdsList(dataList);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<ActionEnterTable> doFindAll(final SupportSQLiteQuery sourceQuery) {
    this.db.assertNotSuspendingTransaction();
    // The caller's query runs unchanged; false means the cursor is not copied into memory first.
    final Cursor _cursor = DBUtil.query(this.db, sourceQuery, false, null);
    try {
      // Sized to the row count up front so the list never has to grow while rows are added.
      final List<ActionEnterTable> _result = new ArrayList<ActionEnterTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActionEnterTable _item;
        _item = __entityCursorConverter_comhwcskwydbtableActionEnterTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Reads the integer in the first column of the first row, as select count(*) gives, and
    // returns 0 when the query returns no rows.
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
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
  public int doDeleteAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // Runs the supplied query through the read path and returns the integer in the first column of
    // its first row, or 0 when no row comes back.
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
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
}
