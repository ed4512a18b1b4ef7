/*
 * Stores and reads rows of the GlobalTable entity through Room, as the concrete GlobalDao. Writes
 * go through two adapters built in the constructor. The insertion adapter binds all thirty columns
 * into an INSERT OR REPLACE statement, and the deletion adapter binds only the id. Reads either
 * run a caller-supplied SupportSQLiteQuery (count, doDeleteAll, doFindAll) or the fixed single-row
 * query(). Rows become GlobalTable objects by one of two mapping paths: a tolerant one that skips
 * absent columns and a strict one that throws on them. Each query or write method first calls
 * assertNotSuspendingTransaction, and each write runs in its own transaction that commits only if
 * the adapter call returns normally.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.GlobalTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no state of its own beyond the database handle and the two adapters. Those are fixed at
 * construction, so every call on one instance goes to the same database.
 */
public final class GlobalDao_Impl extends GlobalDao {
  /**
   * The database that every read, write and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapter used by doInsert and doInsertAll. Because its statement is INSERT OR
   * REPLACE, inserting an entity whose id matches an existing row overwrites that row instead of
   * failing.
   */
  private final EntityInsertionAdapter<GlobalTable> __insertionAdapterOfGlobalTable;

  /**
   * Although the adapter type can also serve updates, here it only deletes. Its statement matches
   * on id alone, so the entity's other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter<GlobalTable> __deletionAdapterOfGlobalTable;

  /**
   * Builds both adapters against the same database so that their statements and the transactions
   * opened here share one connection source. The SQL text comes from each adapter's createQuery
   * when the adapter is used.
   */
  public GlobalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalTable = new EntityInsertionAdapter<GlobalTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list must stay in the same order as the bind indexes below (id is 1,
        // extract_account_page_name is 30). nullif(?, 0) turns an id of 0 into NULL. If id is the
        // table's integer primary key, SQLite then assigns a new rowid. For example, an entity
        // with id 0 is stored under a fresh id, while one with id 3 replaces row 3.
        return "INSERT OR REPLACE INTO `GlobalTable` (`id`,`contract_type`,`recharge_contact_desc`,`friend_integral_level`,`extract_goods_type`,`conversion_goods_type`,`conversion_proportion`,`recommend_friend_message`,`user_ban_time`,`patrol_ban_time`,`hand_painted_max_num`,`hand_painted_min_num`,`stealth_switch`,`pull_global_notice_config`,`corp_id`,`feedback_url`,`voice_tip_switch`,`voice_tip_content`,`recharge_limit`,`user_friend_request_cycle`,`app_channel_custom_function`,`fake_nobility_super_data`,`withdraw_html`,`link_server_address`,`ry_remote_message`,`user_info_package_icon`,`extract_coin_name`,`extract_state_name`,`extract_account_id_name`,`extract_account_page_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GlobalTable value) {
        // id is a primitive, so it is always bound as a number. The value 0 is the one the SQL
        // maps to NULL.
        stmt.bindLong(1, value.id);
        // Each nullable String column is split into bindNull and bindString, because the Android
        // statement's bindString refuses a null argument. This pattern repeats for every String
        // column down to index 30.
        if (value.contract_type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contract_type);
        }
        if (value.recharge_contact_desc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.recharge_contact_desc);
        }
        if (value.friend_integral_level == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.friend_integral_level);
        }
        if (value.extract_goods_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.extract_goods_type);
        }
        if (value.conversion_goods_type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.conversion_goods_type);
        }
        if (value.conversion_proportion == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.conversion_proportion);
        }
        if (value.recommend_friend_message == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.recommend_friend_message);
        }
        if (value.user_ban_time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.user_ban_time);
        }
        if (value.patrol_ban_time == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.patrol_ban_time);
        }
        if (value.hand_painted_max_num == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.hand_painted_max_num);
        }
        if (value.hand_painted_min_num == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.hand_painted_min_num);
        }
        // stealth_switch is read through its getter rather than a field. The same holds for
        // pull_global_notice_config, link_server_address, ry_remote_message and
        // user_info_package_icon, which the row mappers fill through setters.
        if (value.getStealth_switch() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStealth_switch());
        }
        if (value.getPull_global_notice_config() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPull_global_notice_config());
        }
        if (value.corp_id == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.corp_id);
        }
        if (value.feedback_url == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.feedback_url);
        }
        // voice_tip_switch is a primitive int bound as a long with no null branch, so this
        // statement never writes NULL into that column.
        stmt.bindLong(17, value.voice_tip_switch);
        if (value.voice_tip_content == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.voice_tip_content);
        }
        if (value.recharge_limit == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.recharge_limit);
        }
        if (value.user_friend_request_cycle == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.user_friend_request_cycle);
        }
        if (value.app_channel_custom_function == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.app_channel_custom_function);
        }
        if (value.fake_nobility_super_data == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.fake_nobility_super_data);
        }
        if (value.withdraw_html == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.withdraw_html);
        }
        if (value.getLink_server_address() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLink_server_address());
        }
        if (value.getRy_remote_message() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRy_remote_message());
        }
        if (value.getUser_info_package_icon() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUser_info_package_icon());
        }
        if (value.extract_coin_name == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.extract_coin_name);
        }
        if (value.extract_state_name == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.extract_state_name);
        }
        if (value.extract_account_id_name == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.extract_account_id_name);
        }
        if (value.extract_account_page_name == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.extract_account_page_name);
        }
      }
    };
    // Deletion adapter used by doDelete. Its handle call executes the DELETE and reports how many
    // rows it removed.
    this.__deletionAdapterOfGlobalTable = new EntityDeletionOrUpdateAdapter<GlobalTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id only. Any two GlobalTable objects with the same id delete the same row,
        // whatever their other fields hold.
        return "DELETE FROM `GlobalTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GlobalTable value) {
        // Unlike the insert statement, there is no nullif here. An id of 0 is bound as 0, so
        // deleting an entity that was never stored matches no row unless a row with id 0 exists.
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * Maps the cursor's current row without moving the cursor, so the caller must position it first.
   * It uses getColumnIndex, which yields -1 for a column the query did not select. A projection
   * such as "SELECT id, corp_id FROM GlobalTable" still maps: only id and corp_id are set, and
   * every other field keeps the value GlobalTable's no-argument constructor gives it.
   */
  private GlobalTable __entityCursorConverter_comHwcSkwyDbTableGlobalTable(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfContractType = CursorUtil.getColumnIndex(cursor, "contract_type");
    final int _cursorIndexOfRechargeContactDesc = CursorUtil.getColumnIndex(cursor, "recharge_contact_desc");
    final int _cursorIndexOfFriendIntegralLevel = CursorUtil.getColumnIndex(cursor, "friend_integral_level");
    final int _cursorIndexOfExtractGoodsType = CursorUtil.getColumnIndex(cursor, "extract_goods_type");
    final int _cursorIndexOfConversionGoodsType = CursorUtil.getColumnIndex(cursor, "conversion_goods_type");
    final int _cursorIndexOfConversionProportion = CursorUtil.getColumnIndex(cursor, "conversion_proportion");
    final int _cursorIndexOfRecommendFriendMessage = CursorUtil.getColumnIndex(cursor, "recommend_friend_message");
    final int _cursorIndexOfUserBanTime = CursorUtil.getColumnIndex(cursor, "user_ban_time");
    final int _cursorIndexOfPatrolBanTime = CursorUtil.getColumnIndex(cursor, "patrol_ban_time");
    final int _cursorIndexOfHandPaintedMaxNum = CursorUtil.getColumnIndex(cursor, "hand_painted_max_num");
    final int _cursorIndexOfHandPaintedMinNum = CursorUtil.getColumnIndex(cursor, "hand_painted_min_num");
    final int _cursorIndexOfStealthSwitch = CursorUtil.getColumnIndex(cursor, "stealth_switch");
    final int _cursorIndexOfPullGlobalNoticeConfig = CursorUtil.getColumnIndex(cursor, "pull_global_notice_config");
    final int _cursorIndexOfCorpId = CursorUtil.getColumnIndex(cursor, "corp_id");
    final int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndex(cursor, "feedback_url");
    final int _cursorIndexOfVoiceTipSwitch = CursorUtil.getColumnIndex(cursor, "voice_tip_switch");
    final int _cursorIndexOfVoiceTipContent = CursorUtil.getColumnIndex(cursor, "voice_tip_content");
    final int _cursorIndexOfRechargeLimit = CursorUtil.getColumnIndex(cursor, "recharge_limit");
    final int _cursorIndexOfUserFriendRequestCycle = CursorUtil.getColumnIndex(cursor, "user_friend_request_cycle");
    final int _cursorIndexOfAppChannelCustomFunction = CursorUtil.getColumnIndex(cursor, "app_channel_custom_function");
    final int _cursorIndexOfFakeNobilitySuperData = CursorUtil.getColumnIndex(cursor, "fake_nobility_super_data");
    final int _cursorIndexOfWithdrawHtml = CursorUtil.getColumnIndex(cursor, "withdraw_html");
    final int _cursorIndexOfLinkServerAddress = CursorUtil.getColumnIndex(cursor, "link_server_address");
    final int _cursorIndexOfRyRemoteMessage = CursorUtil.getColumnIndex(cursor, "ry_remote_message");
    final int _cursorIndexOfUserInfoPackageIcon = CursorUtil.getColumnIndex(cursor, "user_info_package_icon");
    final int _cursorIndexOfExtractCoinName = CursorUtil.getColumnIndex(cursor, "extract_coin_name");
    final int _cursorIndexOfExtractStateName = CursorUtil.getColumnIndex(cursor, "extract_state_name");
    final int _cursorIndexOfExtractAccountIdName = CursorUtil.getColumnIndex(cursor, "extract_account_id_name");
    final int _cursorIndexOfExtractAccountPageName = CursorUtil.getColumnIndex(cursor, "extract_account_page_name");
    // A fresh object for each row. Fields are then filled one column at a time, each only when its
    // column is present.
    final GlobalTable _res = new GlobalTable();
    // id is read as an int even though it was bound as a long on insert. A stored id beyond the
    // int range would not survive this read intact.
    if (_cursorIndexOfId != -1) {
      _res.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfContractType != -1) {
      // isNull is checked before getString so that an SQL NULL is turned into a Java null
      // explicitly. The same check guards every String column that follows.
      if (cursor.isNull(_cursorIndexOfContractType)) {
        _res.contract_type = null;
      } else {
        _res.contract_type = cursor.getString(_cursorIndexOfContractType);
      }
    }
    if (_cursorIndexOfRechargeContactDesc != -1) {
      if (cursor.isNull(_cursorIndexOfRechargeContactDesc)) {
        _res.recharge_contact_desc = null;
      } else {
        _res.recharge_contact_desc = cursor.getString(_cursorIndexOfRechargeContactDesc);
      }
    }
    if (_cursorIndexOfFriendIntegralLevel != -1) {
      if (cursor.isNull(_cursorIndexOfFriendIntegralLevel)) {
        _res.friend_integral_level = null;
      } else {
        _res.friend_integral_level = cursor.getString(_cursorIndexOfFriendIntegralLevel);
      }
    }
    if (_cursorIndexOfExtractGoodsType != -1) {
      if (cursor.isNull(_cursorIndexOfExtractGoodsType)) {
        _res.extract_goods_type = null;
      } else {
        _res.extract_goods_type = cursor.getString(_cursorIndexOfExtractGoodsType);
      }
    }
    if (_cursorIndexOfConversionGoodsType != -1) {
      if (cursor.isNull(_cursorIndexOfConversionGoodsType)) {
        _res.conversion_goods_type = null;
      } else {
        _res.conversion_goods_type = cursor.getString(_cursorIndexOfConversionGoodsType);
      }
    }
    if (_cursorIndexOfConversionProportion != -1) {
      if (cursor.isNull(_cursorIndexOfConversionProportion)) {
        _res.conversion_proportion = null;
      } else {
        _res.conversion_proportion = cursor.getString(_cursorIndexOfConversionProportion);
      }
    }
    if (_cursorIndexOfRecommendFriendMessage != -1) {
      if (cursor.isNull(_cursorIndexOfRecommendFriendMessage)) {
        _res.recommend_friend_message = null;
      } else {
        _res.recommend_friend_message = cursor.getString(_cursorIndexOfRecommendFriendMessage);
      }
    }
    if (_cursorIndexOfUserBanTime != -1) {
      if (cursor.isNull(_cursorIndexOfUserBanTime)) {
        _res.user_ban_time = null;
      } else {
        _res.user_ban_time = cursor.getString(_cursorIndexOfUserBanTime);
      }
    }
    if (_cursorIndexOfPatrolBanTime != -1) {
      if (cursor.isNull(_cursorIndexOfPatrolBanTime)) {
        _res.patrol_ban_time = null;
      } else {
        _res.patrol_ban_time = cursor.getString(_cursorIndexOfPatrolBanTime);
      }
    }
    if (_cursorIndexOfHandPaintedMaxNum != -1) {
      if (cursor.isNull(_cursorIndexOfHandPaintedMaxNum)) {
        _res.hand_painted_max_num = null;
      } else {
        _res.hand_painted_max_num = cursor.getString(_cursorIndexOfHandPaintedMaxNum);
      }
    }
    if (_cursorIndexOfHandPaintedMinNum != -1) {
      if (cursor.isNull(_cursorIndexOfHandPaintedMinNum)) {
        _res.hand_painted_min_num = null;
      } else {
        _res.hand_painted_min_num = cursor.getString(_cursorIndexOfHandPaintedMinNum);
      }
    }
    // Setter-backed fields are read into a local first and then passed to the setter in one call.
    // The local stays null when the column holds NULL.
    if (_cursorIndexOfStealthSwitch != -1) {
      final String _tmpStealth_switch;
      if (cursor.isNull(_cursorIndexOfStealthSwitch)) {
        _tmpStealth_switch = null;
      } else {
        _tmpStealth_switch = cursor.getString(_cursorIndexOfStealthSwitch);
      }
      _res.setStealth_switch(_tmpStealth_switch);
    }
    if (_cursorIndexOfPullGlobalNoticeConfig != -1) {
      final String _tmpPull_global_notice_config;
      if (cursor.isNull(_cursorIndexOfPullGlobalNoticeConfig)) {
        _tmpPull_global_notice_config = null;
      } else {
        _tmpPull_global_notice_config = cursor.getString(_cursorIndexOfPullGlobalNoticeConfig);
      }
      _res.setPull_global_notice_config(_tmpPull_global_notice_config);
    }
    if (_cursorIndexOfCorpId != -1) {
      if (cursor.isNull(_cursorIndexOfCorpId)) {
        _res.corp_id = null;
      } else {
        _res.corp_id = cursor.getString(_cursorIndexOfCorpId);
      }
    }
    if (_cursorIndexOfFeedbackUrl != -1) {
      if (cursor.isNull(_cursorIndexOfFeedbackUrl)) {
        _res.feedback_url = null;
      } else {
        _res.feedback_url = cursor.getString(_cursorIndexOfFeedbackUrl);
      }
    }
    // voice_tip_switch has no isNull check, so whatever getInt yields for a NULL cell is what the
    // field receives.
    if (_cursorIndexOfVoiceTipSwitch != -1) {
      _res.voice_tip_switch = cursor.getInt(_cursorIndexOfVoiceTipSwitch);
    }
    if (_cursorIndexOfVoiceTipContent != -1) {
      if (cursor.isNull(_cursorIndexOfVoiceTipContent)) {
        _res.voice_tip_content = null;
      } else {
        _res.voice_tip_content = cursor.getString(_cursorIndexOfVoiceTipContent);
      }
    }
    if (_cursorIndexOfRechargeLimit != -1) {
      if (cursor.isNull(_cursorIndexOfRechargeLimit)) {
        _res.recharge_limit = null;
      } else {
        _res.recharge_limit = cursor.getString(_cursorIndexOfRechargeLimit);
      }
    }
    if (_cursorIndexOfUserFriendRequestCycle != -1) {
      if (cursor.isNull(_cursorIndexOfUserFriendRequestCycle)) {
        _res.user_friend_request_cycle = null;
      } else {
        _res.user_friend_request_cycle = cursor.getString(_cursorIndexOfUserFriendRequestCycle);
      }
    }
    if (_cursorIndexOfAppChannelCustomFunction != -1) {
      if (cursor.isNull(_cursorIndexOfAppChannelCustomFunction)) {
        _res.app_channel_custom_function = null;
      } else {
        _res.app_channel_custom_function = cursor.getString(_cursorIndexOfAppChannelCustomFunction);
      }
    }
    if (_cursorIndexOfFakeNobilitySuperData != -1) {
      if (cursor.isNull(_cursorIndexOfFakeNobilitySuperData)) {
        _res.fake_nobility_super_data = null;
      } else {
        _res.fake_nobility_super_data = cursor.getString(_cursorIndexOfFakeNobilitySuperData);
      }
    }
    if (_cursorIndexOfWithdrawHtml != -1) {
      if (cursor.isNull(_cursorIndexOfWithdrawHtml)) {
        _res.withdraw_html = null;
      } else {
        _res.withdraw_html = cursor.getString(_cursorIndexOfWithdrawHtml);
      }
    }
    if (_cursorIndexOfLinkServerAddress != -1) {
      final String _tmpLink_server_address;
      if (cursor.isNull(_cursorIndexOfLinkServerAddress)) {
        _tmpLink_server_address = null;
      } else {
        _tmpLink_server_address = cursor.getString(_cursorIndexOfLinkServerAddress);
      }
      _res.setLink_server_address(_tmpLink_server_address);
    }
    if (_cursorIndexOfRyRemoteMessage != -1) {
      final String _tmpRy_remote_message;
      if (cursor.isNull(_cursorIndexOfRyRemoteMessage)) {
        _tmpRy_remote_message = null;
      } else {
        _tmpRy_remote_message = cursor.getString(_cursorIndexOfRyRemoteMessage);
      }
      _res.setRy_remote_message(_tmpRy_remote_message);
    }
    if (_cursorIndexOfUserInfoPackageIcon != -1) {
      final String _tmpUser_info_package_icon;
      if (cursor.isNull(_cursorIndexOfUserInfoPackageIcon)) {
        _tmpUser_info_package_icon = null;
      } else {
        _tmpUser_info_package_icon = cursor.getString(_cursorIndexOfUserInfoPackageIcon);
      }
      _res.setUser_info_package_icon(_tmpUser_info_package_icon);
    }
    if (_cursorIndexOfExtractCoinName != -1) {
      if (cursor.isNull(_cursorIndexOfExtractCoinName)) {
        _res.extract_coin_name = null;
      } else {
        _res.extract_coin_name = cursor.getString(_cursorIndexOfExtractCoinName);
      }
    }
    if (_cursorIndexOfExtractStateName != -1) {
      if (cursor.isNull(_cursorIndexOfExtractStateName)) {
        _res.extract_state_name = null;
      } else {
        _res.extract_state_name = cursor.getString(_cursorIndexOfExtractStateName);
      }
    }
    if (_cursorIndexOfExtractAccountIdName != -1) {
      if (cursor.isNull(_cursorIndexOfExtractAccountIdName)) {
        _res.extract_account_id_name = null;
      } else {
        _res.extract_account_id_name = cursor.getString(_cursorIndexOfExtractAccountIdName);
      }
    }
    if (_cursorIndexOfExtractAccountPageName != -1) {
      if (cursor.isNull(_cursorIndexOfExtractAccountPageName)) {
        _res.extract_account_page_name = null;
      } else {
        _res.extract_account_page_name = cursor.getString(_cursorIndexOfExtractAccountPageName);
      }
    }
    // Every field whose column was present now holds that column's value. The others keep their
    // constructor defaults.
    return _res;
  }

  /**
   * Empty because every mapped column is either an int or a String, so the mapping code needs no
   * TypeConverter classes.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the caller's query and returns the first column of its first row as an int, or 0 if the
   * query returns no rows. For example, "SELECT COUNT(*) FROM GlobalTable" over three rows yields
   * 3. The query must put the number in column 0, since nothing here looks it up by name.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    // Throws if the calling thread is inside a suspending (coroutine) transaction without holding
    // the transaction thread, because this blocking call could otherwise deadlock against it.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means no cancellation signal,
    // so the call runs until the query finishes.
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
      // Closing in finally releases the cursor even when getInt throws on a value it cannot read
      // as an int.
      _cursor.close();
    }
  }

  /**
   * Has the same shape as count. It runs the supplied query for a cursor and returns the int in
   * the first column of the first row, or 0 when there is no row. Unlike doDelete, it opens no
   * transaction of its own, so the result is whatever the caller's query puts in that first cell.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query is run for its cursor, so it must return at least one column for the first-row
    // read to find column 0.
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

  /**
   * Returns one GlobalTable per result row, in cursor order. An empty result gives an empty list,
   * never null. The tolerant mapper is used, so the caller's query may select any subset of the
   * entity's columns, and fields outside that subset keep their defaults.
   */
  @Override
  public List<GlobalTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the cursor's row count up front, so adding the rows does not grow
      // it.
      final List<GlobalTable> _result = new ArrayList<GlobalTable>(_cursor.getCount());
      GlobalTable _item;
      // A new cursor starts before the first row, so moveToNext visits each row exactly once. The
      // mapper reads only the current row and does not move the cursor itself.
      while (_cursor.moveToNext()) {
        _item = __entityCursorConverter_comHwcSkwyDbTableGlobalTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Inserts every entity inside one transaction. If any insert throws, success is never marked and
   * the rollback undoes the earlier inserts too, so the batch lands either whole or not at all.
   * The returned ids follow the input order. For example, two new entities with id 0 come back as
   * two freshly assigned rowids.
   */
  @Override
  public List<Long> doInsertAll(final List<? extends GlobalTable> t) {
    __db.assertNotSuspendingTransaction();
    // Every beginTransaction must be matched by the endTransaction in finally, or the database
    // would stay inside an open transaction.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGlobalTable.insertAndReturnIdsList(t);
      // Success is marked only after the adapter has returned for all entities, which is the only
      // path on which endTransaction commits.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if setTransactionSuccessful was reached and rolls back otherwise, for example when
      // an insert threw.
      __db.endTransaction();
    }
  }

  /**
   * Returns one row of the table, or null when the table is empty. The SQL has LIMIT 1 but no
   * ORDER BY, so which row comes back when several exist is left to SQLite.
   */
  @Override
  public GlobalTable query() {
    final String _sql = "select * from GlobalTable limit 1";
    // Takes a pooled statement with zero bind arguments. It must be handed back through release,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the tolerant mapper, getColumnIndexOrThrow throws an IllegalArgumentException when
      // a column is missing. With select * on the entity's own table every column is expected, so
      // a schema mismatch fails here rather than returning half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContractType = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_type");
      final int _cursorIndexOfRechargeContactDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "recharge_contact_desc");
      final int _cursorIndexOfFriendIntegralLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_integral_level");
      final int _cursorIndexOfExtractGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "extract_goods_type");
      final int _cursorIndexOfConversionGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_goods_type");
      final int _cursorIndexOfConversionProportion = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_proportion");
      final int _cursorIndexOfRecommendFriendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend_friend_message");
      final int _cursorIndexOfUserBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ban_time");
      final int _cursorIndexOfPatrolBanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "patrol_ban_time");
      final int _cursorIndexOfHandPaintedMaxNum = CursorUtil.getColumnIndexOrThrow(_cursor, "hand_painted_max_num");
      final int _cursorIndexOfHandPaintedMinNum = CursorUtil.getColumnIndexOrThrow(_cursor, "hand_painted_min_num");
      final int _cursorIndexOfStealthSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "stealth_switch");
      final int _cursorIndexOfPullGlobalNoticeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "pull_global_notice_config");
      final int _cursorIndexOfCorpId = CursorUtil.getColumnIndexOrThrow(_cursor, "corp_id");
      final int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_url");
      final int _cursorIndexOfVoiceTipSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_tip_switch");
      final int _cursorIndexOfVoiceTipContent = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_tip_content");
      final int _cursorIndexOfRechargeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "recharge_limit");
      final int _cursorIndexOfUserFriendRequestCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_friend_request_cycle");
      final int _cursorIndexOfAppChannelCustomFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "app_channel_custom_function");
      final int _cursorIndexOfFakeNobilitySuperData = CursorUtil.getColumnIndexOrThrow(_cursor, "fake_nobility_super_data");
      final int _cursorIndexOfWithdrawHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw_html");
      final int _cursorIndexOfLinkServerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "link_server_address");
      final int _cursorIndexOfRyRemoteMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ry_remote_message");
      final int _cursorIndexOfUserInfoPackageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_package_icon");
      final int _cursorIndexOfExtractCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "extract_coin_name");
      final int _cursorIndexOfExtractStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "extract_state_name");
      final int _cursorIndexOfExtractAccountIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "extract_account_id_name");
      final int _cursorIndexOfExtractAccountPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "extract_account_page_name");
      final GlobalTable _result;
      // moveToFirst returns false only when the query produced no row, which is the case that
      // yields null below.
      if (_cursor.moveToFirst()) {
        _result = new GlobalTable();
        // No -1 checks are needed in this branch, because every index above was already confirmed
        // to exist.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfContractType)) {
          _result.contract_type = null;
        } else {
          _result.contract_type = _cursor.getString(_cursorIndexOfContractType);
        }
        if (_cursor.isNull(_cursorIndexOfRechargeContactDesc)) {
          _result.recharge_contact_desc = null;
        } else {
          _result.recharge_contact_desc = _cursor.getString(_cursorIndexOfRechargeContactDesc);
        }
        if (_cursor.isNull(_cursorIndexOfFriendIntegralLevel)) {
          _result.friend_integral_level = null;
        } else {
          _result.friend_integral_level = _cursor.getString(_cursorIndexOfFriendIntegralLevel);
        }
        if (_cursor.isNull(_cursorIndexOfExtractGoodsType)) {
          _result.extract_goods_type = null;
        } else {
          _result.extract_goods_type = _cursor.getString(_cursorIndexOfExtractGoodsType);
        }
        if (_cursor.isNull(_cursorIndexOfConversionGoodsType)) {
          _result.conversion_goods_type = null;
        } else {
          _result.conversion_goods_type = _cursor.getString(_cursorIndexOfConversionGoodsType);
        }
        if (_cursor.isNull(_cursorIndexOfConversionProportion)) {
          _result.conversion_proportion = null;
        } else {
          _result.conversion_proportion = _cursor.getString(_cursorIndexOfConversionProportion);
        }
        if (_cursor.isNull(_cursorIndexOfRecommendFriendMessage)) {
          _result.recommend_friend_message = null;
        } else {
          _result.recommend_friend_message = _cursor.getString(_cursorIndexOfRecommendFriendMessage);
        }
        if (_cursor.isNull(_cursorIndexOfUserBanTime)) {
          _result.user_ban_time = null;
        } else {
          _result.user_ban_time = _cursor.getString(_cursorIndexOfUserBanTime);
        }
        if (_cursor.isNull(_cursorIndexOfPatrolBanTime)) {
          _result.patrol_ban_time = null;
        } else {
          _result.patrol_ban_time = _cursor.getString(_cursorIndexOfPatrolBanTime);
        }
        if (_cursor.isNull(_cursorIndexOfHandPaintedMaxNum)) {
          _result.hand_painted_max_num = null;
        } else {
          _result.hand_painted_max_num = _cursor.getString(_cursorIndexOfHandPaintedMaxNum);
        }
        if (_cursor.isNull(_cursorIndexOfHandPaintedMinNum)) {
          _result.hand_painted_min_num = null;
        } else {
          _result.hand_painted_min_num = _cursor.getString(_cursorIndexOfHandPaintedMinNum);
        }
        // Setter-backed fields go through a local and a setter here too, matching the tolerant
        // mapper so that both read paths fill the object the same way.
        final String _tmpStealth_switch;
        if (_cursor.isNull(_cursorIndexOfStealthSwitch)) {
          _tmpStealth_switch = null;
        } else {
          _tmpStealth_switch = _cursor.getString(_cursorIndexOfStealthSwitch);
        }
        _result.setStealth_switch(_tmpStealth_switch);
        final String _tmpPull_global_notice_config;
        if (_cursor.isNull(_cursorIndexOfPullGlobalNoticeConfig)) {
          _tmpPull_global_notice_config = null;
        } else {
          _tmpPull_global_notice_config = _cursor.getString(_cursorIndexOfPullGlobalNoticeConfig);
        }
        _result.setPull_global_notice_config(_tmpPull_global_notice_config);
        if (_cursor.isNull(_cursorIndexOfCorpId)) {
          _result.corp_id = null;
        } else {
          _result.corp_id = _cursor.getString(_cursorIndexOfCorpId);
        }
        if (_cursor.isNull(_cursorIndexOfFeedbackUrl)) {
          _result.feedback_url = null;
        } else {
          _result.feedback_url = _cursor.getString(_cursorIndexOfFeedbackUrl);
        }
        // As in the tolerant mapper, voice_tip_switch is read with getInt and no null check.
        _result.voice_tip_switch = _cursor.getInt(_cursorIndexOfVoiceTipSwitch);
        if (_cursor.isNull(_cursorIndexOfVoiceTipContent)) {
          _result.voice_tip_content = null;
        } else {
          _result.voice_tip_content = _cursor.getString(_cursorIndexOfVoiceTipContent);
        }
        if (_cursor.isNull(_cursorIndexOfRechargeLimit)) {
          _result.recharge_limit = null;
        } else {
          _result.recharge_limit = _cursor.getString(_cursorIndexOfRechargeLimit);
        }
        if (_cursor.isNull(_cursorIndexOfUserFriendRequestCycle)) {
          _result.user_friend_request_cycle = null;
        } else {
          _result.user_friend_request_cycle = _cursor.getString(_cursorIndexOfUserFriendRequestCycle);
        }
        if (_cursor.isNull(_cursorIndexOfAppChannelCustomFunction)) {
          _result.app_channel_custom_function = null;
        } else {
          _result.app_channel_custom_function = _cursor.getString(_cursorIndexOfAppChannelCustomFunction);
        }
        if (_cursor.isNull(_cursorIndexOfFakeNobilitySuperData)) {
          _result.fake_nobility_super_data = null;
        } else {
          _result.fake_nobility_super_data = _cursor.getString(_cursorIndexOfFakeNobilitySuperData);
        }
        if (_cursor.isNull(_cursorIndexOfWithdrawHtml)) {
          _result.withdraw_html = null;
        } else {
          _result.withdraw_html = _cursor.getString(_cursorIndexOfWithdrawHtml);
        }
        final String _tmpLink_server_address;
        if (_cursor.isNull(_cursorIndexOfLinkServerAddress)) {
          _tmpLink_server_address = null;
        } else {
          _tmpLink_server_address = _cursor.getString(_cursorIndexOfLinkServerAddress);
        }
        _result.setLink_server_address(_tmpLink_server_address);
        final String _tmpRy_remote_message;
        if (_cursor.isNull(_cursorIndexOfRyRemoteMessage)) {
          _tmpRy_remote_message = null;
        } else {
          _tmpRy_remote_message = _cursor.getString(_cursorIndexOfRyRemoteMessage);
        }
        _result.setRy_remote_message(_tmpRy_remote_message);
        final String _tmpUser_info_package_icon;
        if (_cursor.isNull(_cursorIndexOfUserInfoPackageIcon)) {
          _tmpUser_info_package_icon = null;
        } else {
          _tmpUser_info_package_icon = _cursor.getString(_cursorIndexOfUserInfoPackageIcon);
        }
        _result.setUser_info_package_icon(_tmpUser_info_package_icon);
        if (_cursor.isNull(_cursorIndexOfExtractCoinName)) {
          _result.extract_coin_name = null;
        } else {
          _result.extract_coin_name = _cursor.getString(_cursorIndexOfExtractCoinName);
        }
        if (_cursor.isNull(_cursorIndexOfExtractStateName)) {
          _result.extract_state_name = null;
        } else {
          _result.extract_state_name = _cursor.getString(_cursorIndexOfExtractStateName);
        }
        if (_cursor.isNull(_cursorIndexOfExtractAccountIdName)) {
          _result.extract_account_id_name = null;
        } else {
          _result.extract_account_id_name = _cursor.getString(_cursorIndexOfExtractAccountIdName);
        }
        if (_cursor.isNull(_cursorIndexOfExtractAccountPageName)) {
          _result.extract_account_page_name = null;
        } else {
          _result.extract_account_page_name = _cursor.getString(_cursorIndexOfExtractAccountPageName);
        }
      } else {
        // An empty table yields null rather than an empty object, so callers must check before
        // reading fields.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor first and then releases the pooled statement. Both run even when a
      // getter or a missing column threw partway through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the row whose id equals t.id and returns the number of rows removed. That is 1 when
   * such a row existed and 0 otherwise. It runs in its own transaction, which rolls back if the
   * delete throws.
   */
  @Override
  public int doDelete(final GlobalTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id into the DELETE statement, executes it, and returns its affected-row
      // count as the result.
      int _result = __deletionAdapterOfGlobalTable.handle(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one entity and returns the rowid SQLite reports for it. An entity with id
   * 0 gets a newly assigned rowid, and one with id 3 comes back as 3 after replacing any earlier
   * row 3. A failed insert is reported as -1 by the underlying executeInsert.
   */
  @Override
  public long doInsert(final GlobalTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all thirty columns through the bind method above before executing the
      // statement, so any change to the column list must be made in both places.
      long _result = __insertionAdapterOfGlobalTable.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
