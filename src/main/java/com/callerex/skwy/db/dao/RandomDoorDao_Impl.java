/*
 * Implements RandomDoorDao on RandomDoorTable rows, each identified by a string id. The
 * constructor builds an insert-or-replace adapter for all nine columns and a delete adapter keyed
 * on id. The write methods run these adapters inside transactions on the shared database. Reads
 * take a SupportSQLiteQuery supplied by the caller. doFindAll converts each row through the
 * private cursor converter, which reads startTime and endTime as longs and skips columns absent
 * from the result.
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

import com.callerex.skwy.db.table.RandomDoorTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RandomDoorDao_Impl extends RandomDoorDao {
  // Database that both adapters and every query method run against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RandomDoorTable> __insertionAdapterOfRandomDoorTable;

  private final EntityDeletionOrUpdateAdapter<RandomDoorTable> __deletionAdapterOfRandomDoorTable;

  public RandomDoorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRandomDoorTable = new EntityInsertionAdapter<RandomDoorTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The nine placeholders match the column list in order, and bind fills indexes 1 to 9 to
        // suit. A row that conflicts on a key is replaced.
        return "INSERT OR REPLACE INTO `RandomDoorTable` (`id`,`index`,`pic`,`tag`,`name`,`desc`,`state`,`startTime`,`endTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RandomDoorTable entity) {
        // id is bound without a null check, so it must be non-null. The four text fields that
        // follow may be null and are then bound as SQL NULL.
        statement.bindString(1, entity.id);
        statement.bindLong(2, entity.index);
        if (entity.pic == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.pic);
        }
        if (entity.tag == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.tag);
        }
        if (entity.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.name);
        }
        if (entity.desc == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.desc);
        }
        // state, startTime and endTime are bound as integers. The converter reads the two time
        // columns back with getLong, so their full 64-bit values round-trip.
        statement.bindLong(7, entity.state);
        statement.bindLong(8, entity.startTime);
        statement.bindLong(9, entity.endTime);
      }
    };
    this.__deletionAdapterOfRandomDoorTable = new EntityDeletionOrUpdateAdapter<RandomDoorTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id only; the other fields of the passed entity are ignored.
        return "DELETE FROM `RandomDoorTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RandomDoorTable entity) {
        statement.bindString(1, entity.id);
      }
    };
  }

  // Builds a RandomDoorTable from the current cursor row, looking up columns by name. A column
  // missing from the projection (index -1) is skipped, so a query selecting only id, name and
  // endTime leaves pic, tag, desc, state and startTime at their constructor values.
  private RandomDoorTable __entityCursorConverter_comCallerexSkwyDbTableRandomDoorTable(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
    final int _cursorIndexOfTag = CursorUtil.getColumnIndex(cursor, "tag");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(cursor, "desc");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
    final RandomDoorTable _entity = new RandomDoorTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getString(_cursorIndexOfId);
    }
    if (_cursorIndexOfIndex != -1) {
      _entity.index = cursor.getInt(_cursorIndexOfIndex);
    }
    if (_cursorIndexOfPic != -1) {
      if (cursor.isNull(_cursorIndexOfPic)) {
        _entity.pic = null;
      } else {
        _entity.pic = cursor.getString(_cursorIndexOfPic);
      }
    }
    if (_cursorIndexOfTag != -1) {
      if (cursor.isNull(_cursorIndexOfTag)) {
        _entity.tag = null;
      } else {
        _entity.tag = cursor.getString(_cursorIndexOfTag);
      }
    }
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _entity.name = null;
      } else {
        _entity.name = cursor.getString(_cursorIndexOfName);
      }
    }
    if (_cursorIndexOfDesc != -1) {
      if (cursor.isNull(_cursorIndexOfDesc)) {
        _entity.desc = null;
      } else {
        _entity.desc = cursor.getString(_cursorIndexOfDesc);
      }
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.getInt(_cursorIndexOfState);
    }
    // startTime and endTime use getLong, while index and state use getInt.
    if (_cursorIndexOfStartTime != -1) {
      _entity.startTime = cursor.getLong(_cursorIndexOfStartTime);
    }
    if (_cursorIndexOfEndTime != -1) {
      _entity.endTime = cursor.getLong(_cursorIndexOfEndTime);
    }
    return _entity;
  }

  // Returns an empty list because every column maps directly to a string or integer field, so no
  // type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one door inside a transaction and returns its row id. If the insert throws, the
  // transaction ends unmarked and is rolled back.
  @Override
  public long doInsert(final RandomDoorTable entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRandomDoorTable.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list in a single transaction, so either every entity is stored or none is. Returns
  // row ids in input order.
  @Override
  public List<Long> doInsertAll(final List<? extends RandomDoorTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRandomDoorTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose id matched the entity's id, or 0 if none did.
  @Override
  public int doDelete(final RandomDoorTable entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfRandomDoorTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Executes the supplied query and returns the int in the first column of its first row, or 0
  // when the cursor has no rows. The cursor is closed in every case.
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

  // Reads the first column of the first row. For select count(*) over 4 doors it returns 4, and an
  // empty result gives 0.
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

  // Builds a list with one entity per row of the supplied query, presized to the cursor count. No
  // rows gives an empty list.
  @Override
  public List<RandomDoorTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RandomDoorTable> _result = new ArrayList<RandomDoorTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RandomDoorTable _item;
        _item = __entityCursorConverter_comCallerexSkwyDbTableRandomDoorTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
