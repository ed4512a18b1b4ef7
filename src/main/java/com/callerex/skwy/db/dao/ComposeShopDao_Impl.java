/*
 * Maps ComposeShopTable entities to and from SQLite rows for the ComposeShopDao contract. The
 * constructor builds two statement adapters once, both tied to the shared RoomDatabase: an INSERT
 * OR REPLACE adapter that binds all eighteen columns, and a DELETE adapter keyed on goodsShopId.
 * Each write method runs one of these adapters inside a transaction that it opens and closes
 * itself. Reads run a caller-supplied SupportSQLiteQuery and either take one integer from the
 * first row or turn every row into an entity through the private cursor converter. Every method
 * first checks that it is not running inside a suspending transaction.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.ComposeShopTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ComposeShopDao_Impl extends ComposeShopDao {
  /**
   * Database shared by both adapters and every query; all transactions and cursors in this class
   * are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; its statement is INSERT OR REPLACE, so a row that
   * clashes with an existing key replaces the old row rather than failing.
   */
  private final EntityInsertionAdapter<ComposeShopTable> __insertionAdapterOfComposeShopTable;

  /**
   * Used only for deletes: the statement matches on goodsShopId alone, so the other fields of the
   * passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<ComposeShopTable> __deletionAdapterOfComposeShopTable;

  public ComposeShopDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComposeShopTable = new EntityInsertionAdapter<ComposeShopTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order fixes the bind indices below: goodsShopId is 1, goodsGif is 6 and
        // shopSectionType is 18. Adding or reordering a column means changing both this list and
        // bind together.
        return "INSERT OR REPLACE INTO `ComposeShopTable` (`goodsShopId`,`consumeGoodsId`,`consumeGoodsNum`,`consumeGoodsType`,`goodsEndTime`,`goodsGif`,`goodsGrade`,`goodsId`,`goodsName`,`goodsPic`,`goodsExpireTime`,`goodsStartTime`,`goodsSvg`,`goodsType`,`goodsUpState`,`labelId`,`sortNum`,`shopSectionType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ComposeShopTable value) {
        // Primitive int and long fields are bound with bindLong; an int widens to long without
        // loss.
        stmt.bindLong(1, value.goodsShopId);
        stmt.bindLong(2, value.consumeGoodsId);
        stmt.bindLong(3, value.consumeGoodsNum);
        stmt.bindLong(4, value.consumeGoodsType);
        stmt.bindLong(5, value.goodsEndTime);
        // String fields may be null, so each one is bound as SQL NULL explicitly instead of being
        // passed to bindString.
        if (value.goodsGif == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.goodsGif);
        }
        stmt.bindLong(7, value.goodsGrade);
        stmt.bindLong(8, value.goodsId);
        if (value.goodsName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.goodsName);
        }
        if (value.goodsPic == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.goodsPic);
        }
        stmt.bindLong(11, value.goodsExpireTime);
        stmt.bindLong(12, value.goodsStartTime);
        if (value.goodsSvg == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.goodsSvg);
        }
        stmt.bindLong(14, value.goodsType);
        stmt.bindLong(15, value.goodsUpState);
        if (value.labelId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.labelId);
        }
        stmt.bindLong(17, value.sortNum);
        stmt.bindLong(18, value.shopSectionType);
      }
    };
    this.__deletionAdapterOfComposeShopTable = new EntityDeletionOrUpdateAdapter<ComposeShopTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ComposeShopTable` WHERE `goodsShopId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ComposeShopTable value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.goodsShopId);
      }
    };
  }

  /**
   * Builds one entity from the row the cursor currently points at, without moving the cursor; the
   * caller positions it. Column indices are looked up by name on each call, so the converter works
   * with any projection and not only select *.
   */
  private ComposeShopTable __entityCursorConverter_comHwcSkwyDbTableComposeShopTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfGoodsShopId = CursorUtil.getColumnIndex(cursor, "goodsShopId");
    final int _cursorIndexOfConsumeGoodsId = CursorUtil.getColumnIndex(cursor, "consumeGoodsId");
    final int _cursorIndexOfConsumeGoodsNum = CursorUtil.getColumnIndex(cursor, "consumeGoodsNum");
    final int _cursorIndexOfConsumeGoodsType = CursorUtil.getColumnIndex(cursor, "consumeGoodsType");
    final int _cursorIndexOfGoodsEndTime = CursorUtil.getColumnIndex(cursor, "goodsEndTime");
    final int _cursorIndexOfGoodsGif = CursorUtil.getColumnIndex(cursor, "goodsGif");
    final int _cursorIndexOfGoodsGrade = CursorUtil.getColumnIndex(cursor, "goodsGrade");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfGoodsPic = CursorUtil.getColumnIndex(cursor, "goodsPic");
    final int _cursorIndexOfGoodsExpireTime = CursorUtil.getColumnIndex(cursor, "goodsExpireTime");
    final int _cursorIndexOfGoodsStartTime = CursorUtil.getColumnIndex(cursor, "goodsStartTime");
    final int _cursorIndexOfGoodsSvg = CursorUtil.getColumnIndex(cursor, "goodsSvg");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfGoodsUpState = CursorUtil.getColumnIndex(cursor, "goodsUpState");
    final int _cursorIndexOfLabelId = CursorUtil.getColumnIndex(cursor, "labelId");
    final int _cursorIndexOfSortNum = CursorUtil.getColumnIndex(cursor, "sortNum");
    final int _cursorIndexOfShopSectionType = CursorUtil.getColumnIndex(cursor, "shopSectionType");

    final ComposeShopTable _entity = new ComposeShopTable();
    // An index of -1 means the query did not return that column, and the field keeps whatever the
    // no-argument constructor gave it. For example, a query selecting only goodsId and goodsName
    // fills just those two fields.
    if (_cursorIndexOfGoodsShopId != -1) {
      final int _tmpGoodsShopId;
      _tmpGoodsShopId = cursor.getInt(_cursorIndexOfGoodsShopId);
      _entity.goodsShopId = _tmpGoodsShopId;
    }

    if (_cursorIndexOfConsumeGoodsId != -1) {
      final int _tmpConsumeGoodsId;
      _tmpConsumeGoodsId = cursor.getInt(_cursorIndexOfConsumeGoodsId);
      _entity.consumeGoodsId = _tmpConsumeGoodsId;
    }

    if (_cursorIndexOfConsumeGoodsNum != -1) {
      final int _tmpConsumeGoodsNum;
      _tmpConsumeGoodsNum = cursor.getInt(_cursorIndexOfConsumeGoodsNum);
      _entity.consumeGoodsNum = _tmpConsumeGoodsNum;
    }

    if (_cursorIndexOfConsumeGoodsType != -1) {
      final int _tmpConsumeGoodsType;
      _tmpConsumeGoodsType = cursor.getInt(_cursorIndexOfConsumeGoodsType);
      _entity.consumeGoodsType = _tmpConsumeGoodsType;
    }

    // Time fields are read with getLong and stored as long; the other numeric columns go through
    // getInt.
    if (_cursorIndexOfGoodsEndTime != -1) {
      final long _tmpGoodsEndTime;
      _tmpGoodsEndTime = cursor.getLong(_cursorIndexOfGoodsEndTime);
      _entity.goodsEndTime = _tmpGoodsEndTime;
    }

    // A NULL column is stored as Java null rather than read through getString, which mirrors how
    // bind writes null strings.
    if (_cursorIndexOfGoodsGif != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsGif)) {
        _entity.goodsGif = null;
      } else {
        final String _tmpGoodsGif;
        _tmpGoodsGif = cursor.getString(_cursorIndexOfGoodsGif);
        _entity.goodsGif = _tmpGoodsGif;
      }
    }

    if (_cursorIndexOfGoodsGrade != -1) {
      final int _tmpGoodsGrade;
      _tmpGoodsGrade = cursor.getInt(_cursorIndexOfGoodsGrade);
      _entity.goodsGrade = _tmpGoodsGrade;
    }

    if (_cursorIndexOfGoodsId != -1) {
      final int _tmpGoodsId;
      _tmpGoodsId = cursor.getInt(_cursorIndexOfGoodsId);
      _entity.goodsId = _tmpGoodsId;
    }

    if (_cursorIndexOfGoodsName != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsName)) {
        _entity.goodsName = null;
      } else {
        final String _tmpGoodsName;
        _tmpGoodsName = cursor.getString(_cursorIndexOfGoodsName);
        _entity.goodsName = _tmpGoodsName;
      }
    }

    if (_cursorIndexOfGoodsPic != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsPic)) {
        _entity.goodsPic = null;
      } else {
        final String _tmpGoodsPic;
        _tmpGoodsPic = cursor.getString(_cursorIndexOfGoodsPic);
        _entity.goodsPic = _tmpGoodsPic;
      }
    }

    if (_cursorIndexOfGoodsExpireTime != -1) {
      final long _tmpGoodsExpireTime;
      _tmpGoodsExpireTime = cursor.getLong(_cursorIndexOfGoodsExpireTime);
      _entity.goodsExpireTime = _tmpGoodsExpireTime;
    }

    if (_cursorIndexOfGoodsStartTime != -1) {
      final long _tmpGoodsStartTime;
      _tmpGoodsStartTime = cursor.getLong(_cursorIndexOfGoodsStartTime);
      _entity.goodsStartTime = _tmpGoodsStartTime;
    }

    if (_cursorIndexOfGoodsSvg != -1) {
      if (cursor.isNull(_cursorIndexOfGoodsSvg)) {
        _entity.goodsSvg = null;
      } else {
        final String _tmpGoodsSvg;
        _tmpGoodsSvg = cursor.getString(_cursorIndexOfGoodsSvg);
        _entity.goodsSvg = _tmpGoodsSvg;
      }
    }

    if (_cursorIndexOfGoodsType != -1) {
      final int _tmpGoodsType;
      _tmpGoodsType = cursor.getInt(_cursorIndexOfGoodsType);
      _entity.goodsType = _tmpGoodsType;
    }

    if (_cursorIndexOfGoodsUpState != -1) {
      final int _tmpGoodsUpState;
      _tmpGoodsUpState = cursor.getInt(_cursorIndexOfGoodsUpState);
      _entity.goodsUpState = _tmpGoodsUpState;
    }

    if (_cursorIndexOfLabelId != -1) {
      if (cursor.isNull(_cursorIndexOfLabelId)) {
        _entity.labelId = null;
      } else {
        final String _tmpLabelId;
        _tmpLabelId = cursor.getString(_cursorIndexOfLabelId);
        _entity.labelId = _tmpLabelId;
      }
    }

    if (_cursorIndexOfSortNum != -1) {
      final int _tmpSortNum;
      _tmpSortNum = cursor.getInt(_cursorIndexOfSortNum);
      _entity.sortNum = _tmpSortNum;
    }

    if (_cursorIndexOfShopSectionType != -1) {
      final int _tmpShopSectionType;
      _tmpShopSectionType = cursor.getInt(_cursorIndexOfShopSectionType);
      _entity.shopSectionType = _tmpShopSectionType;
    }

    return _entity;
  }

  /**
   * Empty because no field here needs a type converter; every column maps straight to an int, long
   * or String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the supplied query and returns the integer in the first column of the first row. For
   * example, a SELECT COUNT(*) that yields 12 returns 12.
   */
  @Override
  public int count(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // A result with no rows gives 0 instead of an exception.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when getInt throws.
      _cursor.close();
    }
  }

  /**
   * Follows the same steps as count: the supplied query runs through a cursor, and the integer in
   * the first column of the first row is returned, or 0 when the cursor is empty.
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
   * Maps each row of the supplied query to an entity in cursor order; an empty result gives an
   * empty list, never null.
   */
  @Override
  public List<ComposeShopTable> doFindAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Presizing to getCount avoids regrowing the list while rows are added.
      final List<ComposeShopTable> _result = new ArrayList<ComposeShopTable>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext call lands on row 0.
      while(_cursor.moveToNext()) {
        final ComposeShopTable _item;
        _item = __entityCursorConverter_comHwcSkwyDbTableComposeShopTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Inserts the whole list in one transaction and returns the row ids in list order. If any insert
   * throws, setTransactionSuccessful is skipped, and endTransaction rolls back the rows already
   * written.
   */
  @Override
  public List<Long> doInsertAll(final List<? extends ComposeShopTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfComposeShopTable.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the DELETE removed, which is 0 when no row has this goodsShopId.
   */
  @Override
  public int doDelete(final ComposeShopTable shop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __deletionAdapterOfComposeShopTable.handle(shop);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id that insertAndReturnId reports for the written row. The insert runs in its
   * own transaction, so a throwing insert rolls back.
   */
  @Override
  public long doInsert(final ComposeShopTable shop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfComposeShopTable.insertAndReturnId(shop);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
