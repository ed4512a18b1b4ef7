/*
 * Implements TopicDao against Room for TopicTable rows, with deletes matched on groupName. The
 * constructor builds an insertion adapter that replaces rows on conflict and a groupName deletion
 * adapter, and every write reuses them inside a transaction that commits only after
 * setTransactionSuccessful. The talkList field is stored as text: TopicTableConverter.toDataString
 * turns it into a string on insert, and toBean turns that string back when rows are read. Reads
 * run caller-supplied queries and close their cursors in finally blocks.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.TopicTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl extends TopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopicTable> __insertionAdapterOfTopicTable;

  private final EntityDeletionOrUpdateAdapter<TopicTable> __deletionAdapterOfTopicTable;

  public TopicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicTable = new EntityInsertionAdapter<TopicTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are bound by position: 1 groupName, 2 color, 3 the converted talkList
        // string.
        return "INSERT OR REPLACE INTO `TopicTable` (`groupName`,`color`,`talkList`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TopicTable entity) {
        // groupName and the converted talkList are bound with bindString and no null check, so
        // both must be non-null when inserting; only color may be null.
        statement.bindString(1, entity.groupName);
        if (entity.color == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.color);
        }
        final String _tmp;
        // Turns the list field into the single text value stored in its column.
        _tmp = TopicTable.TopicTableConverter.toDataString(entity.talkList);
        statement.bindString(3, _tmp);
      }
    };
    this.__deletionAdapterOfTopicTable = new EntityDeletionOrUpdateAdapter<TopicTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only groupName is matched, so every other field of the entity passed to doDelete is
        // ignored.
        return "DELETE FROM `TopicTable` WHERE `groupName` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TopicTable entity) {
        statement.bindString(1, entity.groupName);
      }
    };
  }

  // Lenient mapper: columns missing from the cursor (index -1) are skipped, so a query selecting
  // only groupName yields topics with just that field set.
  private TopicTable __entityCursorConverter_comHwcSkwyDbTableTopicTable(
      @NonNull final Cursor cursor) {
    final int columnIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int columnIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
    final int columnIndexOfTalkList = CursorUtil.getColumnIndex(cursor, "talkList");
    final TopicTable _entity = new TopicTable();
    if (columnIndexOfGroupName != -1) {
      _entity.groupName = cursor.getString(columnIndexOfGroupName);
    }
    if (columnIndexOfColor != -1) {
      if (cursor.isNull(columnIndexOfColor)) {
        _entity.color = null;
      } else {
        _entity.color = cursor.getString(columnIndexOfColor);
      }
    }
    if (columnIndexOfTalkList != -1) {
      // Parses the stored text back into talkList; this runs for every row doFindAll reads that
      // includes the column.
      _entity.talkList = TopicTable.TopicTableConverter.toBean(cursor.getString(columnIndexOfTalkList));
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<TopicTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final List<TopicTable> _result;
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // Capacity matches the row count; an empty cursor skips the loop and returns an empty list.
      _result = new ArrayList<TopicTable>(cursor.getCount());
      while (cursor.moveToNext()) {
        final TopicTable _item = __entityCursorConverter_comHwcSkwyDbTableTopicTable(cursor);
        _result.add(_item);
      }
    } finally {
      cursor.close();
    }
    return _result;
  }

  @Override
  public List<Long> doInsertAll(final List<? extends TopicTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction; any exception rolls back every row, and ids are
      // returned in input order.
      List<Long> _result = __insertionAdapterOfTopicTable.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDelete(final TopicTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfTopicTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long doInsert(final TopicTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTopicTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
