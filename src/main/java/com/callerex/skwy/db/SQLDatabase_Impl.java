/*
 * Holds a Room schema of 49 tables and hands out its data access objects, each built lazily around
 * this database object. A RoomOpenHelper delegate drives the file's lifecycle: createAllTables
 * builds the tables, onValidateSchema compares every table with its expected layout, dropAllTables
 * serves a destructive rebuild, and onOpen publishes the live connection and starts change
 * tracking before user callbacks run. clearAllTables empties every table in one transaction and
 * then checkpoints and vacuums the file. The same table names appear in creation, dropping,
 * clearing, tracking and validation, so a table added or renamed in one of these lists must change
 * in all five. No table declares a foreign key, so none of these lists depends on table order.
 */
package com.callerex.skwy.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.callerex.skwy.db.dao.ActionEnterDao;
import com.callerex.skwy.db.dao.ActionEnterDao_Impl;
import com.callerex.skwy.db.dao.BackgroundDao;
import com.callerex.skwy.db.dao.BackgroundDao_Impl;
import com.callerex.skwy.db.dao.ComposeShopDao;
import com.callerex.skwy.db.dao.ComposeShopDao_Impl;
import com.callerex.skwy.db.dao.ContractDao;
import com.callerex.skwy.db.dao.ContractDao_Impl;
import com.callerex.skwy.db.dao.EventDao;
import com.callerex.skwy.db.dao.EventDao_Impl;
import com.callerex.skwy.db.dao.FaceDao;
import com.callerex.skwy.db.dao.FaceDao_Impl;
import com.callerex.skwy.db.dao.FaceNobleDao;
import com.callerex.skwy.db.dao.FaceNobleDao_Impl;
import com.callerex.skwy.db.dao.FirstMeetTagDao;
import com.callerex.skwy.db.dao.FirstMeetTagDao_Impl;
import com.callerex.skwy.db.dao.FriendIceDao;
import com.callerex.skwy.db.dao.FriendIceDao_Impl;
import com.callerex.skwy.db.dao.FriendPhotoBgDao;
import com.callerex.skwy.db.dao.FriendPhotoBgDao_Impl;
import com.callerex.skwy.db.dao.FunSwitchDao;
import com.callerex.skwy.db.dao.FunSwitchDao_Impl;
import com.callerex.skwy.db.dao.GameConfigDao;
import com.callerex.skwy.db.dao.GameConfigDao_Impl;
import com.callerex.skwy.db.dao.GiftBiographyDao;
import com.callerex.skwy.db.dao.GiftBiographyDao_Impl;
import com.callerex.skwy.db.dao.GiftCastDao;
import com.callerex.skwy.db.dao.GiftCastDao_Impl;
import com.callerex.skwy.db.dao.GiftDao;
import com.callerex.skwy.db.dao.GiftDao_Impl;
import com.callerex.skwy.db.dao.GiftSectionDao;
import com.callerex.skwy.db.dao.GiftSectionDao_Impl;
import com.callerex.skwy.db.dao.GiftWallDao;
import com.callerex.skwy.db.dao.GiftWallDao_Impl;
import com.callerex.skwy.db.dao.GlobalDao;
import com.callerex.skwy.db.dao.GlobalDao_Impl;
import com.callerex.skwy.db.dao.GoldShopDao;
import com.callerex.skwy.db.dao.GoldShopDao_Impl;
import com.callerex.skwy.db.dao.GoldShopSectionDao;
import com.callerex.skwy.db.dao.GoldShopSectionDao_Impl;
import com.callerex.skwy.db.dao.GoodsAttrDao;
import com.callerex.skwy.db.dao.GoodsAttrDao_Impl;
import com.callerex.skwy.db.dao.GoodsDao;
import com.callerex.skwy.db.dao.GoodsDao_Impl;
import com.callerex.skwy.db.dao.GoodsLabelDao;
import com.callerex.skwy.db.dao.GoodsLabelDao_Impl;
import com.callerex.skwy.db.dao.HomeBannerDao;
import com.callerex.skwy.db.dao.HomeBannerDao_Impl;
import com.callerex.skwy.db.dao.HomeVoiceTabDao;
import com.callerex.skwy.db.dao.HomeVoiceTabDao_Impl;
import com.callerex.skwy.db.dao.HostUrlDao;
import com.callerex.skwy.db.dao.HostUrlDao_Impl;
import com.callerex.skwy.db.dao.IntegralBannerDao;
import com.callerex.skwy.db.dao.IntegralBannerDao_Impl;
import com.callerex.skwy.db.dao.LevelDao;
import com.callerex.skwy.db.dao.LevelDao_Impl;
import com.callerex.skwy.db.dao.LevelNobleDao;
import com.callerex.skwy.db.dao.LevelNobleDao_Impl;
import com.callerex.skwy.db.dao.LuckTreeUpdateDao;
import com.callerex.skwy.db.dao.LuckTreeUpdateDao_Impl;
import com.callerex.skwy.db.dao.RandomDoorDao;
import com.callerex.skwy.db.dao.RandomDoorDao_Impl;
import com.callerex.skwy.db.dao.RechargeConfigDao;
import com.callerex.skwy.db.dao.RechargeConfigDao_Impl;
import com.callerex.skwy.db.dao.RechargeFaqDao;
import com.callerex.skwy.db.dao.RechargeFaqDao_Impl;
import com.callerex.skwy.db.dao.RechargeOptionDao;
import com.callerex.skwy.db.dao.RechargeOptionDao_Impl;
import com.callerex.skwy.db.dao.RoomDecorateDao;
import com.callerex.skwy.db.dao.RoomDecorateDao_Impl;
import com.callerex.skwy.db.dao.RoomRocketDao;
import com.callerex.skwy.db.dao.RoomRocketDao_Impl;
import com.callerex.skwy.db.dao.RoomRollUpdateDao;
import com.callerex.skwy.db.dao.RoomRollUpdateDao_Impl;
import com.callerex.skwy.db.dao.RoomStyleShopDao;
import com.callerex.skwy.db.dao.RoomStyleShopDao_Impl;
import com.callerex.skwy.db.dao.RoomTagDao;
import com.callerex.skwy.db.dao.RoomTagDao_Impl;
import com.callerex.skwy.db.dao.SignBannerDao;
import com.callerex.skwy.db.dao.SignBannerDao_Impl;
import com.callerex.skwy.db.dao.TopicDao;
import com.callerex.skwy.db.dao.TopicDao_Impl;
import com.callerex.skwy.db.dao.UpgradeDao;
import com.callerex.skwy.db.dao.UpgradeDao_Impl;
import com.callerex.skwy.db.dao.VerifyConfigDao;
import com.callerex.skwy.db.dao.VerifyConfigDao_Impl;
import com.callerex.skwy.db.dao.VirtualNumDao;
import com.callerex.skwy.db.dao.VirtualNumDao_Impl;
import com.callerex.skwy.db.dao.WarOrderLevelRewardDao;
import com.callerex.skwy.db.dao.WarOrderLevelRewardDao_Impl;
import com.callerex.skwy.db.dao.WarOrderPreviewDao;
import com.callerex.skwy.db.dao.WarOrderPreviewDao_Impl;
import com.callerex.skwy.db.dao.WarOrderResourceDao;
import com.callerex.skwy.db.dao.WarOrderResourceDao_Impl;
import com.callerex.skwy.db.dao.WarOrderTargetDao;
import com.callerex.skwy.db.dao.WarOrderTargetDao_Impl;
import com.callerex.skwy.db.dao.WarOrderTimerDao;
import com.callerex.skwy.db.dao.WarOrderTimerDao_Impl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Every DAO getter creates its implementation at most once per database object and then hands the
 * same instance to all callers.
 */
// Supplies the open helper for the database: the schema creation and teardown scripts,
// the callbacks, and the check that each table matches its expected layout.
/*
 * Database implementation: lazily created, thread-safe accessors for the data
 * access objects, and the hooks that report auto-migrations, required
 * migration specs and type converters.
 */
// Lazily created, lock-guarded accessors that return each data access object (DAO),
// and the cached fields that store them.
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabase_Impl extends SQLDatabase {
  // Filled only inside the lock in actionEnter(); volatile so the unlocked null check there sees
  // either null or a fully constructed object, never a reference published before its constructor
  // finished. Each DAO field below follows the same rule with its own getter.
  private volatile ActionEnterDao _actionEnterDao;

  // Set by background() on first use; nothing in this class resets it, so it lives as long as this
  // database object.
  private volatile BackgroundDao _backgroundDao;

  // Backs composeShop(); null means that getter has not yet run on this instance.
  private volatile ComposeShopDao _composeShopDao;

  // Backs contract(); written at most once, inside the lock on this database object.
  private volatile ContractDao _contractDao;

  // Backs event(); read without locking once it is non-null.
  private volatile EventDao _eventDao;

  // Backs face(); kept apart from _faceNobleDao, so each of the two DAOs is built on its own first
  // request.
  private volatile FaceDao _faceDao;

  // Backs faceNoble(); stays null until that getter is first called.
  private volatile FaceNobleDao _faceNobleDao;

  // Backs firstMeetTag(); its only write happens while the database monitor is held.
  private volatile FirstMeetTagDao _firstMeetTagDao;

  // Backs friendIce(); one instance per database object, shared by every caller.
  private volatile FriendIceDao _friendIceDao;

  // Backs friendPhotoBg(); volatile so the outer check in the getter needs no lock.
  private volatile FriendPhotoBgDao _friendPhotoBgDao;

  // Backs funcSwitch(), whose name differs from this field's; both refer to the FunSwitchDao type.
  private volatile FunSwitchDao _funSwitchDao;

  // Backs gameConfig(); never cleared once written.
  private volatile GameConfigDao _gameConfigDao;

  // Backs giftBiography(); set from the constructor call that receives this database.
  private volatile GiftBiographyDao _giftBiographyDao;

  // Backs giftCast(); null before the first call, the same object after it.
  private volatile GiftCastDao _giftCastDao;

  // Backs gift(); independent of _giftSectionDao and _giftWallDao.
  private volatile GiftDao _giftDao;

  // Backs giftSection(); written only while the monitor on this object is held.
  private volatile GiftSectionDao _giftSectionDao;

  // Backs giftWall(); a reader that sees it non-null may use it without synchronizing.
  private volatile GiftWallDao _giftWallDao;

  // Backs global(); lives until this database object is discarded.
  private volatile GlobalDao _globalDao;

  // Backs goldShop(); separate from _goldShopSectionDao, each with its own one-time construction.
  private volatile GoldShopDao _goldShopDao;

  // Backs goldShopSection(); filled on its getter's first call.
  private volatile GoldShopSectionDao _goldShopSectionDao;

  // Backs goodsAttr(); the getter re-checks it under the lock before building.
  private volatile GoodsAttrDao _goodsAttrDao;

  // Backs goods(); volatile for the lock-free fast path.
  private volatile GoodsDao _goodsDao;

  // Backs goodsLabel(); assigned once and then only read.
  private volatile GoodsLabelDao _goodsLabelDao;

  // Backs homeBanner(); null until first requested.
  private volatile HomeBannerDao _homeBannerDao;

  // Backs homeVoiceTab(); shared by all threads once set.
  private volatile HomeVoiceTabDao _homeVoiceTabDao;

  // Backs hostUrl(); nothing outside its getter writes it.
  private volatile HostUrlDao _hostUrlDao;

  // Backs integralBanner(); built lazily like every DAO field here.
  private volatile IntegralBannerDao _integralBannerDao;

  // Backs level(); distinct from _levelNobleDao.
  private volatile LevelDao _levelDao;

  // Backs levelNoble(); written under the database monitor only.
  private volatile LevelNobleDao _levelNobleDao;

  // Backs luckTreeUpdate(); stays set after clearAllTables, which removes rows and never touches
  // these fields.
  private volatile LuckTreeUpdateDao _luckTreeUpdateDao;

  // Backs randomDoor(); null means the DAO has not been needed yet.
  private volatile RandomDoorDao _randomDoorDao;

  // Backs rechargeConfig(); read lock-free once published.
  private volatile RechargeConfigDao _rechargeConfigDao;

  // Backs rechargeFaq(); assigned at most once per database object.
  private volatile RechargeFaqDao _rechargeFaqDao;

  // Backs rechargeOption(); volatile so publication through the fast path is complete.
  private volatile RechargeOptionDao _rechargeOptionDao;

  // Backs roomDecorate(); the getter builds it on first demand.
  private volatile RoomDecorateDao _roomDecorateDao;

  // Backs roomRocket(); never reset by this class.
  private volatile RoomRocketDao _roomRocketDao;

  // Backs roomRollUpdate(); written once inside the lock.
  private volatile RoomRollUpdateDao _roomRollUpdateDao;

  // Backs roomStyleShop(); shared by every caller of that getter.
  private volatile RoomStyleShopDao _roomStyleShopDao;

  // Backs roomTag(); null until its getter first runs.
  private volatile RoomTagDao _roomTagDao;

  // Backs signBanner(); separate from the home and integral banner DAO fields.
  private volatile SignBannerDao _signBannerDao;

  // Backs topic(); read without the lock after it is set.
  private volatile TopicDao _topicDao;

  // Backs upgrade(); built lazily, then reused.
  private volatile UpgradeDao _upgradeDao;

  // Backs verifyConfig(); the only write is inside its getter's synchronized block.
  private volatile VerifyConfigDao _verifyConfigDao;

  // Backs virtualNum(); one instance per database object.
  private volatile VirtualNumDao _virtualNumDao;

  // Backs warOrderLevelReward(); null until first use.
  private volatile WarOrderLevelRewardDao _warOrderLevelRewardDao;

  // Backs warOrderPreview(); assigned once, then only read.
  private volatile WarOrderPreviewDao _warOrderPreviewDao;

  // Backs warOrderResource(); volatile for the unlocked first check.
  private volatile WarOrderResourceDao _warOrderResourceDao;

  // Backs warOrderTarget(); filled by its getter on demand.
  private volatile WarOrderTargetDao _warOrderTargetDao;

  // Backs warOrderTimer(); last of the cached DAO fields, under the same rule as the rest.
  private volatile WarOrderTimerDao _warOrderTimerDao;

  // Double-checked locking: after the first successful call each later call costs one volatile
  // read and no lock. Example: threads A and B both see null at the outer check; A takes the lock
  // and builds the DAO, B then finds it set under the lock and returns A's object.
  @Override
  public ActionEnterDao actionEnter() {
    // Unlocked fast path; correct only because the field is volatile, which makes the
    // constructor's writes visible before the reference is seen.
    if (_actionEnterDao != null) {
      return _actionEnterDao;
    } else {
      // Locks the database object itself, the same monitor every getter here uses, so building one
      // DAO briefly delays the slow path of all the others.
      synchronized(this) {
        // Re-check under the lock: another thread may have built the DAO while this one waited,
        // and building a second would hand callers two different objects.
        if(_actionEnterDao == null) {
          // If this constructor throws, the field stays null, the exception releases the lock, and
          // the next call tries again.
          _actionEnterDao = new ActionEnterDao_Impl(this);
        }
        // Returns the field rather than a local, so a thread that lost the race still receives the
        // winner's object.
        return _actionEnterDao;
      }
    }
  }

  // Same lazy pattern as actionEnter(); the first call on any thread builds the DAO and every
  // later call returns that one object.
  @Override
  public BackgroundDao background() {
    if (_backgroundDao != null) {
      return _backgroundDao;
    } else {
      synchronized(this) {
        // Null only before the first build; a waiting thread that finds it set skips construction.
        if(_backgroundDao == null) {
          // The DAO receives this database, so it is tied to this instance and never shared with
          // another database object.
          _backgroundDao = new BackgroundDao_Impl(this);
        }
        return _backgroundDao;
      }
    }
  }

  // Deletes every row of all 49 tables inside one transaction while leaving the tables, their
  // indices and room_master_table in place; DAOs already handed out stay cached and keep working
  // on the emptied tables.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // database configuration; a full wipe followed by VACUUM can take a long time.
    super.assertNotMainThread();
    // Fetched before the transaction so the finally block can reuse the same connection for the
    // checkpoint and VACUUM after the transaction has ended.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own transaction methods rather than the raw connection, so Room's
      // invalidation tracking sees these deletes and refreshes observers when the transaction
      // ends.
      super.beginTransaction();
      // Table order is free because no table has foreign keys; this list must hold the same tables
      // as createAllTables, or a table left out would keep its rows after a wipe.
      _db.execSQL("DELETE FROM `TopicTable`");
      // A DELETE without WHERE does not reset an AUTOINCREMENT counter: if GlobalTable's highest
      // id was 7 before the wipe, the next row inserted afterwards gets id 8, not 1.
      _db.execSQL("DELETE FROM `GlobalTable`");
      _db.execSQL("DELETE FROM `HomeBannerTable`");
      _db.execSQL("DELETE FROM `SignBannerTable`");
      // Deleting rows also removes their entries from index_RechargeOptionTable_showState; the
      // index itself remains.
      _db.execSQL("DELETE FROM `RechargeOptionTable`");
      _db.execSQL("DELETE FROM `BackgroundTable`");
      _db.execSQL("DELETE FROM `UpgradeTable`");
      _db.execSQL("DELETE FROM `RandomDoorTable`");
      _db.execSQL("DELETE FROM `GoodsTable`");
      _db.execSQL("DELETE FROM `FriendIceTable`");
      _db.execSQL("DELETE FROM `GameConfigTable`");
      _db.execSQL("DELETE FROM `GoodsAttrTable`");
      _db.execSQL("DELETE FROM `ActionEnterTable`");
      _db.execSQL("DELETE FROM `FaceNobleTable`");
      _db.execSQL("DELETE FROM `RechargeConfigTable`");
      _db.execSQL("DELETE FROM `FaceTable`");
      _db.execSQL("DELETE FROM `GiftTable`");
      _db.execSQL("DELETE FROM `RoomTagTable`");
      _db.execSQL("DELETE FROM `LevelTable`");
      _db.execSQL("DELETE FROM `LevelNobleTable`");
      _db.execSQL("DELETE FROM `GoldShopTable`");
      _db.execSQL("DELETE FROM `GoldShopSectionTable`");
      _db.execSQL("DELETE FROM `GiftWallTable`");
      _db.execSQL("DELETE FROM `HomeVoiceTabTable`");
      _db.execSQL("DELETE FROM `GoodsLabelTable`");
      _db.execSQL("DELETE FROM `RoomRollUpdateTable`");
      _db.execSQL("DELETE FROM `LuckTreeUpdateTable`");
      _db.execSQL("DELETE FROM `GiftBiographyTable`");
      // The table is named FuncSwitchTable although its DAO type is FunSwitchDao; SQL here must
      // use the table name.
      _db.execSQL("DELETE FROM `FuncSwitchTable`");
      _db.execSQL("DELETE FROM `IntegralBannerTable`");
      _db.execSQL("DELETE FROM `GiftCastTable`");
      _db.execSQL("DELETE FROM `VirtualNumTable`");
      _db.execSQL("DELETE FROM `ContractTable`");
      _db.execSQL("DELETE FROM `GiftSectionTable`");
      _db.execSQL("DELETE FROM `RechargeFaqTable`");
      _db.execSQL("DELETE FROM `WarOrderResourceTable`");
      _db.execSQL("DELETE FROM `WarOrderLevelRewardTable`");
      _db.execSQL("DELETE FROM `WarOrderPreviewTable`");
      _db.execSQL("DELETE FROM `WarOrderTargetTable`");
      _db.execSQL("DELETE FROM `FriendPhotoBgTable`");
      _db.execSQL("DELETE FROM `ComposeShopTable`");
      _db.execSQL("DELETE FROM `RoomDecorateTable`");
      _db.execSQL("DELETE FROM `RoomStyleShopTable`");
      _db.execSQL("DELETE FROM `WarOrderTimerTable`");
      _db.execSQL("DELETE FROM `HostUrlTable`");
      // EventTable2 keys rows by an AUTOINCREMENT _id, so ids issued after this wipe continue
      // above the old maximum.
      _db.execSQL("DELETE FROM `EventTable2`");
      _db.execSQL("DELETE FROM `VerifyConfigTable`");
      // FirstMeetTagTable's AUTOINCREMENT key likewise keeps counting upward after the wipe.
      _db.execSQL("DELETE FROM `FirstMeetTagTable`");
      _db.execSQL("DELETE FROM `RoomRocketTable`");
      // Reached only if every DELETE succeeded; if any throws, this is skipped and endTransaction
      // rolls back all deletes, so no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, committing or rolling back, so the checkpoint and VACUUM that
      // follow never run inside this method's own transaction.
      super.endTransaction();
      // Flush the WAL, then reclaim space unless an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. Example: when a caller already holds a
      // transaction, the inner end leaves inTransaction true and the VACUUM is skipped while the
      // checkpoint still runs.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lazily builds the ComposeShopDao; a call made while another thread is constructing it blocks
  // on the lock, then returns the same object.
  @Override
  public ComposeShopDao composeShop() {
    if (_composeShopDao != null) {
      return _composeShopDao;
    } else {
      synchronized(this) {
        if(_composeShopDao == null) {
          // Construction happens at most once per database object, since the field is written only
          // here and never reset.
          _composeShopDao = new ComposeShopDao_Impl(this);
        }
        return _composeShopDao;
      }
    }
  }

  // Returns the ContractDao, creating it on first demand; the outer check lets later callers skip
  // the lock entirely.
  @Override
  public ContractDao contract() {
    if (_contractDao != null) {
      return _contractDao;
    } else {
      synchronized(this) {
        // Second null test, needed because the outer one ran without the lock and may be stale by
        // now.
        if(_contractDao == null) {
          _contractDao = new ContractDao_Impl(this);
        }
        return _contractDao;
      }
    }
  }

  // Builds the tracker that records which tables a write changed and notifies observers;
  // registering an observer on a table not named in this list fails, so every table must appear
  // here.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table in this schema is an FTS table with a content table behind it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no database views, so no view has to be expanded into the
    // tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All 49 tables, the same set created by createAllTables; a table left out would never trigger
    // a refresh of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TopicTable","GlobalTable","HomeBannerTable","SignBannerTable","RechargeOptionTable","BackgroundTable","UpgradeTable","RandomDoorTable","GoodsTable","FriendIceTable","GameConfigTable","GoodsAttrTable","ActionEnterTable","FaceNobleTable","RechargeConfigTable","FaceTable","GiftTable","RoomTagTable","LevelTable","LevelNobleTable","GoldShopTable","GoldShopSectionTable","GiftWallTable","HomeVoiceTabTable","GoodsLabelTable","RoomRollUpdateTable","LuckTreeUpdateTable","GiftBiographyTable","FuncSwitchTable","IntegralBannerTable","GiftCastTable","VirtualNumTable","ContractTable","GiftSectionTable","RechargeFaqTable","WarOrderResourceTable","WarOrderLevelRewardTable","WarOrderPreviewTable","WarOrderTargetTable","FriendPhotoBgTable","ComposeShopTable","RoomDecorateTable","RoomStyleShopTable","WarOrderTimerTable","HostUrlTable","EventTable2","VerifyConfigTable","FirstMeetTagTable","RoomRocketTable");
  }

  // Builds the low-level open helper: RoomOpenHelper wraps the delegate below and is installed as
  // the SQLite callback, so every create, open, upgrade or downgrade of the file passes through it
  // before Room uses the connection.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 22, and the two hash strings passed after it are
    // compared on open with the one stored in room_master_table; a stored hash matching neither
    // makes Room refuse the file instead of reading tables of an unexpected layout.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(22) {
      // Runs when the file is created or rebuilt. Each CREATE uses IF NOT EXISTS, so over existing
      // tables it leaves them and their rows untouched; a table with a wrong layout is not
      // repaired here and is left for onValidateSchema to catch.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Text primary key groupName: a second row with the same groupName conflicts with the
        // stored one, and the DAO's insert statement decides what happens then. Every identifier
        // is backquoted, which lets keyword-like names such as index, desc and key serve as
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopicTable` (`groupName` TEXT NOT NULL, `color` TEXT, `talkList` TEXT, PRIMARY KEY(`groupName`))");
        // INTEGER PRIMARY KEY AUTOINCREMENT means SQLite never reuses an id it has handed out,
        // even after deletes; voice_tip_switch is the only other NOT NULL column, so an insert
        // leaving it NULL fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contract_type` TEXT, `recharge_contact_desc` TEXT, `friend_integral_level` TEXT, `extract_goods_type` TEXT, `conversion_goods_type` TEXT, `conversion_proportion` TEXT, `recommend_friend_message` TEXT, `user_ban_time` TEXT, `patrol_ban_time` TEXT, `hand_painted_max_num` TEXT, `hand_painted_min_num` TEXT, `stealth_switch` TEXT, `pull_global_notice_config` TEXT, `corp_id` TEXT, `feedback_url` TEXT, `voice_tip_switch` INTEGER NOT NULL, `voice_tip_content` TEXT, `recharge_limit` TEXT, `user_friend_request_cycle` TEXT, `app_channel_custom_function` TEXT, `fake_nobility_super_data` TEXT, `withdraw_html` TEXT, `link_server_address` TEXT, `ry_remote_message` TEXT, `user_info_package_icon` TEXT, `extract_coin_name` TEXT, `extract_state_name` TEXT, `extract_account_id_name` TEXT, `extract_account_page_name` TEXT)");
        // HomeBannerTable, SignBannerTable and IntegralBannerTable are created with this exact
        // column set but remain separate tables, each cleared, dropped and validated on its own.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeBannerTable` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SignBannerTable` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a text id; every INTEGER column here is NOT NULL, so an insert must supply each
        // of them, while the three TEXT columns besides id may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RechargeOptionTable` (`id` TEXT NOT NULL, `balance` INTEGER NOT NULL, `balanceType` INTEGER NOT NULL, `currentPrice` INTEGER NOT NULL, `index` INTEGER NOT NULL, `originalPrice` INTEGER NOT NULL, `platformType` TEXT, `rewardBalance` INTEGER NOT NULL, `rechargeType` INTEGER NOT NULL, `state` INTEGER NOT NULL, `showState` INTEGER NOT NULL, `rechargeExtraGoodsInfoList` TEXT, `rechargeBackgroundUrl` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on showState, created after its table because CREATE INDEX needs the
        // table to exist; any number of rows may share a showState value.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RechargeOptionTable_showState` ON `RechargeOptionTable` (`showState`)");
        // Three nullable text columns under an AUTOINCREMENT id; nothing limits the table to a
        // single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BackgroundTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `splashBackList` TEXT, `roomBgList` TEXT, `userDetailBackList` TEXT)");
        // versionCode itself is the primary key and an alias of the rowid, so there is at most one
        // row per versionCode and lookups by it need no extra index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UpgradeTable` (`versionCode` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `appUrl` TEXT, `appVersionId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `fileName` TEXT, `state` INTEGER NOT NULL, `versionDesc` TEXT, `versionName` TEXT, `versionType` INTEGER NOT NULL, PRIMARY KEY(`versionCode`))");
        // startTime and endTime are NOT NULL integers; no constraint checks that one precedes the
        // other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RandomDoorTable` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `tag` TEXT, `name` TEXT, `desc` TEXT, `state` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // goodsId is the INTEGER PRIMARY KEY without AUTOINCREMENT, so each row's rowid is its
        // goodsId; the 25 columns here are exactly the 25 that onValidateSchema expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsTable` (`goodsId` INTEGER NOT NULL, `goodsIoc` TEXT, `goodsResource` TEXT, `goodsResourceAnimation` TEXT, `goodsResourceWap` TEXT, `goodsName` TEXT, `createTime` INTEGER NOT NULL, `goodsState` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `goodsGrade` INTEGER NOT NULL, `goodsWorth` INTEGER NOT NULL, `goodsDelivery` INTEGER NOT NULL, `goodsNoticeType` INTEGER NOT NULL, `goodsCurrentType` INTEGER NOT NULL, `goodsDesc` TEXT, `goodsSecondName` TEXT, `goodsSecondNameState` INTEGER NOT NULL, `goodsShowSort` INTEGER NOT NULL, `goodsShowType` INTEGER NOT NULL, `handPaintedStatus` INTEGER NOT NULL, `labelId` TEXT, `heartBeatWorth` INTEGER NOT NULL, `resourcePreload` INTEGER NOT NULL, `goodsConsumeLevelInfoBeanList` TEXT, `giftBannerInfo` TEXT, PRIMARY KEY(`goodsId`))");
        // Composite index led by goodsId: lookups on goodsId alone, or on goodsId with goodsType,
        // can use it, but a lookup on goodsType alone cannot start from it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GoodsTable_goodsId_goodsType` ON `GoodsTable` (`goodsId`, `goodsType`)");
        // Text id key with four NOT NULL integers and two nullable text columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FriendIceTable` (`id` TEXT NOT NULL, `pic` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `state` INTEGER NOT NULL, `title` TEXT, `showType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per gameId; both descriptive columns may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameConfigTable` (`gameId` INTEGER NOT NULL, `gameIcon` TEXT, `gameName` TEXT, PRIMARY KEY(`gameId`))");
        // Has its own AUTOINCREMENT id, so many rows may carry the same goodsId; the next
        // statement indexes that column for such lookups.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsAttrTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsAttrId` INTEGER NOT NULL, `goodsAttrVal` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL)");
        // Non-unique, since several rows may point at one goodsId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GoodsAttrTable_goodsId` ON `GoodsAttrTable` (`goodsId`)");
        // id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so a supplied id is stored as
        // given; the five other columns are nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActionEnterTable` (`id` INTEGER NOT NULL, `homeEnter` TEXT, `roomHomeEnter` TEXT, `roomFuncMenuEnter` TEXT, `roomRoomBlessingBag` TEXT, `roomRoomWonderfulActivities` TEXT, PRIMARY KEY(`id`))");
        // Keyed by name, unlike FaceTable, which uses an AUTOINCREMENT id; isNoble is a NOT NULL
        // integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FaceNobleTable` (`name` TEXT NOT NULL, `icon` TEXT, `description` TEXT, `isNoble` INTEGER NOT NULL, `faceResourceInfoList` TEXT, PRIMARY KEY(`name`))");
        // One row per integer id, holding two nullable text columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RechargeConfigTable` (`id` INTEGER NOT NULL, `weixinTags` TEXT, `alipayTags` TEXT, PRIMARY KEY(`id`))");
        // Here name is an ordinary nullable column, so two rows may share a name or have none.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FaceTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `icon` TEXT, `description` TEXT, `faceResourceInfoList` TEXT)");
        // GiftTable and GiftSectionTable are created with identical columns and the same
        // goodsSendTypeId key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftTable` (`goodsSendTypeId` INTEGER NOT NULL, `goodsSendTypeIoc` TEXT, `sortNum` INTEGER NOT NULL, `goodsSendShowScene` TEXT, `goodsSendTypeName` TEXT, `goods` TEXT, PRIMARY KEY(`goodsSendTypeId`))");
        // AUTOINCREMENT id; roomType, index, roomTypeSection and roomTypeGroupId are NOT NULL
        // integers with no uniqueness among them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomTagTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomType` INTEGER NOT NULL, `name` TEXT, `index` INTEGER NOT NULL, `roomTypeSection` INTEGER NOT NULL, `roomTypeGroupId` INTEGER NOT NULL, `roomTypeGroupName` TEXT, `roomTypeGroupTabName` TEXT, `tagInfoBeans` TEXT)");
        // Four nullable text columns under an AUTOINCREMENT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LevelTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wealthList` TEXT, `charmList` TEXT, `vipLevelList` TEXT, `giftRankLevelList` TEXT)");
        // level is the primary key, so there is one row per level value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LevelNobleTable` (`level` INTEGER NOT NULL, `levelType` INTEGER NOT NULL, `levelScore` INTEGER NOT NULL, `levelName` TEXT, `levelResource` TEXT, `levelResourceV2` TEXT, `levelResourceShareJson` TEXT, PRIMARY KEY(`level`))");
        // Keyed by goodsId; GoldShopSectionTable next repeats these 18 columns and the same key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoldShopTable` (`goodsId` INTEGER NOT NULL, `consumeGoodsId` INTEGER NOT NULL, `consumeGoodsNum` INTEGER NOT NULL, `consumeGoodsType` INTEGER NOT NULL, `goodsEndTime` INTEGER NOT NULL, `goodsExpireTime` INTEGER NOT NULL, `goodsGif` TEXT, `goodsGrade` INTEGER NOT NULL, `goodsName` TEXT, `goodsPic` TEXT, `goodsShopId` INTEGER NOT NULL, `goodsStartTime` INTEGER NOT NULL, `goodsSvg` TEXT, `goodsType` INTEGER NOT NULL, `goodsUpState` INTEGER NOT NULL, `labelId` TEXT, `sortNum` INTEGER NOT NULL, `shopSectionType` INTEGER NOT NULL, PRIMARY KEY(`goodsId`))");
        // Same layout as GoldShopTable but a separate table, so rows stored in one never appear in
        // the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoldShopSectionTable` (`goodsId` INTEGER NOT NULL, `consumeGoodsId` INTEGER NOT NULL, `consumeGoodsNum` INTEGER NOT NULL, `consumeGoodsType` INTEGER NOT NULL, `goodsEndTime` INTEGER NOT NULL, `goodsExpireTime` INTEGER NOT NULL, `goodsGif` TEXT, `goodsGrade` INTEGER NOT NULL, `goodsName` TEXT, `goodsPic` TEXT, `goodsShopId` INTEGER NOT NULL, `goodsStartTime` INTEGER NOT NULL, `goodsSvg` TEXT, `goodsType` INTEGER NOT NULL, `goodsUpState` INTEGER NOT NULL, `labelId` TEXT, `sortNum` INTEGER NOT NULL, `shopSectionType` INTEGER NOT NULL, PRIMARY KEY(`goodsId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftWallTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `baseGiftList` TEXT, `notifyGiftList` TEXT, `highGiftList` TEXT)");
        // tagId is a text key while tagParentId is an integer; no foreign key ties a row to a
        // parent row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeVoiceTabTable` (`tagId` TEXT NOT NULL, `tagColor` TEXT, `tagIndex` INTEGER NOT NULL, `tagName` TEXT, `tagParentId` INTEGER NOT NULL, `tagShowType` INTEGER NOT NULL, PRIMARY KEY(`tagId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsLabelTable` (`id` TEXT NOT NULL, `labelIcon` TEXT, `labelName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomRollUpdateTable` (`id` TEXT NOT NULL, `goodsIco` TEXT, `goodsName` TEXT, `goodsPosition` INTEGER NOT NULL, `goodsWorth` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // goodsId is the key, giving one row per goodsId, with position, goodsWorth, goodsType,
        // num and goldTokenNum all NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LuckTreeUpdateTable` (`goodsId` INTEGER NOT NULL, `goodsIco` TEXT, `goodsName` TEXT, `position` INTEGER NOT NULL, `goodsWorth` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `num` INTEGER NOT NULL, `goldTokenNum` INTEGER NOT NULL, PRIMARY KEY(`goodsId`))");
        // AUTOINCREMENT id lets several rows share a goodsId; the index that follows serves
        // lookups by goodsId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftBiographyTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` INTEGER NOT NULL, `lockLevel` INTEGER NOT NULL, `lockDesc` TEXT, `lockNum` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GiftBiographyTable_goodsId` ON `GiftBiographyTable` (`goodsId`)");
        // One state value per key; storing the same key twice conflicts with the text primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FuncSwitchTable` (`key` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `IntegralBannerTable` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftCastTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopGiftCastList` TEXT, `packageGiftCastList` TEXT)");
        // Holds only an id and one nullable text column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VirtualNumTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `segmentTags` TEXT)");
        // AUTOINCREMENT id; contractType and goodsId are indexed separately by the next two
        // statements.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContractTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contractGoodsId` INTEGER NOT NULL, `contractType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `worthNum` INTEGER NOT NULL, `relationship` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContractTable_contractType` ON `ContractTable` (`contractType`)");
        // A second single-column index rather than one composite, so each column can be searched
        // on its own.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContractTable_goodsId` ON `ContractTable` (`goodsId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftSectionTable` (`goodsSendTypeId` INTEGER NOT NULL, `goodsSendTypeIoc` TEXT, `sortNum` INTEGER NOT NULL, `goodsSendShowScene` TEXT, `goodsSendTypeName` TEXT, `goods` TEXT, PRIMARY KEY(`goodsSendTypeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RechargeFaqTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `desc` TEXT)");
        // 42 columns: the id plus 41 nullable text columns; onValidateSchema lists all 42, and a
        // column added here without the matching entry there fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarOrderResourceTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `btl_home_bg_pic` TEXT, `btl_home_brdr_pic` TEXT, `btl_home_val_btn_pic` TEXT, `btl_home_lv_btn_pic` TEXT, `btl_val_prog_clr` TEXT, `btl_val_prog_active_clr` TEXT, `btl_val_font_clr` TEXT, `btl_lv_font_clr` TEXT, `btl_title_norm_pic` TEXT, `btl_title_high_unlock_pic` TEXT, `btl_title_high_lock_pic` TEXT, `btl_rew_item_norm_pic` TEXT, `btl_rew_item_high_pic` TEXT, `btl_rew_norm_pic` TEXT, `btl_rew_norm_active_pic` TEXT, `btl_rew_high_pic` TEXT, `btl_rew_high_active_pic` TEXT, `btl_lv_bg_pic` TEXT, `btl_lv_bg_unlock_pic` TEXT, `btl_rew_preview_pic` TEXT, `btl_home_bottom_mask_pic` TEXT, `btl_home_content_pic` TEXT, `btl_rcv_all_btn_lock_pic` TEXT, `btl_rcv_all_btn_unlock_pic` TEXT, `btl_type_buy_btn_lock_pic` TEXT, `btl_type_buy_btn_unlock_pic` TEXT, `btl_task_item_pic` TEXT, `btl_task_item_high_pic` TEXT, `btl_task_tgt_btn_pic` TEXT, `btl_pkg_det_pic` TEXT, `btl_pkg_buy_btn_pic` TEXT, `btl_lv_buy_pic` TEXT, `btl_lv_buy_inc_btn_pic` TEXT, `btl_lv_buy_dec_btn_pic` TEXT, `btl_lv_buy_submit_btn_pic` TEXT, `btl_lv_buy_submit_font_clr` TEXT, `btl_lv_buy_prog_pic` TEXT, `btl_high_rew_lock_pic` TEXT, `btl_pkg_buy_bg_clr` TEXT, `btl_pkg_buy_bg_unlock_clr` TEXT, `btl_desc` TEXT)");
        // No uniqueness on battleId or level, so the same pair can be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarOrderLevelRewardTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `battleId` TEXT, `level` INTEGER NOT NULL, `rewards` TEXT, `advanceRewards` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarOrderPreviewTable` (`id` TEXT NOT NULL, `bgPic` TEXT, `desc` TEXT, `goodsPic` TEXT, `levelDesc` TEXT, `levelPic` TEXT, `sort` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // targetKey is the text key, one row per key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarOrderTargetTable` (`targetKey` TEXT NOT NULL, `targetUrl` TEXT, `targetName` TEXT, PRIMARY KEY(`targetKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FriendPhotoBgTable` (`id` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `groupName` TEXT, `type` INTEGER NOT NULL, `backgrounds` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on type for lookups by that column.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FriendPhotoBgTable_type` ON `FriendPhotoBgTable` (`type`)");
        // Same 18 column names as GoldShopTable but keyed by goodsShopId, with goodsId an ordinary
        // NOT NULL column; the column order differs too, which validation ignores because it
        // matches columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ComposeShopTable` (`goodsShopId` INTEGER NOT NULL, `consumeGoodsId` INTEGER NOT NULL, `consumeGoodsNum` INTEGER NOT NULL, `consumeGoodsType` INTEGER NOT NULL, `goodsEndTime` INTEGER NOT NULL, `goodsGif` TEXT, `goodsGrade` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsName` TEXT, `goodsPic` TEXT, `goodsExpireTime` INTEGER NOT NULL, `goodsStartTime` INTEGER NOT NULL, `goodsSvg` TEXT, `goodsType` INTEGER NOT NULL, `goodsUpState` INTEGER NOT NULL, `labelId` TEXT, `sortNum` INTEGER NOT NULL, `shopSectionType` INTEGER NOT NULL, PRIMARY KEY(`goodsShopId`))");
        // createTime is TEXT and nullable here, unlike the INTEGER NOT NULL createTime columns of
        // other tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomDecorateTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomStylePackageId` INTEGER NOT NULL, `roomStylePackageType` INTEGER NOT NULL, `roomStyleEquityType` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `state` INTEGER NOT NULL, `createTime` TEXT, `roomStyleKitBeanList` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoomDecorateTable_roomStylePackageId` ON `RoomDecorateTable` (`roomStylePackageId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoomDecorateTable_goodsId` ON `RoomDecorateTable` (`goodsId`)");
        // Composite index led by roomStyleEquityType; a lookup on roomStylePackageType alone
        // cannot start from it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoomDecorateTable_roomStyleEquityType_roomStylePackageType` ON `RoomDecorateTable` (`roomStyleEquityType`, `roomStylePackageType`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomStyleShopTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopType` INTEGER NOT NULL, `shopGoodsClassificationInfoBeanList` TEXT)");
        // userId is the key, so one row per user; the four time columns are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarOrderTimerTable` (`userId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `onlineTime` INTEGER NOT NULL, `cpInRoomTime` INTEGER NOT NULL, `onMicTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // urlName is the key and urlValue may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HostUrlTable` (`urlName` TEXT NOT NULL, `urlValue` TEXT, PRIMARY KEY(`urlName`))");
        // Uses _id as its AUTOINCREMENT key; state is a NOT NULL integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventTable2` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jsonStr` TEXT, `state` INTEGER NOT NULL)");
        // sceneName is the only non-key text column in this schema declared NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VerifyConfigTable` (`sceneKey` TEXT NOT NULL, `sceneName` TEXT NOT NULL, `unPassProcessStrategyType` INTEGER NOT NULL, `deviceCheck` INTEGER NOT NULL, `faceCheck` INTEGER NOT NULL, `idCardCheck` INTEGER NOT NULL, `mobileCheck` INTEGER NOT NULL, PRIMARY KEY(`sceneKey`))");
        // Here key is an AUTOINCREMENT integer, not text; the composite index below leads with
        // userId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FirstMeetTagTable` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selfUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `overTime` INTEGER NOT NULL, `giftBagIsGet` INTEGER NOT NULL, `giftIsPlay` INTEGER NOT NULL, `goodsPic` TEXT, `joinTipIsShow` INTEGER NOT NULL)");
        // Serves lookups on userId, or on userId with selfUserId; one on selfUserId alone cannot
        // start from it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FirstMeetTagTable_userId_selfUserId` ON `FirstMeetTagTable` (`userId`, `selfUserId`)");
        // Keyed by an AUTOINCREMENT _id like EventTable2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomRocketTable` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enable` INTEGER NOT NULL, `triggerValue` INTEGER NOT NULL, `resource` TEXT, `levels` TEXT)");
        // Room's bookkeeping table holding the identity hash that later opens compare against; it
        // is absent from the clear, drop and tracker lists, so it survives clearAllTables and
        // dropAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running creation again
        // overwrites the stored hash instead of adding a second row; the hash written is the same
        // identity string passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c987abf6a48fa8fa17de9cc8aecfc5bf')");
      }

      // RoomOpenHelper calls this when it rebuilds the file instead of migrating it, then creates
      // the tables again; SQLite drops each table's indices along with it, and room_master_table
      // is left for createAllTables to overwrite.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `TopicTable`");
        db.execSQL("DROP TABLE IF EXISTS `GlobalTable`");
        db.execSQL("DROP TABLE IF EXISTS `HomeBannerTable`");
        db.execSQL("DROP TABLE IF EXISTS `SignBannerTable`");
        db.execSQL("DROP TABLE IF EXISTS `RechargeOptionTable`");
        db.execSQL("DROP TABLE IF EXISTS `BackgroundTable`");
        db.execSQL("DROP TABLE IF EXISTS `UpgradeTable`");
        db.execSQL("DROP TABLE IF EXISTS `RandomDoorTable`");
        db.execSQL("DROP TABLE IF EXISTS `GoodsTable`");
        db.execSQL("DROP TABLE IF EXISTS `FriendIceTable`");
        db.execSQL("DROP TABLE IF EXISTS `GameConfigTable`");
        db.execSQL("DROP TABLE IF EXISTS `GoodsAttrTable`");
        db.execSQL("DROP TABLE IF EXISTS `ActionEnterTable`");
        db.execSQL("DROP TABLE IF EXISTS `FaceNobleTable`");
        db.execSQL("DROP TABLE IF EXISTS `RechargeConfigTable`");
        db.execSQL("DROP TABLE IF EXISTS `FaceTable`");
        db.execSQL("DROP TABLE IF EXISTS `GiftTable`");
        db.execSQL("DROP TABLE IF EXISTS `RoomTagTable`");
        db.execSQL("DROP TABLE IF EXISTS `LevelTable`");
        db.execSQL("DROP TABLE IF EXISTS `LevelNobleTable`");
        db.execSQL("DROP TABLE IF EXISTS `GoldShopTable`");
        db.execSQL("DROP TABLE IF EXISTS `GoldShopSectionTable`");
        db.execSQL("DROP TABLE IF EXISTS `GiftWallTable`");
        db.execSQL("DROP TABLE IF EXISTS `HomeVoiceTabTable`");
        db.execSQL("DROP TABLE IF EXISTS `GoodsLabelTable`");
        db.execSQL("DROP TABLE IF EXISTS `RoomRollUpdateTable`");
        db.execSQL("DROP TABLE IF EXISTS `LuckTreeUpdateTable`");
        db.execSQL("DROP TABLE IF EXISTS `GiftBiographyTable`");
        db.execSQL("DROP TABLE IF EXISTS `FuncSwitchTable`");
        db.execSQL("DROP TABLE IF EXISTS `IntegralBannerTable`");
        db.execSQL("DROP TABLE IF EXISTS `GiftCastTable`");
        db.execSQL("DROP TABLE IF EXISTS `VirtualNumTable`");
        db.execSQL("DROP TABLE IF EXISTS `ContractTable`");
        db.execSQL("DROP TABLE IF EXISTS `GiftSectionTable`");
        db.execSQL("DROP TABLE IF EXISTS `RechargeFaqTable`");
        db.execSQL("DROP TABLE IF EXISTS `WarOrderResourceTable`");
        db.execSQL("DROP TABLE IF EXISTS `WarOrderLevelRewardTable`");
        db.execSQL("DROP TABLE IF EXISTS `WarOrderPreviewTable`");
        db.execSQL("DROP TABLE IF EXISTS `WarOrderTargetTable`");
        db.execSQL("DROP TABLE IF EXISTS `FriendPhotoBgTable`");
        db.execSQL("DROP TABLE IF EXISTS `ComposeShopTable`");
        db.execSQL("DROP TABLE IF EXISTS `RoomDecorateTable`");
        db.execSQL("DROP TABLE IF EXISTS `RoomStyleShopTable`");
        db.execSQL("DROP TABLE IF EXISTS `WarOrderTimerTable`");
        db.execSQL("DROP TABLE IF EXISTS `HostUrlTable`");
        db.execSQL("DROP TABLE IF EXISTS `EventTable2`");
        db.execSQL("DROP TABLE IF EXISTS `VerifyConfigTable`");
        db.execSQL("DROP TABLE IF EXISTS `FirstMeetTagTable`");
        db.execSQL("DROP TABLE IF EXISTS `RoomRocketTable`");
        // The callback list may be null when none were configured, hence the check before the
        // loop.
        final List callbacks = SQLDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
            // Runs after every drop has finished, so a callback inspecting the file finds none of
            // these tables.
            callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once when the file is first created, after RoomOpenHelper has created the tables,
      // passing the new connection to each registered callback in list order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List callbacks = SQLDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection first, because the tracker setup that follows and any callback
        // going back through this database need it to be set.
        SQLDatabase_Impl.this.mDatabase = db;
        // Installs change tracking on this connection before user callbacks run, so the tracker is
        // ready for anything they do.
        SQLDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List callbacks = SQLDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
            callback.onOpen(db);
          }
        }
      }

      // Removes the triggers Room keeps for FTS tables before a migration runs, so altering tables
      // cannot fire stale triggers; this schema declares no FTS tables of its own.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after a migration; the migrated layout is checked by onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected description of each table and compares it with what TableInfo.read
      // finds in the file, table by table in creation order. Returns at the first mismatch, so a
      // report names only one table even when several differ.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacities given to these maps and sets only size them and equal the expected counts,
        // three columns here; the comparison ignores them.
        final HashMap<String, TableInfo.Column> _columnsTopicTable = new HashMap<String, TableInfo.Column>(3);
        // Column arguments: name, declared type, NOT NULL flag, position in the primary key (1 for
        // the key column, 0 for the rest), default value (none expected), and a final value that
        // is 1 for every column in this method.
        _columnsTopicTable.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, 1));
        _columnsTopicTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsTopicTable.put("talkList", new TableInfo.Column("talkList", "TEXT", false, 0, null, 1));
        // Empty set: a table found on disk with any foreign key would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicTable = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on TopicTable; an extra index found on disk would make the
        // comparison fail.
        final HashSet<TableInfo.Index> _indicesTopicTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicTable = new TableInfo("TopicTable", _columnsTopicTable, _foreignKeysTopicTable, _indicesTopicTable);
        final TableInfo _existingTopicTable = TableInfo.read(db, "TopicTable");
        // Equality compares name, column map, foreign keys and indices; columns are matched by
        // name, so their order in CREATE TABLE does not matter.
        if (!_infoTopicTable.equals(_existingTopicTable)) {
          // Returning here stops validation at the first bad table; RoomOpenHelper turns a false
          // result into an exception carrying this expected-versus-found text, so the file is not
          // used with a mismatched layout.
          return new RoomOpenHelper.ValidationResult(false, "TopicTable(com.callerex.skwy.db.table.TopicTable).\n"
                  + " Expected:\n" + _infoTopicTable + "\n"
                  + " Found:\n" + _existingTopicTable);
        }
        // Worked example: a file whose GlobalTable lacks extract_account_page_name reads back 29
        // columns against these 30, the equality check fails, and the message names GlobalTable.
        final HashMap<String, TableInfo.Column> _columnsGlobalTable = new HashMap<String, TableInfo.Column>(30);
        _columnsGlobalTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGlobalTable.put("contract_type", new TableInfo.Column("contract_type", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("recharge_contact_desc", new TableInfo.Column("recharge_contact_desc", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("friend_integral_level", new TableInfo.Column("friend_integral_level", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("extract_goods_type", new TableInfo.Column("extract_goods_type", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("conversion_goods_type", new TableInfo.Column("conversion_goods_type", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("conversion_proportion", new TableInfo.Column("conversion_proportion", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("recommend_friend_message", new TableInfo.Column("recommend_friend_message", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("user_ban_time", new TableInfo.Column("user_ban_time", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("patrol_ban_time", new TableInfo.Column("patrol_ban_time", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("hand_painted_max_num", new TableInfo.Column("hand_painted_max_num", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("hand_painted_min_num", new TableInfo.Column("hand_painted_min_num", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("stealth_switch", new TableInfo.Column("stealth_switch", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("pull_global_notice_config", new TableInfo.Column("pull_global_notice_config", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("corp_id", new TableInfo.Column("corp_id", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("feedback_url", new TableInfo.Column("feedback_url", "TEXT", false, 0, null, 1));
        // The only NOT NULL column besides id; it must agree with voice_tip_switch INTEGER NOT
        // NULL in createAllTables.
        _columnsGlobalTable.put("voice_tip_switch", new TableInfo.Column("voice_tip_switch", "INTEGER", true, 0, null, 1));
        _columnsGlobalTable.put("voice_tip_content", new TableInfo.Column("voice_tip_content", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("recharge_limit", new TableInfo.Column("recharge_limit", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("user_friend_request_cycle", new TableInfo.Column("user_friend_request_cycle", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("app_channel_custom_function", new TableInfo.Column("app_channel_custom_function", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("fake_nobility_super_data", new TableInfo.Column("fake_nobility_super_data", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("withdraw_html", new TableInfo.Column("withdraw_html", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("link_server_address", new TableInfo.Column("link_server_address", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("ry_remote_message", new TableInfo.Column("ry_remote_message", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("user_info_package_icon", new TableInfo.Column("user_info_package_icon", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("extract_coin_name", new TableInfo.Column("extract_coin_name", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("extract_state_name", new TableInfo.Column("extract_state_name", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("extract_account_id_name", new TableInfo.Column("extract_account_id_name", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("extract_account_page_name", new TableInfo.Column("extract_account_page_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalTable = new TableInfo("GlobalTable", _columnsGlobalTable, _foreignKeysGlobalTable, _indicesGlobalTable);
        final TableInfo _existingGlobalTable = TableInfo.read(db, "GlobalTable");
        if (!_infoGlobalTable.equals(_existingGlobalTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GlobalTable(com.callerex.skwy.db.table.GlobalTable).\n"
                  + " Expected:\n" + _infoGlobalTable + "\n"
                  + " Found:\n" + _existingGlobalTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeBannerTable = new HashMap<String, TableInfo.Column>(6);
        // A TEXT key column: NOT NULL and key position 1, matching id TEXT NOT NULL with PRIMARY
        // KEY(id).
        _columnsHomeBannerTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHomeBannerTable.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsHomeBannerTable.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsHomeBannerTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsHomeBannerTable.put("targetUrl", new TableInfo.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsHomeBannerTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeBannerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeBannerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeBannerTable = new TableInfo("HomeBannerTable", _columnsHomeBannerTable, _foreignKeysHomeBannerTable, _indicesHomeBannerTable);
        final TableInfo _existingHomeBannerTable = TableInfo.read(db, "HomeBannerTable");
        if (!_infoHomeBannerTable.equals(_existingHomeBannerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeBannerTable(com.callerex.skwy.db.table.HomeBannerTable).\n"
                  + " Expected:\n" + _infoHomeBannerTable + "\n"
                  + " Found:\n" + _existingHomeBannerTable);
        }
        // Same expected columns as HomeBannerTable, checked separately under its own table name.
        final HashMap<String, TableInfo.Column> _columnsSignBannerTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSignBannerTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSignBannerTable.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsSignBannerTable.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsSignBannerTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsSignBannerTable.put("targetUrl", new TableInfo.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsSignBannerTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignBannerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignBannerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignBannerTable = new TableInfo("SignBannerTable", _columnsSignBannerTable, _foreignKeysSignBannerTable, _indicesSignBannerTable);
        final TableInfo _existingSignBannerTable = TableInfo.read(db, "SignBannerTable");
        if (!_infoSignBannerTable.equals(_existingSignBannerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SignBannerTable(com.callerex.skwy.db.table.SignBannerTable).\n"
                  + " Expected:\n" + _infoSignBannerTable + "\n"
                  + " Found:\n" + _existingSignBannerTable);
        }
        // Thirteen columns and one index must match; the index is compared as part of the table.
        final HashMap<String, TableInfo.Column> _columnsRechargeOptionTable = new HashMap<String, TableInfo.Column>(13);
        _columnsRechargeOptionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRechargeOptionTable.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("balanceType", new TableInfo.Column("balanceType", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("currentPrice", new TableInfo.Column("currentPrice", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("originalPrice", new TableInfo.Column("originalPrice", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("platformType", new TableInfo.Column("platformType", "TEXT", false, 0, null, 1));
        _columnsRechargeOptionTable.put("rewardBalance", new TableInfo.Column("rewardBalance", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("rechargeType", new TableInfo.Column("rechargeType", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("showState", new TableInfo.Column("showState", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("rechargeExtraGoodsInfoList", new TableInfo.Column("rechargeExtraGoodsInfoList", "TEXT", false, 0, null, 1));
        _columnsRechargeOptionTable.put("rechargeBackgroundUrl", new TableInfo.Column("rechargeBackgroundUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRechargeOptionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRechargeOptionTable = new HashSet<TableInfo.Index>(1);
        // Expected index by name, uniqueness (false), columns and sort order; an index on the same
        // column under another name does not match.
        _indicesRechargeOptionTable.add(new TableInfo.Index("index_RechargeOptionTable_showState", false, Arrays.asList("showState"), Arrays.asList("ASC")));
        final TableInfo _infoRechargeOptionTable = new TableInfo("RechargeOptionTable", _columnsRechargeOptionTable, _foreignKeysRechargeOptionTable, _indicesRechargeOptionTable);
        final TableInfo _existingRechargeOptionTable = TableInfo.read(db, "RechargeOptionTable");
        if (!_infoRechargeOptionTable.equals(_existingRechargeOptionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargeOptionTable(com.callerex.skwy.db.table.RechargeOptionTable).\n"
                  + " Expected:\n" + _infoRechargeOptionTable + "\n"
                  + " Found:\n" + _existingRechargeOptionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBackgroundTable = new HashMap<String, TableInfo.Column>(4);
        _columnsBackgroundTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBackgroundTable.put("splashBackList", new TableInfo.Column("splashBackList", "TEXT", false, 0, null, 1));
        _columnsBackgroundTable.put("roomBgList", new TableInfo.Column("roomBgList", "TEXT", false, 0, null, 1));
        _columnsBackgroundTable.put("userDetailBackList", new TableInfo.Column("userDetailBackList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackgroundTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackgroundTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackgroundTable = new TableInfo("BackgroundTable", _columnsBackgroundTable, _foreignKeysBackgroundTable, _indicesBackgroundTable);
        final TableInfo _existingBackgroundTable = TableInfo.read(db, "BackgroundTable");
        if (!_infoBackgroundTable.equals(_existingBackgroundTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BackgroundTable(com.callerex.skwy.db.table.BackgroundTable).\n"
                  + " Expected:\n" + _infoBackgroundTable + "\n"
                  + " Found:\n" + _existingBackgroundTable);
        }
        // versionCode carries key position 1; every other column carries 0.
        final HashMap<String, TableInfo.Column> _columnsUpgradeTable = new HashMap<String, TableInfo.Column>(10);
        _columnsUpgradeTable.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 1, null, 1));
        _columnsUpgradeTable.put("appId", new TableInfo.Column("appId", "INTEGER", true, 0, null, 1));
        _columnsUpgradeTable.put("appUrl", new TableInfo.Column("appUrl", "TEXT", false, 0, null, 1));
        _columnsUpgradeTable.put("appVersionId", new TableInfo.Column("appVersionId", "INTEGER", true, 0, null, 1));
        _columnsUpgradeTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsUpgradeTable.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsUpgradeTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsUpgradeTable.put("versionDesc", new TableInfo.Column("versionDesc", "TEXT", false, 0, null, 1));
        _columnsUpgradeTable.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, 1));
        _columnsUpgradeTable.put("versionType", new TableInfo.Column("versionType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpgradeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpgradeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpgradeTable = new TableInfo("UpgradeTable", _columnsUpgradeTable, _foreignKeysUpgradeTable, _indicesUpgradeTable);
        final TableInfo _existingUpgradeTable = TableInfo.read(db, "UpgradeTable");
        if (!_infoUpgradeTable.equals(_existingUpgradeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "UpgradeTable(com.callerex.skwy.db.table.UpgradeTable).\n"
                  + " Expected:\n" + _infoUpgradeTable + "\n"
                  + " Found:\n" + _existingUpgradeTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRandomDoorTable = new HashMap<String, TableInfo.Column>(9);
        _columnsRandomDoorTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRandomDoorTable.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRandomDoorTable.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsRandomDoorTable.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsRandomDoorTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRandomDoorTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsRandomDoorTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsRandomDoorTable.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsRandomDoorTable.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRandomDoorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRandomDoorTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRandomDoorTable = new TableInfo("RandomDoorTable", _columnsRandomDoorTable, _foreignKeysRandomDoorTable, _indicesRandomDoorTable);
        final TableInfo _existingRandomDoorTable = TableInfo.read(db, "RandomDoorTable");
        if (!_infoRandomDoorTable.equals(_existingRandomDoorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RandomDoorTable(com.callerex.skwy.db.table.RandomDoorTable).\n"
                  + " Expected:\n" + _infoRandomDoorTable + "\n"
                  + " Found:\n" + _existingRandomDoorTable);
        }
        // 25 expected columns, the largest set after GlobalTable and WarOrderResourceTable.
        final HashMap<String, TableInfo.Column> _columnsGoodsTable = new HashMap<String, TableInfo.Column>(25);
        _columnsGoodsTable.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 1, null, 1));
        _columnsGoodsTable.put("goodsIoc", new TableInfo.Column("goodsIoc", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsResource", new TableInfo.Column("goodsResource", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsResourceAnimation", new TableInfo.Column("goodsResourceAnimation", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsResourceWap", new TableInfo.Column("goodsResourceWap", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsState", new TableInfo.Column("goodsState", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsType", new TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsGrade", new TableInfo.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsWorth", new TableInfo.Column("goodsWorth", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsDelivery", new TableInfo.Column("goodsDelivery", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsNoticeType", new TableInfo.Column("goodsNoticeType", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsCurrentType", new TableInfo.Column("goodsCurrentType", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsDesc", new TableInfo.Column("goodsDesc", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsSecondName", new TableInfo.Column("goodsSecondName", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsSecondNameState", new TableInfo.Column("goodsSecondNameState", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsShowSort", new TableInfo.Column("goodsShowSort", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsShowType", new TableInfo.Column("goodsShowType", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("handPaintedStatus", new TableInfo.Column("handPaintedStatus", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("labelId", new TableInfo.Column("labelId", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("heartBeatWorth", new TableInfo.Column("heartBeatWorth", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("resourcePreload", new TableInfo.Column("resourcePreload", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsConsumeLevelInfoBeanList", new TableInfo.Column("goodsConsumeLevelInfoBeanList", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("giftBannerInfo", new TableInfo.Column("giftBannerInfo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsTable = new HashSet<TableInfo.Index>(1);
        // Columns in index order, one ASC per column; listing goodsType first would describe a
        // different index and fail.
        _indicesGoodsTable.add(new TableInfo.Index("index_GoodsTable_goodsId_goodsType", false, Arrays.asList("goodsId", "goodsType"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGoodsTable = new TableInfo("GoodsTable", _columnsGoodsTable, _foreignKeysGoodsTable, _indicesGoodsTable);
        final TableInfo _existingGoodsTable = TableInfo.read(db, "GoodsTable");
        if (!_infoGoodsTable.equals(_existingGoodsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsTable(com.callerex.skwy.db.table.GoodsTable).\n"
                  + " Expected:\n" + _infoGoodsTable + "\n"
                  + " Found:\n" + _existingGoodsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFriendIceTable = new HashMap<String, TableInfo.Column>(7);
        _columnsFriendIceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFriendIceTable.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsFriendIceTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFriendIceTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsFriendIceTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsFriendIceTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFriendIceTable.put("showType", new TableInfo.Column("showType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendIceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendIceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendIceTable = new TableInfo("FriendIceTable", _columnsFriendIceTable, _foreignKeysFriendIceTable, _indicesFriendIceTable);
        final TableInfo _existingFriendIceTable = TableInfo.read(db, "FriendIceTable");
        if (!_infoFriendIceTable.equals(_existingFriendIceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendIceTable(com.callerex.skwy.db.table.FriendIceTable).\n"
                  + " Expected:\n" + _infoFriendIceTable + "\n"
                  + " Found:\n" + _existingFriendIceTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGameConfigTable = new HashMap<String, TableInfo.Column>(3);
        _columnsGameConfigTable.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, 1));
        _columnsGameConfigTable.put("gameIcon", new TableInfo.Column("gameIcon", "TEXT", false, 0, null, 1));
        _columnsGameConfigTable.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameConfigTable = new TableInfo("GameConfigTable", _columnsGameConfigTable, _foreignKeysGameConfigTable, _indicesGameConfigTable);
        final TableInfo _existingGameConfigTable = TableInfo.read(db, "GameConfigTable");
        if (!_infoGameConfigTable.equals(_existingGameConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GameConfigTable(com.callerex.skwy.db.table.GameConfigTable).\n"
                  + " Expected:\n" + _infoGameConfigTable + "\n"
                  + " Found:\n" + _existingGameConfigTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGoodsAttrTable = new HashMap<String, TableInfo.Column>(4);
        _columnsGoodsAttrTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGoodsAttrTable.put("goodsAttrId", new TableInfo.Column("goodsAttrId", "INTEGER", true, 0, null, 1));
        _columnsGoodsAttrTable.put("goodsAttrVal", new TableInfo.Column("goodsAttrVal", "INTEGER", true, 0, null, 1));
        _columnsGoodsAttrTable.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsAttrTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsAttrTable = new HashSet<TableInfo.Index>(1);
        // Matches index_GoodsAttrTable_goodsId created with the table; removing that CREATE INDEX
        // alone would fail validation.
        _indicesGoodsAttrTable.add(new TableInfo.Index("index_GoodsAttrTable_goodsId", false, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        final TableInfo _infoGoodsAttrTable = new TableInfo("GoodsAttrTable", _columnsGoodsAttrTable, _foreignKeysGoodsAttrTable, _indicesGoodsAttrTable);
        final TableInfo _existingGoodsAttrTable = TableInfo.read(db, "GoodsAttrTable");
        if (!_infoGoodsAttrTable.equals(_existingGoodsAttrTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsAttrTable(com.callerex.skwy.db.table.GoodsAttrTable).\n"
                  + " Expected:\n" + _infoGoodsAttrTable + "\n"
                  + " Found:\n" + _existingGoodsAttrTable);
        }
        final HashMap<String, TableInfo.Column> _columnsActionEnterTable = new HashMap<String, TableInfo.Column>(6);
        _columnsActionEnterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsActionEnterTable.put("homeEnter", new TableInfo.Column("homeEnter", "TEXT", false, 0, null, 1));
        _columnsActionEnterTable.put("roomHomeEnter", new TableInfo.Column("roomHomeEnter", "TEXT", false, 0, null, 1));
        _columnsActionEnterTable.put("roomFuncMenuEnter", new TableInfo.Column("roomFuncMenuEnter", "TEXT", false, 0, null, 1));
        _columnsActionEnterTable.put("roomRoomBlessingBag", new TableInfo.Column("roomRoomBlessingBag", "TEXT", false, 0, null, 1));
        _columnsActionEnterTable.put("roomRoomWonderfulActivities", new TableInfo.Column("roomRoomWonderfulActivities", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionEnterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionEnterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionEnterTable = new TableInfo("ActionEnterTable", _columnsActionEnterTable, _foreignKeysActionEnterTable, _indicesActionEnterTable);
        final TableInfo _existingActionEnterTable = TableInfo.read(db, "ActionEnterTable");
        if (!_infoActionEnterTable.equals(_existingActionEnterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ActionEnterTable(com.callerex.skwy.db.table.ActionEnterTable).\n"
                  + " Expected:\n" + _infoActionEnterTable + "\n"
                  + " Found:\n" + _existingActionEnterTable);
        }
        // name is the text key; isNoble is the only NOT NULL non-key column.
        final HashMap<String, TableInfo.Column> _columnsFaceNobleTable = new HashMap<String, TableInfo.Column>(5);
        _columnsFaceNobleTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsFaceNobleTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsFaceNobleTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFaceNobleTable.put("isNoble", new TableInfo.Column("isNoble", "INTEGER", true, 0, null, 1));
        _columnsFaceNobleTable.put("faceResourceInfoList", new TableInfo.Column("faceResourceInfoList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaceNobleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaceNobleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaceNobleTable = new TableInfo("FaceNobleTable", _columnsFaceNobleTable, _foreignKeysFaceNobleTable, _indicesFaceNobleTable);
        final TableInfo _existingFaceNobleTable = TableInfo.read(db, "FaceNobleTable");
        if (!_infoFaceNobleTable.equals(_existingFaceNobleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FaceNobleTable(com.callerex.skwy.db.table.FaceNobleTable).\n"
                  + " Expected:\n" + _infoFaceNobleTable + "\n"
                  + " Found:\n" + _existingFaceNobleTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRechargeConfigTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRechargeConfigTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRechargeConfigTable.put("weixinTags", new TableInfo.Column("weixinTags", "TEXT", false, 0, null, 1));
        _columnsRechargeConfigTable.put("alipayTags", new TableInfo.Column("alipayTags", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRechargeConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRechargeConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRechargeConfigTable = new TableInfo("RechargeConfigTable", _columnsRechargeConfigTable, _foreignKeysRechargeConfigTable, _indicesRechargeConfigTable);
        final TableInfo _existingRechargeConfigTable = TableInfo.read(db, "RechargeConfigTable");
        if (!_infoRechargeConfigTable.equals(_existingRechargeConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargeConfigTable(com.callerex.skwy.db.table.RechargeConfigTable).\n"
                  + " Expected:\n" + _infoRechargeConfigTable + "\n"
                  + " Found:\n" + _existingRechargeConfigTable);
        }
        // Here name is a nullable ordinary column, in contrast with FaceNobleTable, where it is
        // the key.
        final HashMap<String, TableInfo.Column> _columnsFaceTable = new HashMap<String, TableInfo.Column>(5);
        _columnsFaceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFaceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFaceTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsFaceTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFaceTable.put("faceResourceInfoList", new TableInfo.Column("faceResourceInfoList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaceTable = new TableInfo("FaceTable", _columnsFaceTable, _foreignKeysFaceTable, _indicesFaceTable);
        final TableInfo _existingFaceTable = TableInfo.read(db, "FaceTable");
        if (!_infoFaceTable.equals(_existingFaceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FaceTable(com.callerex.skwy.db.table.FaceTable).\n"
                  + " Expected:\n" + _infoFaceTable + "\n"
                  + " Found:\n" + _existingFaceTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGiftTable = new HashMap<String, TableInfo.Column>(6);
        _columnsGiftTable.put("goodsSendTypeId", new TableInfo.Column("goodsSendTypeId", "INTEGER", true, 1, null, 1));
        _columnsGiftTable.put("goodsSendTypeIoc", new TableInfo.Column("goodsSendTypeIoc", "TEXT", false, 0, null, 1));
        _columnsGiftTable.put("sortNum", new TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGiftTable.put("goodsSendShowScene", new TableInfo.Column("goodsSendShowScene", "TEXT", false, 0, null, 1));
        _columnsGiftTable.put("goodsSendTypeName", new TableInfo.Column("goodsSendTypeName", "TEXT", false, 0, null, 1));
        _columnsGiftTable.put("goods", new TableInfo.Column("goods", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftTable = new TableInfo("GiftTable", _columnsGiftTable, _foreignKeysGiftTable, _indicesGiftTable);
        final TableInfo _existingGiftTable = TableInfo.read(db, "GiftTable");
        if (!_infoGiftTable.equals(_existingGiftTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftTable(com.callerex.skwy.db.table.GiftTable).\n"
                  + " Expected:\n" + _infoGiftTable + "\n"
                  + " Found:\n" + _existingGiftTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomTagTable = new HashMap<String, TableInfo.Column>(9);
        _columnsRoomTagTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomTagTable.put("roomType", new TableInfo.Column("roomType", "INTEGER", true, 0, null, 1));
        _columnsRoomTagTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRoomTagTable.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRoomTagTable.put("roomTypeSection", new TableInfo.Column("roomTypeSection", "INTEGER", true, 0, null, 1));
        _columnsRoomTagTable.put("roomTypeGroupId", new TableInfo.Column("roomTypeGroupId", "INTEGER", true, 0, null, 1));
        _columnsRoomTagTable.put("roomTypeGroupName", new TableInfo.Column("roomTypeGroupName", "TEXT", false, 0, null, 1));
        _columnsRoomTagTable.put("roomTypeGroupTabName", new TableInfo.Column("roomTypeGroupTabName", "TEXT", false, 0, null, 1));
        _columnsRoomTagTable.put("tagInfoBeans", new TableInfo.Column("tagInfoBeans", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomTagTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomTagTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomTagTable = new TableInfo("RoomTagTable", _columnsRoomTagTable, _foreignKeysRoomTagTable, _indicesRoomTagTable);
        final TableInfo _existingRoomTagTable = TableInfo.read(db, "RoomTagTable");
        if (!_infoRoomTagTable.equals(_existingRoomTagTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomTagTable(com.callerex.skwy.db.table.RoomTagTable).\n"
                  + " Expected:\n" + _infoRoomTagTable + "\n"
                  + " Found:\n" + _existingRoomTagTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLevelTable = new HashMap<String, TableInfo.Column>(5);
        _columnsLevelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLevelTable.put("wealthList", new TableInfo.Column("wealthList", "TEXT", false, 0, null, 1));
        _columnsLevelTable.put("charmList", new TableInfo.Column("charmList", "TEXT", false, 0, null, 1));
        _columnsLevelTable.put("vipLevelList", new TableInfo.Column("vipLevelList", "TEXT", false, 0, null, 1));
        _columnsLevelTable.put("giftRankLevelList", new TableInfo.Column("giftRankLevelList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevelTable = new TableInfo("LevelTable", _columnsLevelTable, _foreignKeysLevelTable, _indicesLevelTable);
        final TableInfo _existingLevelTable = TableInfo.read(db, "LevelTable");
        if (!_infoLevelTable.equals(_existingLevelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LevelTable(com.callerex.skwy.db.table.LevelTable).\n"
                  + " Expected:\n" + _infoLevelTable + "\n"
                  + " Found:\n" + _existingLevelTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLevelNobleTable = new HashMap<String, TableInfo.Column>(7);
        _columnsLevelNobleTable.put("level", new TableInfo.Column("level", "INTEGER", true, 1, null, 1));
        _columnsLevelNobleTable.put("levelType", new TableInfo.Column("levelType", "INTEGER", true, 0, null, 1));
        _columnsLevelNobleTable.put("levelScore", new TableInfo.Column("levelScore", "INTEGER", true, 0, null, 1));
        _columnsLevelNobleTable.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, 1));
        _columnsLevelNobleTable.put("levelResource", new TableInfo.Column("levelResource", "TEXT", false, 0, null, 1));
        _columnsLevelNobleTable.put("levelResourceV2", new TableInfo.Column("levelResourceV2", "TEXT", false, 0, null, 1));
        _columnsLevelNobleTable.put("levelResourceShareJson", new TableInfo.Column("levelResourceShareJson", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelNobleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelNobleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevelNobleTable = new TableInfo("LevelNobleTable", _columnsLevelNobleTable, _foreignKeysLevelNobleTable, _indicesLevelNobleTable);
        final TableInfo _existingLevelNobleTable = TableInfo.read(db, "LevelNobleTable");
        if (!_infoLevelNobleTable.equals(_existingLevelNobleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LevelNobleTable(com.callerex.skwy.db.table.LevelNobleTable).\n"
                  + " Expected:\n" + _infoLevelNobleTable + "\n"
                  + " Found:\n" + _existingLevelNobleTable);
        }
        // 18 columns keyed by goodsId; the same set is expected for GoldShopSectionTable next.
        final HashMap<String, TableInfo.Column> _columnsGoldShopTable = new HashMap<String, TableInfo.Column>(18);
        _columnsGoldShopTable.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 1, null, 1));
        _columnsGoldShopTable.put("consumeGoodsId", new TableInfo.Column("consumeGoodsId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("consumeGoodsNum", new TableInfo.Column("consumeGoodsNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("consumeGoodsType", new TableInfo.Column("consumeGoodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsEndTime", new TableInfo.Column("goodsEndTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsExpireTime", new TableInfo.Column("goodsExpireTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsGif", new TableInfo.Column("goodsGif", "TEXT", false, 0, null, 1));
        _columnsGoldShopTable.put("goodsGrade", new TableInfo.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoldShopTable.put("goodsPic", new TableInfo.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsGoldShopTable.put("goodsShopId", new TableInfo.Column("goodsShopId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsStartTime", new TableInfo.Column("goodsStartTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsSvg", new TableInfo.Column("goodsSvg", "TEXT", false, 0, null, 1));
        _columnsGoldShopTable.put("goodsType", new TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsUpState", new TableInfo.Column("goodsUpState", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("labelId", new TableInfo.Column("labelId", "TEXT", false, 0, null, 1));
        _columnsGoldShopTable.put("sortNum", new TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("shopSectionType", new TableInfo.Column("shopSectionType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldShopTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldShopTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldShopTable = new TableInfo("GoldShopTable", _columnsGoldShopTable, _foreignKeysGoldShopTable, _indicesGoldShopTable);
        final TableInfo _existingGoldShopTable = TableInfo.read(db, "GoldShopTable");
        if (!_infoGoldShopTable.equals(_existingGoldShopTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoldShopTable(com.callerex.skwy.db.table.GoldShopTable).\n"
                  + " Expected:\n" + _infoGoldShopTable + "\n"
                  + " Found:\n" + _existingGoldShopTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGoldShopSectionTable = new HashMap<String, TableInfo.Column>(18);
        _columnsGoldShopSectionTable.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 1, null, 1));
        _columnsGoldShopSectionTable.put("consumeGoodsId", new TableInfo.Column("consumeGoodsId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("consumeGoodsNum", new TableInfo.Column("consumeGoodsNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("consumeGoodsType", new TableInfo.Column("consumeGoodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsEndTime", new TableInfo.Column("goodsEndTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsExpireTime", new TableInfo.Column("goodsExpireTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsGif", new TableInfo.Column("goodsGif", "TEXT", false, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsGrade", new TableInfo.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsPic", new TableInfo.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsShopId", new TableInfo.Column("goodsShopId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsStartTime", new TableInfo.Column("goodsStartTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsSvg", new TableInfo.Column("goodsSvg", "TEXT", false, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsType", new TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsUpState", new TableInfo.Column("goodsUpState", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("labelId", new TableInfo.Column("labelId", "TEXT", false, 0, null, 1));
        _columnsGoldShopSectionTable.put("sortNum", new TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("shopSectionType", new TableInfo.Column("shopSectionType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldShopSectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldShopSectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldShopSectionTable = new TableInfo("GoldShopSectionTable", _columnsGoldShopSectionTable, _foreignKeysGoldShopSectionTable, _indicesGoldShopSectionTable);
        final TableInfo _existingGoldShopSectionTable = TableInfo.read(db, "GoldShopSectionTable");
        if (!_infoGoldShopSectionTable.equals(_existingGoldShopSectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoldShopSectionTable(com.callerex.skwy.db.table.GoldShopSectionTable).\n"
                  + " Expected:\n" + _infoGoldShopSectionTable + "\n"
                  + " Found:\n" + _existingGoldShopSectionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGiftWallTable = new HashMap<String, TableInfo.Column>(4);
        _columnsGiftWallTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGiftWallTable.put("baseGiftList", new TableInfo.Column("baseGiftList", "TEXT", false, 0, null, 1));
        _columnsGiftWallTable.put("notifyGiftList", new TableInfo.Column("notifyGiftList", "TEXT", false, 0, null, 1));
        _columnsGiftWallTable.put("highGiftList", new TableInfo.Column("highGiftList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftWallTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftWallTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftWallTable = new TableInfo("GiftWallTable", _columnsGiftWallTable, _foreignKeysGiftWallTable, _indicesGiftWallTable);
        final TableInfo _existingGiftWallTable = TableInfo.read(db, "GiftWallTable");
        if (!_infoGiftWallTable.equals(_existingGiftWallTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftWallTable(com.callerex.skwy.db.table.GiftWallTable).\n"
                  + " Expected:\n" + _infoGiftWallTable + "\n"
                  + " Found:\n" + _existingGiftWallTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeVoiceTabTable = new HashMap<String, TableInfo.Column>(6);
        _columnsHomeVoiceTabTable.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 1, null, 1));
        _columnsHomeVoiceTabTable.put("tagColor", new TableInfo.Column("tagColor", "TEXT", false, 0, null, 1));
        _columnsHomeVoiceTabTable.put("tagIndex", new TableInfo.Column("tagIndex", "INTEGER", true, 0, null, 1));
        _columnsHomeVoiceTabTable.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, 1));
        _columnsHomeVoiceTabTable.put("tagParentId", new TableInfo.Column("tagParentId", "INTEGER", true, 0, null, 1));
        _columnsHomeVoiceTabTable.put("tagShowType", new TableInfo.Column("tagShowType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeVoiceTabTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeVoiceTabTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeVoiceTabTable = new TableInfo("HomeVoiceTabTable", _columnsHomeVoiceTabTable, _foreignKeysHomeVoiceTabTable, _indicesHomeVoiceTabTable);
        final TableInfo _existingHomeVoiceTabTable = TableInfo.read(db, "HomeVoiceTabTable");
        if (!_infoHomeVoiceTabTable.equals(_existingHomeVoiceTabTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeVoiceTabTable(com.callerex.skwy.db.table.HomeVoiceTabTable).\n"
                  + " Expected:\n" + _infoHomeVoiceTabTable + "\n"
                  + " Found:\n" + _existingHomeVoiceTabTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGoodsLabelTable = new HashMap<String, TableInfo.Column>(3);
        _columnsGoodsLabelTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoodsLabelTable.put("labelIcon", new TableInfo.Column("labelIcon", "TEXT", false, 0, null, 1));
        _columnsGoodsLabelTable.put("labelName", new TableInfo.Column("labelName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsLabelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsLabelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsLabelTable = new TableInfo("GoodsLabelTable", _columnsGoodsLabelTable, _foreignKeysGoodsLabelTable, _indicesGoodsLabelTable);
        final TableInfo _existingGoodsLabelTable = TableInfo.read(db, "GoodsLabelTable");
        if (!_infoGoodsLabelTable.equals(_existingGoodsLabelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsLabelTable(com.callerex.skwy.db.table.GoodsLabelTable).\n"
                  + " Expected:\n" + _infoGoodsLabelTable + "\n"
                  + " Found:\n" + _existingGoodsLabelTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomRollUpdateTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRoomRollUpdateTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRoomRollUpdateTable.put("goodsIco", new TableInfo.Column("goodsIco", "TEXT", false, 0, null, 1));
        _columnsRoomRollUpdateTable.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsRoomRollUpdateTable.put("goodsPosition", new TableInfo.Column("goodsPosition", "INTEGER", true, 0, null, 1));
        _columnsRoomRollUpdateTable.put("goodsWorth", new TableInfo.Column("goodsWorth", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomRollUpdateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomRollUpdateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomRollUpdateTable = new TableInfo("RoomRollUpdateTable", _columnsRoomRollUpdateTable, _foreignKeysRoomRollUpdateTable, _indicesRoomRollUpdateTable);
        final TableInfo _existingRoomRollUpdateTable = TableInfo.read(db, "RoomRollUpdateTable");
        if (!_infoRoomRollUpdateTable.equals(_existingRoomRollUpdateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomRollUpdateTable(com.callerex.skwy.db.table.RoomRollUpdateTable).\n"
                  + " Expected:\n" + _infoRoomRollUpdateTable + "\n"
                  + " Found:\n" + _existingRoomRollUpdateTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLuckTreeUpdateTable = new HashMap<String, TableInfo.Column>(8);
        _columnsLuckTreeUpdateTable.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 1, null, 1));
        _columnsLuckTreeUpdateTable.put("goodsIco", new TableInfo.Column("goodsIco", "TEXT", false, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("goodsWorth", new TableInfo.Column("goodsWorth", "INTEGER", true, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("goodsType", new TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("goldTokenNum", new TableInfo.Column("goldTokenNum", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLuckTreeUpdateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLuckTreeUpdateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLuckTreeUpdateTable = new TableInfo("LuckTreeUpdateTable", _columnsLuckTreeUpdateTable, _foreignKeysLuckTreeUpdateTable, _indicesLuckTreeUpdateTable);
        final TableInfo _existingLuckTreeUpdateTable = TableInfo.read(db, "LuckTreeUpdateTable");
        if (!_infoLuckTreeUpdateTable.equals(_existingLuckTreeUpdateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LuckTreeUpdateTable(com.callerex.skwy.db.table.LuckTreeUpdateTable).\n"
                  + " Expected:\n" + _infoLuckTreeUpdateTable + "\n"
                  + " Found:\n" + _existingLuckTreeUpdateTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGiftBiographyTable = new HashMap<String, TableInfo.Column>(5);
        _columnsGiftBiographyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGiftBiographyTable.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsGiftBiographyTable.put("lockLevel", new TableInfo.Column("lockLevel", "INTEGER", true, 0, null, 1));
        _columnsGiftBiographyTable.put("lockDesc", new TableInfo.Column("lockDesc", "TEXT", false, 0, null, 1));
        _columnsGiftBiographyTable.put("lockNum", new TableInfo.Column("lockNum", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftBiographyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftBiographyTable = new HashSet<TableInfo.Index>(1);
        // Matches index_GiftBiographyTable_goodsId from createAllTables, single column, ascending.
        _indicesGiftBiographyTable.add(new TableInfo.Index("index_GiftBiographyTable_goodsId", false, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        final TableInfo _infoGiftBiographyTable = new TableInfo("GiftBiographyTable", _columnsGiftBiographyTable, _foreignKeysGiftBiographyTable, _indicesGiftBiographyTable);
        final TableInfo _existingGiftBiographyTable = TableInfo.read(db, "GiftBiographyTable");
        if (!_infoGiftBiographyTable.equals(_existingGiftBiographyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftBiographyTable(com.callerex.skwy.db.table.GiftBiographyTable).\n"
                  + " Expected:\n" + _infoGiftBiographyTable + "\n"
                  + " Found:\n" + _existingGiftBiographyTable);
        }
        // Two columns: key as the text primary key and state as a NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsFuncSwitchTable = new HashMap<String, TableInfo.Column>(2);
        _columnsFuncSwitchTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsFuncSwitchTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuncSwitchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFuncSwitchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFuncSwitchTable = new TableInfo("FuncSwitchTable", _columnsFuncSwitchTable, _foreignKeysFuncSwitchTable, _indicesFuncSwitchTable);
        final TableInfo _existingFuncSwitchTable = TableInfo.read(db, "FuncSwitchTable");
        if (!_infoFuncSwitchTable.equals(_existingFuncSwitchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FuncSwitchTable(com.callerex.skwy.db.table.FuncSwitchTable).\n"
                  + " Expected:\n" + _infoFuncSwitchTable + "\n"
                  + " Found:\n" + _existingFuncSwitchTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIntegralBannerTable = new HashMap<String, TableInfo.Column>(6);
        _columnsIntegralBannerTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsIntegralBannerTable.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsIntegralBannerTable.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsIntegralBannerTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsIntegralBannerTable.put("targetUrl", new TableInfo.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsIntegralBannerTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntegralBannerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntegralBannerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntegralBannerTable = new TableInfo("IntegralBannerTable", _columnsIntegralBannerTable, _foreignKeysIntegralBannerTable, _indicesIntegralBannerTable);
        final TableInfo _existingIntegralBannerTable = TableInfo.read(db, "IntegralBannerTable");
        if (!_infoIntegralBannerTable.equals(_existingIntegralBannerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "IntegralBannerTable(com.callerex.skwy.db.table.IntegralBannerTable).\n"
                  + " Expected:\n" + _infoIntegralBannerTable + "\n"
                  + " Found:\n" + _existingIntegralBannerTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGiftCastTable = new HashMap<String, TableInfo.Column>(3);
        _columnsGiftCastTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGiftCastTable.put("shopGiftCastList", new TableInfo.Column("shopGiftCastList", "TEXT", false, 0, null, 1));
        _columnsGiftCastTable.put("packageGiftCastList", new TableInfo.Column("packageGiftCastList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftCastTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftCastTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftCastTable = new TableInfo("GiftCastTable", _columnsGiftCastTable, _foreignKeysGiftCastTable, _indicesGiftCastTable);
        final TableInfo _existingGiftCastTable = TableInfo.read(db, "GiftCastTable");
        if (!_infoGiftCastTable.equals(_existingGiftCastTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftCastTable(com.callerex.skwy.db.table.GiftCastTable).\n"
                  + " Expected:\n" + _infoGiftCastTable + "\n"
                  + " Found:\n" + _existingGiftCastTable);
        }
        final HashMap<String, TableInfo.Column> _columnsVirtualNumTable = new HashMap<String, TableInfo.Column>(2);
        _columnsVirtualNumTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVirtualNumTable.put("segmentTags", new TableInfo.Column("segmentTags", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVirtualNumTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVirtualNumTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVirtualNumTable = new TableInfo("VirtualNumTable", _columnsVirtualNumTable, _foreignKeysVirtualNumTable, _indicesVirtualNumTable);
        final TableInfo _existingVirtualNumTable = TableInfo.read(db, "VirtualNumTable");
        if (!_infoVirtualNumTable.equals(_existingVirtualNumTable)) {
          return new RoomOpenHelper.ValidationResult(false, "VirtualNumTable(com.callerex.skwy.db.table.VirtualNumTable).\n"
                  + " Expected:\n" + _infoVirtualNumTable + "\n"
                  + " Found:\n" + _existingVirtualNumTable);
        }
        final HashMap<String, TableInfo.Column> _columnsContractTable = new HashMap<String, TableInfo.Column>(7);
        _columnsContractTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContractTable.put("contractGoodsId", new TableInfo.Column("contractGoodsId", "INTEGER", true, 0, null, 1));
        _columnsContractTable.put("contractType", new TableInfo.Column("contractType", "INTEGER", true, 0, null, 1));
        _columnsContractTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsContractTable.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsContractTable.put("worthNum", new TableInfo.Column("worthNum", "INTEGER", true, 0, null, 1));
        _columnsContractTable.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractTable = new HashSet<TableInfo.ForeignKey>(0);
        // A set of two expected indices, so the order of the adds below has no effect; both must
        // exist in the file.
        final HashSet<TableInfo.Index> _indicesContractTable = new HashSet<TableInfo.Index>(2);
        _indicesContractTable.add(new TableInfo.Index("index_ContractTable_contractType", false, Arrays.asList("contractType"), Arrays.asList("ASC")));
        _indicesContractTable.add(new TableInfo.Index("index_ContractTable_goodsId", false, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        final TableInfo _infoContractTable = new TableInfo("ContractTable", _columnsContractTable, _foreignKeysContractTable, _indicesContractTable);
        final TableInfo _existingContractTable = TableInfo.read(db, "ContractTable");
        if (!_infoContractTable.equals(_existingContractTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ContractTable(com.callerex.skwy.db.table.ContractTable).\n"
                  + " Expected:\n" + _infoContractTable + "\n"
                  + " Found:\n" + _existingContractTable);
        }
        // Identical expected layout to GiftTable, validated under its own name.
        final HashMap<String, TableInfo.Column> _columnsGiftSectionTable = new HashMap<String, TableInfo.Column>(6);
        _columnsGiftSectionTable.put("goodsSendTypeId", new TableInfo.Column("goodsSendTypeId", "INTEGER", true, 1, null, 1));
        _columnsGiftSectionTable.put("goodsSendTypeIoc", new TableInfo.Column("goodsSendTypeIoc", "TEXT", false, 0, null, 1));
        _columnsGiftSectionTable.put("sortNum", new TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGiftSectionTable.put("goodsSendShowScene", new TableInfo.Column("goodsSendShowScene", "TEXT", false, 0, null, 1));
        _columnsGiftSectionTable.put("goodsSendTypeName", new TableInfo.Column("goodsSendTypeName", "TEXT", false, 0, null, 1));
        _columnsGiftSectionTable.put("goods", new TableInfo.Column("goods", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftSectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftSectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftSectionTable = new TableInfo("GiftSectionTable", _columnsGiftSectionTable, _foreignKeysGiftSectionTable, _indicesGiftSectionTable);
        final TableInfo _existingGiftSectionTable = TableInfo.read(db, "GiftSectionTable");
        if (!_infoGiftSectionTable.equals(_existingGiftSectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftSectionTable(com.callerex.skwy.db.table.GiftSectionTable).\n"
                  + " Expected:\n" + _infoGiftSectionTable + "\n"
                  + " Found:\n" + _existingGiftSectionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRechargeFaqTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRechargeFaqTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRechargeFaqTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsRechargeFaqTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRechargeFaqTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRechargeFaqTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRechargeFaqTable = new TableInfo("RechargeFaqTable", _columnsRechargeFaqTable, _foreignKeysRechargeFaqTable, _indicesRechargeFaqTable);
        final TableInfo _existingRechargeFaqTable = TableInfo.read(db, "RechargeFaqTable");
        if (!_infoRechargeFaqTable.equals(_existingRechargeFaqTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargeFaqTable(com.callerex.skwy.db.table.RechargeFaqTable).\n"
                  + " Expected:\n" + _infoRechargeFaqTable + "\n"
                  + " Found:\n" + _existingRechargeFaqTable);
        }
        // 42 expected columns, matching the 42 declared in createAllTables; a column added to one
        // list but not the other fails here.
        final HashMap<String, TableInfo.Column> _columnsWarOrderResourceTable = new HashMap<String, TableInfo.Column>(42);
        _columnsWarOrderResourceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_bg_pic", new TableInfo.Column("btl_home_bg_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_brdr_pic", new TableInfo.Column("btl_home_brdr_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_val_btn_pic", new TableInfo.Column("btl_home_val_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_lv_btn_pic", new TableInfo.Column("btl_home_lv_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_val_prog_clr", new TableInfo.Column("btl_val_prog_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_val_prog_active_clr", new TableInfo.Column("btl_val_prog_active_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_val_font_clr", new TableInfo.Column("btl_val_font_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_font_clr", new TableInfo.Column("btl_lv_font_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_title_norm_pic", new TableInfo.Column("btl_title_norm_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_title_high_unlock_pic", new TableInfo.Column("btl_title_high_unlock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_title_high_lock_pic", new TableInfo.Column("btl_title_high_lock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_item_norm_pic", new TableInfo.Column("btl_rew_item_norm_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_item_high_pic", new TableInfo.Column("btl_rew_item_high_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_norm_pic", new TableInfo.Column("btl_rew_norm_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_norm_active_pic", new TableInfo.Column("btl_rew_norm_active_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_high_pic", new TableInfo.Column("btl_rew_high_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_high_active_pic", new TableInfo.Column("btl_rew_high_active_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_bg_pic", new TableInfo.Column("btl_lv_bg_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_bg_unlock_pic", new TableInfo.Column("btl_lv_bg_unlock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_preview_pic", new TableInfo.Column("btl_rew_preview_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_bottom_mask_pic", new TableInfo.Column("btl_home_bottom_mask_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_content_pic", new TableInfo.Column("btl_home_content_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rcv_all_btn_lock_pic", new TableInfo.Column("btl_rcv_all_btn_lock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rcv_all_btn_unlock_pic", new TableInfo.Column("btl_rcv_all_btn_unlock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_type_buy_btn_lock_pic", new TableInfo.Column("btl_type_buy_btn_lock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_type_buy_btn_unlock_pic", new TableInfo.Column("btl_type_buy_btn_unlock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_task_item_pic", new TableInfo.Column("btl_task_item_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_task_item_high_pic", new TableInfo.Column("btl_task_item_high_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_task_tgt_btn_pic", new TableInfo.Column("btl_task_tgt_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_pkg_det_pic", new TableInfo.Column("btl_pkg_det_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_pkg_buy_btn_pic", new TableInfo.Column("btl_pkg_buy_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_pic", new TableInfo.Column("btl_lv_buy_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_inc_btn_pic", new TableInfo.Column("btl_lv_buy_inc_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_dec_btn_pic", new TableInfo.Column("btl_lv_buy_dec_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_submit_btn_pic", new TableInfo.Column("btl_lv_buy_submit_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_submit_font_clr", new TableInfo.Column("btl_lv_buy_submit_font_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_prog_pic", new TableInfo.Column("btl_lv_buy_prog_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_high_rew_lock_pic", new TableInfo.Column("btl_high_rew_lock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_pkg_buy_bg_clr", new TableInfo.Column("btl_pkg_buy_bg_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_pkg_buy_bg_unlock_clr", new TableInfo.Column("btl_pkg_buy_bg_unlock_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_desc", new TableInfo.Column("btl_desc", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarOrderResourceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarOrderResourceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarOrderResourceTable = new TableInfo("WarOrderResourceTable", _columnsWarOrderResourceTable, _foreignKeysWarOrderResourceTable, _indicesWarOrderResourceTable);
        final TableInfo _existingWarOrderResourceTable = TableInfo.read(db, "WarOrderResourceTable");
        if (!_infoWarOrderResourceTable.equals(_existingWarOrderResourceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WarOrderResourceTable(com.callerex.skwy.db.table.WarOrderResourceTable).\n"
                  + " Expected:\n" + _infoWarOrderResourceTable + "\n"
                  + " Found:\n" + _existingWarOrderResourceTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWarOrderLevelRewardTable = new HashMap<String, TableInfo.Column>(5);
        _columnsWarOrderLevelRewardTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWarOrderLevelRewardTable.put("battleId", new TableInfo.Column("battleId", "TEXT", false, 0, null, 1));
        _columnsWarOrderLevelRewardTable.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsWarOrderLevelRewardTable.put("rewards", new TableInfo.Column("rewards", "TEXT", false, 0, null, 1));
        _columnsWarOrderLevelRewardTable.put("advanceRewards", new TableInfo.Column("advanceRewards", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarOrderLevelRewardTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarOrderLevelRewardTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarOrderLevelRewardTable = new TableInfo("WarOrderLevelRewardTable", _columnsWarOrderLevelRewardTable, _foreignKeysWarOrderLevelRewardTable, _indicesWarOrderLevelRewardTable);
        final TableInfo _existingWarOrderLevelRewardTable = TableInfo.read(db, "WarOrderLevelRewardTable");
        if (!_infoWarOrderLevelRewardTable.equals(_existingWarOrderLevelRewardTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WarOrderLevelRewardTable(com.callerex.skwy.db.table.WarOrderLevelRewardTable).\n"
                  + " Expected:\n" + _infoWarOrderLevelRewardTable + "\n"
                  + " Found:\n" + _existingWarOrderLevelRewardTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWarOrderPreviewTable = new HashMap<String, TableInfo.Column>(8);
        _columnsWarOrderPreviewTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWarOrderPreviewTable.put("bgPic", new TableInfo.Column("bgPic", "TEXT", false, 0, null, 1));
        _columnsWarOrderPreviewTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsWarOrderPreviewTable.put("goodsPic", new TableInfo.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsWarOrderPreviewTable.put("levelDesc", new TableInfo.Column("levelDesc", "TEXT", false, 0, null, 1));
        _columnsWarOrderPreviewTable.put("levelPic", new TableInfo.Column("levelPic", "TEXT", false, 0, null, 1));
        _columnsWarOrderPreviewTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsWarOrderPreviewTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarOrderPreviewTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarOrderPreviewTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarOrderPreviewTable = new TableInfo("WarOrderPreviewTable", _columnsWarOrderPreviewTable, _foreignKeysWarOrderPreviewTable, _indicesWarOrderPreviewTable);
        final TableInfo _existingWarOrderPreviewTable = TableInfo.read(db, "WarOrderPreviewTable");
        if (!_infoWarOrderPreviewTable.equals(_existingWarOrderPreviewTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WarOrderPreviewTable(com.callerex.skwy.db.table.WarOrderPreviewTable).\n"
                  + " Expected:\n" + _infoWarOrderPreviewTable + "\n"
                  + " Found:\n" + _existingWarOrderPreviewTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWarOrderTargetTable = new HashMap<String, TableInfo.Column>(3);
        _columnsWarOrderTargetTable.put("targetKey", new TableInfo.Column("targetKey", "TEXT", true, 1, null, 1));
        _columnsWarOrderTargetTable.put("targetUrl", new TableInfo.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsWarOrderTargetTable.put("targetName", new TableInfo.Column("targetName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarOrderTargetTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarOrderTargetTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarOrderTargetTable = new TableInfo("WarOrderTargetTable", _columnsWarOrderTargetTable, _foreignKeysWarOrderTargetTable, _indicesWarOrderTargetTable);
        final TableInfo _existingWarOrderTargetTable = TableInfo.read(db, "WarOrderTargetTable");
        if (!_infoWarOrderTargetTable.equals(_existingWarOrderTargetTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WarOrderTargetTable(com.callerex.skwy.db.table.WarOrderTargetTable).\n"
                  + " Expected:\n" + _infoWarOrderTargetTable + "\n"
                  + " Found:\n" + _existingWarOrderTargetTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFriendPhotoBgTable = new HashMap<String, TableInfo.Column>(7);
        _columnsFriendPhotoBgTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFriendPhotoBgTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsFriendPhotoBgTable.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsFriendPhotoBgTable.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsFriendPhotoBgTable.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
        _columnsFriendPhotoBgTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFriendPhotoBgTable.put("backgrounds", new TableInfo.Column("backgrounds", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendPhotoBgTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendPhotoBgTable = new HashSet<TableInfo.Index>(1);
        // Matches index_FriendPhotoBgTable_type on the single type column.
        _indicesFriendPhotoBgTable.add(new TableInfo.Index("index_FriendPhotoBgTable_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoFriendPhotoBgTable = new TableInfo("FriendPhotoBgTable", _columnsFriendPhotoBgTable, _foreignKeysFriendPhotoBgTable, _indicesFriendPhotoBgTable);
        final TableInfo _existingFriendPhotoBgTable = TableInfo.read(db, "FriendPhotoBgTable");
        if (!_infoFriendPhotoBgTable.equals(_existingFriendPhotoBgTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendPhotoBgTable(com.callerex.skwy.db.table.FriendPhotoBgTable).\n"
                  + " Expected:\n" + _infoFriendPhotoBgTable + "\n"
                  + " Found:\n" + _existingFriendPhotoBgTable);
        }
        // Keyed by goodsShopId at position 1 while goodsId is ordinary; the same column names as
        // GoldShopTable with a different key.
        final HashMap<String, TableInfo.Column> _columnsComposeShopTable = new HashMap<String, TableInfo.Column>(18);
        _columnsComposeShopTable.put("goodsShopId", new TableInfo.Column("goodsShopId", "INTEGER", true, 1, null, 1));
        _columnsComposeShopTable.put("consumeGoodsId", new TableInfo.Column("consumeGoodsId", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("consumeGoodsNum", new TableInfo.Column("consumeGoodsNum", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("consumeGoodsType", new TableInfo.Column("consumeGoodsType", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsEndTime", new TableInfo.Column("goodsEndTime", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsGif", new TableInfo.Column("goodsGif", "TEXT", false, 0, null, 1));
        _columnsComposeShopTable.put("goodsGrade", new TableInfo.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsComposeShopTable.put("goodsPic", new TableInfo.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsComposeShopTable.put("goodsExpireTime", new TableInfo.Column("goodsExpireTime", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsStartTime", new TableInfo.Column("goodsStartTime", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsSvg", new TableInfo.Column("goodsSvg", "TEXT", false, 0, null, 1));
        _columnsComposeShopTable.put("goodsType", new TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsUpState", new TableInfo.Column("goodsUpState", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("labelId", new TableInfo.Column("labelId", "TEXT", false, 0, null, 1));
        _columnsComposeShopTable.put("sortNum", new TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("shopSectionType", new TableInfo.Column("shopSectionType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComposeShopTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComposeShopTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComposeShopTable = new TableInfo("ComposeShopTable", _columnsComposeShopTable, _foreignKeysComposeShopTable, _indicesComposeShopTable);
        final TableInfo _existingComposeShopTable = TableInfo.read(db, "ComposeShopTable");
        if (!_infoComposeShopTable.equals(_existingComposeShopTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ComposeShopTable(com.callerex.skwy.db.table.ComposeShopTable).\n"
                  + " Expected:\n" + _infoComposeShopTable + "\n"
                  + " Found:\n" + _existingComposeShopTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomDecorateTable = new HashMap<String, TableInfo.Column>(10);
        _columnsRoomDecorateTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomDecorateTable.put("roomStylePackageId", new TableInfo.Column("roomStylePackageId", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("roomStylePackageType", new TableInfo.Column("roomStylePackageType", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("roomStyleEquityType", new TableInfo.Column("roomStyleEquityType", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("goodsType", new TableInfo.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        // Expected as nullable TEXT, unlike createTime in the other tables, which is INTEGER NOT
        // NULL.
        _columnsRoomDecorateTable.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsRoomDecorateTable.put("roomStyleKitBeanList", new TableInfo.Column("roomStyleKitBeanList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomDecorateTable = new HashSet<TableInfo.ForeignKey>(0);
        // Three expected indices: two on single columns and one composite.
        final HashSet<TableInfo.Index> _indicesRoomDecorateTable = new HashSet<TableInfo.Index>(3);
        _indicesRoomDecorateTable.add(new TableInfo.Index("index_RoomDecorateTable_roomStylePackageId", false, Arrays.asList("roomStylePackageId"), Arrays.asList("ASC")));
        _indicesRoomDecorateTable.add(new TableInfo.Index("index_RoomDecorateTable_goodsId", false, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        _indicesRoomDecorateTable.add(new TableInfo.Index("index_RoomDecorateTable_roomStyleEquityType_roomStylePackageType", false, Arrays.asList("roomStyleEquityType", "roomStylePackageType"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRoomDecorateTable = new TableInfo("RoomDecorateTable", _columnsRoomDecorateTable, _foreignKeysRoomDecorateTable, _indicesRoomDecorateTable);
        final TableInfo _existingRoomDecorateTable = TableInfo.read(db, "RoomDecorateTable");
        if (!_infoRoomDecorateTable.equals(_existingRoomDecorateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomDecorateTable(com.callerex.skwy.db.table.RoomDecorateTable).\n"
                  + " Expected:\n" + _infoRoomDecorateTable + "\n"
                  + " Found:\n" + _existingRoomDecorateTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomStyleShopTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomStyleShopTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomStyleShopTable.put("shopType", new TableInfo.Column("shopType", "INTEGER", true, 0, null, 1));
        _columnsRoomStyleShopTable.put("shopGoodsClassificationInfoBeanList", new TableInfo.Column("shopGoodsClassificationInfoBeanList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomStyleShopTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomStyleShopTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomStyleShopTable = new TableInfo("RoomStyleShopTable", _columnsRoomStyleShopTable, _foreignKeysRoomStyleShopTable, _indicesRoomStyleShopTable);
        final TableInfo _existingRoomStyleShopTable = TableInfo.read(db, "RoomStyleShopTable");
        if (!_infoRoomStyleShopTable.equals(_existingRoomStyleShopTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomStyleShopTable(com.callerex.skwy.db.table.RoomStyleShopTable).\n"
                  + " Expected:\n" + _infoRoomStyleShopTable + "\n"
                  + " Found:\n" + _existingRoomStyleShopTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWarOrderTimerTable = new HashMap<String, TableInfo.Column>(5);
        _columnsWarOrderTimerTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsWarOrderTimerTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsWarOrderTimerTable.put("onlineTime", new TableInfo.Column("onlineTime", "INTEGER", true, 0, null, 1));
        _columnsWarOrderTimerTable.put("cpInRoomTime", new TableInfo.Column("cpInRoomTime", "INTEGER", true, 0, null, 1));
        _columnsWarOrderTimerTable.put("onMicTime", new TableInfo.Column("onMicTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarOrderTimerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarOrderTimerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarOrderTimerTable = new TableInfo("WarOrderTimerTable", _columnsWarOrderTimerTable, _foreignKeysWarOrderTimerTable, _indicesWarOrderTimerTable);
        final TableInfo _existingWarOrderTimerTable = TableInfo.read(db, "WarOrderTimerTable");
        if (!_infoWarOrderTimerTable.equals(_existingWarOrderTimerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WarOrderTimerTable(com.callerex.skwy.db.table.WarOrderTimerTable).\n"
                  + " Expected:\n" + _infoWarOrderTimerTable + "\n"
                  + " Found:\n" + _existingWarOrderTimerTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHostUrlTable = new HashMap<String, TableInfo.Column>(2);
        _columnsHostUrlTable.put("urlName", new TableInfo.Column("urlName", "TEXT", true, 1, null, 1));
        _columnsHostUrlTable.put("urlValue", new TableInfo.Column("urlValue", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHostUrlTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHostUrlTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHostUrlTable = new TableInfo("HostUrlTable", _columnsHostUrlTable, _foreignKeysHostUrlTable, _indicesHostUrlTable);
        final TableInfo _existingHostUrlTable = TableInfo.read(db, "HostUrlTable");
        if (!_infoHostUrlTable.equals(_existingHostUrlTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HostUrlTable(com.callerex.skwy.db.table.HostUrlTable).\n"
                  + " Expected:\n" + _infoHostUrlTable + "\n"
                  + " Found:\n" + _existingHostUrlTable);
        }
        // The key column is _id, not id; expected names must match the declared ones exactly.
        final HashMap<String, TableInfo.Column> _columnsEventTable2 = new HashMap<String, TableInfo.Column>(3);
        _columnsEventTable2.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsEventTable2.put("jsonStr", new TableInfo.Column("jsonStr", "TEXT", false, 0, null, 1));
        _columnsEventTable2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventTable2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventTable2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventTable2 = new TableInfo("EventTable2", _columnsEventTable2, _foreignKeysEventTable2, _indicesEventTable2);
        final TableInfo _existingEventTable2 = TableInfo.read(db, "EventTable2");
        if (!_infoEventTable2.equals(_existingEventTable2)) {
          return new RoomOpenHelper.ValidationResult(false, "EventTable2(com.callerex.skwy.db.table.EventTable2).\n"
                  + " Expected:\n" + _infoEventTable2 + "\n"
                  + " Found:\n" + _existingEventTable2);
        }
        final HashMap<String, TableInfo.Column> _columnsVerifyConfigTable = new HashMap<String, TableInfo.Column>(7);
        _columnsVerifyConfigTable.put("sceneKey", new TableInfo.Column("sceneKey", "TEXT", true, 1, null, 1));
        // NOT NULL flag true, matching sceneName TEXT NOT NULL.
        _columnsVerifyConfigTable.put("sceneName", new TableInfo.Column("sceneName", "TEXT", true, 0, null, 1));
        _columnsVerifyConfigTable.put("unPassProcessStrategyType", new TableInfo.Column("unPassProcessStrategyType", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigTable.put("deviceCheck", new TableInfo.Column("deviceCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigTable.put("faceCheck", new TableInfo.Column("faceCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigTable.put("idCardCheck", new TableInfo.Column("idCardCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigTable.put("mobileCheck", new TableInfo.Column("mobileCheck", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerifyConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerifyConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerifyConfigTable = new TableInfo("VerifyConfigTable", _columnsVerifyConfigTable, _foreignKeysVerifyConfigTable, _indicesVerifyConfigTable);
        final TableInfo _existingVerifyConfigTable = TableInfo.read(db, "VerifyConfigTable");
        if (!_infoVerifyConfigTable.equals(_existingVerifyConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "VerifyConfigTable(com.callerex.skwy.db.table.VerifyConfigTable).\n"
                  + " Expected:\n" + _infoVerifyConfigTable + "\n"
                  + " Found:\n" + _existingVerifyConfigTable);
        }
        // The primary key column is named key and is an INTEGER, unlike the text key of
        // FuncSwitchTable.
        final HashMap<String, TableInfo.Column> _columnsFirstMeetTagTable = new HashMap<String, TableInfo.Column>(8);
        _columnsFirstMeetTagTable.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
        _columnsFirstMeetTagTable.put("selfUserId", new TableInfo.Column("selfUserId", "INTEGER", true, 0, null, 1));
        _columnsFirstMeetTagTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsFirstMeetTagTable.put("overTime", new TableInfo.Column("overTime", "INTEGER", true, 0, null, 1));
        _columnsFirstMeetTagTable.put("giftBagIsGet", new TableInfo.Column("giftBagIsGet", "INTEGER", true, 0, null, 1));
        _columnsFirstMeetTagTable.put("giftIsPlay", new TableInfo.Column("giftIsPlay", "INTEGER", true, 0, null, 1));
        _columnsFirstMeetTagTable.put("goodsPic", new TableInfo.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsFirstMeetTagTable.put("joinTipIsShow", new TableInfo.Column("joinTipIsShow", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirstMeetTagTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirstMeetTagTable = new HashSet<TableInfo.Index>(1);
        // Composite index with userId first, then selfUserId, both ascending, as declared in
        // createAllTables.
        _indicesFirstMeetTagTable.add(new TableInfo.Index("index_FirstMeetTagTable_userId_selfUserId", false, Arrays.asList("userId", "selfUserId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFirstMeetTagTable = new TableInfo("FirstMeetTagTable", _columnsFirstMeetTagTable, _foreignKeysFirstMeetTagTable, _indicesFirstMeetTagTable);
        final TableInfo _existingFirstMeetTagTable = TableInfo.read(db, "FirstMeetTagTable");
        if (!_infoFirstMeetTagTable.equals(_existingFirstMeetTagTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FirstMeetTagTable(com.callerex.skwy.db.table.FirstMeetTagTable).\n"
                  + " Expected:\n" + _infoFirstMeetTagTable + "\n"
                  + " Found:\n" + _existingFirstMeetTagTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomRocketTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRoomRocketTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsRoomRocketTable.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
        _columnsRoomRocketTable.put("triggerValue", new TableInfo.Column("triggerValue", "INTEGER", true, 0, null, 1));
        _columnsRoomRocketTable.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, 1));
        _columnsRoomRocketTable.put("levels", new TableInfo.Column("levels", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomRocketTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomRocketTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomRocketTable = new TableInfo("RoomRocketTable", _columnsRoomRocketTable, _foreignKeysRoomRocketTable, _indicesRoomRocketTable);
        final TableInfo _existingRoomRocketTable = TableInfo.read(db, "RoomRocketTable");
        if (!_infoRoomRocketTable.equals(_existingRoomRocketTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomRocketTable(com.callerex.skwy.db.table.RoomRocketTable).\n"
                  + " Expected:\n" + _infoRoomRocketTable + "\n"
                  + " Found:\n" + _existingRoomRocketTable);
        }
        // Reached only when every table matched; the message is null because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c987abf6a48fa8fa17de9cc8aecfc5bf", "c8bf74dd390b2be656e32ef5cf372da4");
    // Only the context, file name and callback are passed on; a null name yields an in-memory
    // database under the support SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite driver is chosen where that
    // configuration is built, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Returns a new empty list: there are no auto-migrations, so the spec map is ignored and any
  // upgrade from an older version needs migrations from the configuration or a destructive
  // fallback.
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Empty because no auto-migration needs a spec class.
  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Maps each DAO interface to the converter classes its implementation reports; Room checks these
  // lists against the converters supplied when the database is built.
  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by the DAO interface rather than its _Impl class, one entry per DAO type; HashMap
    // keeps no order, so the order of the puts below has no effect.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalDao.class, GlobalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeBannerDao.class, HomeBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignBannerDao.class, SignBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargeOptionDao.class, RechargeOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundDao.class, BackgroundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpgradeDao.class, UpgradeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RandomDoorDao.class, RandomDoorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsDao.class, GoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsLabelDao.class, GoodsLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendIceDao.class, FriendIceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameConfigDao.class, GameConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsAttrDao.class, GoodsAttrDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionEnterDao.class, ActionEnterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceNobleDao.class, FaceNobleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargeConfigDao.class, RechargeConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceDao.class, FaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftDao.class, GiftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftSectionDao.class, GiftSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomTagDao.class, RoomTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LevelDao.class, LevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LevelNobleDao.class, LevelNobleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoldShopDao.class, GoldShopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoldShopSectionDao.class, GoldShopSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftWallDao.class, GiftWallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeVoiceTabDao.class, HomeVoiceTabDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomRollUpdateDao.class, RoomRollUpdateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LuckTreeUpdateDao.class, LuckTreeUpdateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftBiographyDao.class, GiftBiographyDao_Impl.getRequiredConverters());
    // Registered under FunSwitchDao, the type returned by funcSwitch().
    _typeConvertersMap.put(FunSwitchDao.class, FunSwitchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IntegralBannerDao.class, IntegralBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftCastDao.class, GiftCastDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VirtualNumDao.class, VirtualNumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractDao.class, ContractDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargeFaqDao.class, RechargeFaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WarOrderResourceDao.class, WarOrderResourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WarOrderLevelRewardDao.class, WarOrderLevelRewardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WarOrderPreviewDao.class, WarOrderPreviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WarOrderTimerDao.class, WarOrderTimerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WarOrderTargetDao.class, WarOrderTargetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendPhotoBgDao.class, FriendPhotoBgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComposeShopDao.class, ComposeShopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomDecorateDao.class, RoomDecorateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomStyleShopDao.class, RoomStyleShopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HostUrlDao.class, HostUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerifyConfigDao.class, VerifyConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirstMeetTagDao.class, FirstMeetTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomRocketDao.class, RoomRocketDao_Impl.getRequiredConverters());
    // A fresh map on each call, so a caller changing it affects nothing here.
    return _typeConvertersMap;
  }

  // Returns the GlobalDao; its converter needs are reported separately under GlobalDao in
  // getRequiredTypeConverters, not here.
  @Override
  public GlobalDao global() {
    if (_globalDao != null) {
      return _globalDao;
    } else {
      synchronized(this) {
        // Re-checked inside the lock so concurrent first calls create only one GlobalDao_Impl.
        if(_globalDao == null) {
          _globalDao = new GlobalDao_Impl(this);
        }
        return _globalDao;
      }
    }
  }

  // Lazily creates the EventDao on first call; code that never calls event() pays no construction
  // cost.
  @Override
  public EventDao event() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          // Built with this database instance; a DAO from one database object is never handed out
          // by another.
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Returns the FaceDao; separate from faceNoble(), each with its own field and its own one-time
  // construction.
  @Override
  public FaceDao face() {
    if (_faceDao != null) {
      return _faceDao;
    } else {
      synchronized(this) {
        // Still null here means this thread won the race and must build the DAO.
        if(_faceDao == null) {
          _faceDao = new FaceDao_Impl(this);
        }
        return _faceDao;
      }
    }
  }

  // Lazy accessor for FaceNobleDao; correctness rests on the volatile field plus the locked
  // re-check.
  @Override
  public FaceNobleDao faceNoble() {
    if (_faceNobleDao != null) {
      return _faceNobleDao;
    } else {
      synchronized(this) {
        if(_faceNobleDao == null) {
          // Assigning to the volatile field publishes the finished object to threads that later
          // take the unlocked path.
          _faceNobleDao = new FaceNobleDao_Impl(this);
        }
        return _faceNobleDao;
      }
    }
  }

  // Returns the FirstMeetTagDao, creating it under the database monitor on first use.
  @Override
  public FirstMeetTagDao firstMeetTag() {
    if (_firstMeetTagDao != null) {
      return _firstMeetTagDao;
    } else {
      synchronized(this) {
        // Only the first thread through the lock sees null; later ones go straight to the return.
        if(_firstMeetTagDao == null) {
          _firstMeetTagDao = new FirstMeetTagDao_Impl(this);
        }
        return _firstMeetTagDao;
      }
    }
  }

  // Lazy FriendIceDao accessor; once the DAO exists, this getter never takes the lock again.
  @Override
  public FriendIceDao friendIce() {
    if (_friendIceDao != null) {
      return _friendIceDao;
    } else {
      synchronized(this) {
        if(_friendIceDao == null) {
          // Created once; clearAllTables does not replace it, since that method never touches
          // these fields.
          _friendIceDao = new FriendIceDao_Impl(this);
        }
        return _friendIceDao;
      }
    }
  }

  // Returns the FriendPhotoBgDao; a throwing constructor leaves the field null, so a later call
  // retries construction.
  @Override
  public FriendPhotoBgDao friendPhotoBg() {
    if (_friendPhotoBgDao != null) {
      return _friendPhotoBgDao;
    } else {
      // Same monitor as all other getters here; it is held only for the re-check and the
      // construction.
      synchronized(this) {
        if(_friendPhotoBgDao == null) {
          _friendPhotoBgDao = new FriendPhotoBgDao_Impl(this);
        }
        return _friendPhotoBgDao;
      }
    }
  }

  // Accessor named funcSwitch for the FunSwitchDao type, backed by _funSwitchDao; callers reach
  // that DAO only through this name.
  @Override
  public FunSwitchDao funcSwitch() {
    if (_funSwitchDao != null) {
      return _funSwitchDao;
    } else {
      synchronized(this) {
        if(_funSwitchDao == null) {
          // Builds FunSwitchDao_Impl once; its converter list is reported under FunSwitchDao in
          // getRequiredTypeConverters.
          _funSwitchDao = new FunSwitchDao_Impl(this);
        }
        return _funSwitchDao;
      }
    }
  }

  // Returns the GameConfigDao, building it on first demand; repeated calls always return the same
  // reference.
  @Override
  public GameConfigDao gameConfig() {
    if (_gameConfigDao != null) {
      return _gameConfigDao;
    } else {
      synchronized(this) {
        // Without this re-check, two threads that passed the outer test together would each build
        // a DAO.
        if(_gameConfigDao == null) {
          _gameConfigDao = new GameConfigDao_Impl(this);
        }
        return _gameConfigDao;
      }
    }
  }

  // Lazy GiftDao accessor with the same once-only construction as every getter here.
  @Override
  public GiftDao gift() {
    if (_giftDao != null) {
      return _giftDao;
    } else {
      synchronized(this) {
        if(_giftDao == null) {
          // The constructor is given only this database object.
          _giftDao = new GiftDao_Impl(this);
        }
        return _giftDao;
      }
    }
  }

  // Returns the GiftBiographyDao, created on the first call from any thread and reused afterwards.
  @Override
  public GiftBiographyDao giftBiography() {
    if (_giftBiographyDao != null) {
      return _giftBiographyDao;
    } else {
      synchronized(this) {
        // Guards against a second construction by a thread that queued on the lock.
        if(_giftBiographyDao == null) {
          _giftBiographyDao = new GiftBiographyDao_Impl(this);
        }
        return _giftBiographyDao;
      }
    }
  }

  // Lazy GiftCastDao accessor; after the first call the fast path returns without synchronizing.
  @Override
  public GiftCastDao giftCast() {
    if (_giftCastDao != null) {
      return _giftCastDao;
    } else {
      synchronized(this) {
        if(_giftCastDao == null) {
          // The only write to _giftCastDao; the field is never cleared afterwards.
          _giftCastDao = new GiftCastDao_Impl(this);
        }
        return _giftCastDao;
      }
    }
  }

  // Returns the GiftSectionDao, a different object from the GiftDao returned by gift().
  @Override
  public GiftSectionDao giftSection() {
    if (_giftSectionDao != null) {
      return _giftSectionDao;
    } else {
      synchronized(this) {
        if(_giftSectionDao == null) {
          // Null here only on the very first build for this database object.
          _giftSectionDao = new GiftSectionDao_Impl(this);
        }
        return _giftSectionDao;
      }
    }
  }

  // Returns the GiftWallDao; the first call on this database builds it and every later call, from
  // any thread, gets that same object.
  @Override
  public GiftWallDao giftWall() {
    if (_giftWallDao != null) {
      return _giftWallDao;
    } else {
      synchronized(this) {
        if(_giftWallDao == null) {
          // Built while holding the lock, so no other getter on this database can be in its own
          // construction step at the same moment.
          _giftWallDao = new GiftWallDao_Impl(this);
        }
        return _giftWallDao;
      }
    }
  }

  // Lazy GoldShopDao accessor; goldShopSection() returns a different DAO with its own field.
  @Override
  public GoldShopDao goldShop() {
    if (_goldShopDao != null) {
      return _goldShopDao;
    } else {
      synchronized(this) {
        // A thread that waited on the lock finds the DAO already built here and skips
        // construction.
        if(_goldShopDao == null) {
          _goldShopDao = new GoldShopDao_Impl(this);
        }
        return _goldShopDao;
      }
    }
  }

  // Returns the GoldShopSectionDao, created the first time any thread asks for it.
  @Override
  public GoldShopSectionDao goldShopSection() {
    if (_goldShopSectionDao != null) {
      return _goldShopSectionDao;
    } else {
      synchronized(this) {
        if(_goldShopSectionDao == null) {
          // If this constructor throws, the field stays null and the next call retries.
          _goldShopSectionDao = new GoldShopSectionDao_Impl(this);
        }
        return _goldShopSectionDao;
      }
    }
  }

  // Returns the GoodsDao; after the first call this getter never synchronizes again.
  @Override
  public GoodsDao goods() {
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      synchronized(this) {
        if(_goodsDao == null) {
          // The sole write to _goodsDao; the volatile assignment makes the finished object visible
          // to later unlocked readers.
          _goodsDao = new GoodsDao_Impl(this);
        }
        return _goodsDao;
      }
    }
  }

  // Lazy GoodsAttrDao accessor using the same check, lock and re-check as every getter in this
  // class.
  @Override
  public GoodsAttrDao goodsAttr() {
    if (_goodsAttrDao != null) {
      return _goodsAttrDao;
    } else {
      synchronized(this) {
        // Needed because the outer null test ran without the lock and may be out of date.
        if(_goodsAttrDao == null) {
          _goodsAttrDao = new GoodsAttrDao_Impl(this);
        }
        return _goodsAttrDao;
      }
    }
  }

  // Returns the GoodsLabelDao, building it once per database object.
  @Override
  public GoodsLabelDao goodsLabel() {
    if (_goodsLabelDao != null) {
      return _goodsLabelDao;
    } else {
      synchronized(this) {
        if(_goodsLabelDao == null) {
          // Only this constructor call and the re-check run under the shared monitor.
          _goodsLabelDao = new GoodsLabelDao_Impl(this);
        }
        return _goodsLabelDao;
      }
    }
  }

  // Returns the HomeBannerDao; signBanner() and integralBanner() each return their own, separately
  // built DAO.
  @Override
  public HomeBannerDao homeBanner() {
    if (_homeBannerDao != null) {
      return _homeBannerDao;
    } else {
      synchronized(this) {
        if(_homeBannerDao == null) {
          // Passing this ties the DAO to this database instance and no other.
          _homeBannerDao = new HomeBannerDao_Impl(this);
        }
        return _homeBannerDao;
      }
    }
  }

  // Lazily builds and then reuses the HomeVoiceTabDao.
  @Override
  public HomeVoiceTabDao homeVoiceTab() {
    if (_homeVoiceTabDao != null) {
      return _homeVoiceTabDao;
    } else {
      synchronized(this) {
        // Still null here only for the first thread through the lock.
        if(_homeVoiceTabDao == null) {
          _homeVoiceTabDao = new HomeVoiceTabDao_Impl(this);
        }
        return _homeVoiceTabDao;
      }
    }
  }

  // Returns the HostUrlDao; the field is never cleared, so the object survives clearAllTables and
  // any number of calls.
  @Override
  public HostUrlDao hostUrl() {
    if (_hostUrlDao != null) {
      return _hostUrlDao;
    } else {
      synchronized(this) {
        if(_hostUrlDao == null) {
          // Built once per database object, with this database as its only argument.
          _hostUrlDao = new HostUrlDao_Impl(this);
        }
        return _hostUrlDao;
      }
    }
  }

  // Returns the IntegralBannerDao, created on first request and cached in a volatile field.
  @Override
  public IntegralBannerDao integralBanner() {
    if (_integralBannerDao != null) {
      return _integralBannerDao;
    } else {
      synchronized(this) {
        // Re-check guards against a thread that built the DAO while this one waited.
        if(_integralBannerDao == null) {
          _integralBannerDao = new IntegralBannerDao_Impl(this);
        }
        return _integralBannerDao;
      }
    }
  }

  // Lazy LevelDao accessor; levelNoble() returns a different DAO with its own cache.
  @Override
  public LevelDao level() {
    if (_levelDao != null) {
      return _levelDao;
    } else {
      synchronized(this) {
        if(_levelDao == null) {
          // The only assignment to _levelDao in this class.
          _levelDao = new LevelDao_Impl(this);
        }
        return _levelDao;
      }
    }
  }

  // Returns the LevelNobleDao; concurrent first calls are serialized by the lock and produce one
  // object.
  @Override
  public LevelNobleDao levelNoble() {
    if (_levelNobleDao != null) {
      return _levelNobleDao;
    } else {
      synchronized(this) {
        if(_levelNobleDao == null) {
          // Published through the volatile field, so the unlocked check of later calls sees it
          // fully built.
          _levelNobleDao = new LevelNobleDao_Impl(this);
        }
        return _levelNobleDao;
      }
    }
  }

  // Returns the LuckTreeUpdateDao, creating it the first time and returning the cached one after
  // that.
  @Override
  public LuckTreeUpdateDao luckTreeUpdate() {
    if (_luckTreeUpdateDao != null) {
      return _luckTreeUpdateDao;
    } else {
      synchronized(this) {
        if(_luckTreeUpdateDao == null) {
          // Construction happens only when the re-check under the lock still finds null.
          _luckTreeUpdateDao = new LuckTreeUpdateDao_Impl(this);
        }
        return _luckTreeUpdateDao;
      }
    }
  }

  // Lazy RandomDoorDao accessor; later calls return through the unlocked outer check.
  @Override
  public RandomDoorDao randomDoor() {
    if (_randomDoorDao != null) {
      return _randomDoorDao;
    } else {
      synchronized(this) {
        if(_randomDoorDao == null) {
          // A throwing constructor leaves the field null and the lock released for the next
          // caller.
          _randomDoorDao = new RandomDoorDao_Impl(this);
        }
        return _randomDoorDao;
      }
    }
  }

  // Returns the RechargeConfigDao; rechargeFaq() and rechargeOption() cache their DAOs
  // independently.
  @Override
  public RechargeConfigDao rechargeConfig() {
    if (_rechargeConfigDao != null) {
      return _rechargeConfigDao;
    } else {
      synchronized(this) {
        // Re-check needed because another thread may have finished construction while this one
        // waited.
        if(_rechargeConfigDao == null) {
          _rechargeConfigDao = new RechargeConfigDao_Impl(this);
        }
        return _rechargeConfigDao;
      }
    }
  }

  // Lazily builds the RechargeFaqDao and then reuses it for every caller.
  @Override
  public RechargeFaqDao rechargeFaq() {
    if (_rechargeFaqDao != null) {
      return _rechargeFaqDao;
    } else {
      synchronized(this) {
        if(_rechargeFaqDao == null) {
          // Written once; no code in this class sets the field back to null.
          _rechargeFaqDao = new RechargeFaqDao_Impl(this);
        }
        return _rechargeFaqDao;
      }
    }
  }

  // Returns the RechargeOptionDao, built on first demand under the database monitor.
  @Override
  public RechargeOptionDao rechargeOption() {
    if (_rechargeOptionDao != null) {
      return _rechargeOptionDao;
    } else {
      synchronized(this) {
        if(_rechargeOptionDao == null) {
          // Only the thread that still sees null here constructs the DAO.
          _rechargeOptionDao = new RechargeOptionDao_Impl(this);
        }
        return _rechargeOptionDao;
      }
    }
  }

  // Returns the RoomDecorateDao; the first call builds it, later calls read the cached field.
  @Override
  public RoomDecorateDao roomDecorate() {
    if (_roomDecorateDao != null) {
      return _roomDecorateDao;
    } else {
      synchronized(this) {
        if(_roomDecorateDao == null) {
          // Built with this database object, the same argument every DAO here receives.
          _roomDecorateDao = new RoomDecorateDao_Impl(this);
        }
        return _roomDecorateDao;
      }
    }
  }

  // Lazy RoomRocketDao accessor with the check, lock and re-check used throughout.
  @Override
  public RoomRocketDao roomRocket() {
    if (_roomRocketDao != null) {
      return _roomRocketDao;
    } else {
      synchronized(this) {
        if(_roomRocketDao == null) {
          // Only write to _roomRocketDao; the volatile field makes it visible to later unlocked
          // reads.
          _roomRocketDao = new RoomRocketDao_Impl(this);
        }
        return _roomRocketDao;
      }
    }
  }

  // Returns the RoomRollUpdateDao, created once per database object.
  @Override
  public RoomRollUpdateDao roomRollUpdate() {
    if (_roomRollUpdateDao != null) {
      return _roomRollUpdateDao;
    } else {
      synchronized(this) {
        if(_roomRollUpdateDao == null) {
          // Skipped by any thread that finds the DAO already built under the lock.
          _roomRollUpdateDao = new RoomRollUpdateDao_Impl(this);
        }
        return _roomRollUpdateDao;
      }
    }
  }

  // Returns the RoomStyleShopDao, building it on first request and reusing it afterwards.
  @Override
  public RoomStyleShopDao roomStyleShop() {
    if (_roomStyleShopDao != null) {
      return _roomStyleShopDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so two racing first calls still yield one object.
        if(_roomStyleShopDao == null) {
          _roomStyleShopDao = new RoomStyleShopDao_Impl(this);
        }
        return _roomStyleShopDao;
      }
    }
  }

  // Lazy RoomTagDao accessor; once built, each call is one volatile read.
  @Override
  public RoomTagDao roomTag() {
    if (_roomTagDao != null) {
      return _roomTagDao;
    } else {
      synchronized(this) {
        if(_roomTagDao == null) {
          // If construction throws, the next call starts over with the field still null.
          _roomTagDao = new RoomTagDao_Impl(this);
        }
        return _roomTagDao;
      }
    }
  }

  // Returns the SignBannerDao, a separate object from the home and integral banner DAOs.
  @Override
  public SignBannerDao signBanner() {
    if (_signBannerDao != null) {
      return _signBannerDao;
    } else {
      synchronized(this) {
        if(_signBannerDao == null) {
          // Built once; the field is never reset by clearAllTables or any other method here.
          _signBannerDao = new SignBannerDao_Impl(this);
        }
        return _signBannerDao;
      }
    }
  }

  // Returns the TopicDao, created lazily and shared by all callers of this database object.
  @Override
  public TopicDao topic() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          // Only the first thread to reach this point under the lock builds the DAO.
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  // Lazy UpgradeDao accessor; the outer check lets calls after the first avoid the lock.
  @Override
  public UpgradeDao upgrade() {
    if (_upgradeDao != null) {
      return _upgradeDao;
    } else {
      synchronized(this) {
        if(_upgradeDao == null) {
          // The sole assignment to _upgradeDao.
          _upgradeDao = new UpgradeDao_Impl(this);
        }
        return _upgradeDao;
      }
    }
  }

  // Returns the VerifyConfigDao, built on first demand and cached in a volatile field.
  @Override
  public VerifyConfigDao verifyConfig() {
    if (_verifyConfigDao != null) {
      return _verifyConfigDao;
    } else {
      synchronized(this) {
        // Still null only for the thread that must build it; others return the existing DAO.
        if(_verifyConfigDao == null) {
          _verifyConfigDao = new VerifyConfigDao_Impl(this);
        }
        return _verifyConfigDao;
      }
    }
  }

  // Returns the VirtualNumDao; construction happens at most once per database object.
  @Override
  public VirtualNumDao virtualNum() {
    if (_virtualNumDao != null) {
      return _virtualNumDao;
    } else {
      synchronized(this) {
        if(_virtualNumDao == null) {
          // Given this database as its only constructor argument.
          _virtualNumDao = new VirtualNumDao_Impl(this);
        }
        return _virtualNumDao;
      }
    }
  }

  // Lazy WarOrderLevelRewardDao accessor; the other war-order getters each cache their own DAO.
  @Override
  public WarOrderLevelRewardDao warOrderLevelReward() {
    if (_warOrderLevelRewardDao != null) {
      return _warOrderLevelRewardDao;
    } else {
      synchronized(this) {
        if(_warOrderLevelRewardDao == null) {
          // Published through the volatile field for the unlocked check of later calls.
          _warOrderLevelRewardDao = new WarOrderLevelRewardDao_Impl(this);
        }
        return _warOrderLevelRewardDao;
      }
    }
  }

  // Returns the WarOrderPreviewDao, created on the first call and reused afterwards.
  @Override
  public WarOrderPreviewDao warOrderPreview() {
    if (_warOrderPreviewDao != null) {
      return _warOrderPreviewDao;
    } else {
      synchronized(this) {
        // Re-check under the lock, since the outer test may have raced with another thread's
        // build.
        if(_warOrderPreviewDao == null) {
          _warOrderPreviewDao = new WarOrderPreviewDao_Impl(this);
        }
        return _warOrderPreviewDao;
      }
    }
  }

  // Returns the WarOrderResourceDao, built once per database object.
  @Override
  public WarOrderResourceDao warOrderResource() {
    if (_warOrderResourceDao != null) {
      return _warOrderResourceDao;
    } else {
      synchronized(this) {
        if(_warOrderResourceDao == null) {
          // If this throws, the field stays null and a later call retries.
          _warOrderResourceDao = new WarOrderResourceDao_Impl(this);
        }
        return _warOrderResourceDao;
      }
    }
  }

  // Lazy WarOrderTargetDao accessor with the same double-checked construction as the rest.
  @Override
  public WarOrderTargetDao warOrderTarget() {
    if (_warOrderTargetDao != null) {
      return _warOrderTargetDao;
    } else {
      synchronized(this) {
        if(_warOrderTargetDao == null) {
          // Only write to _warOrderTargetDao; never cleared afterwards.
          _warOrderTargetDao = new WarOrderTargetDao_Impl(this);
        }
        return _warOrderTargetDao;
      }
    }
  }

  // Returns the WarOrderTimerDao, building it under the database monitor the first time any thread
  // asks.
  @Override
  public WarOrderTimerDao warOrderTimer() {
    if (_warOrderTimerDao != null) {
      return _warOrderTimerDao;
    } else {
      synchronized(this) {
        if(_warOrderTimerDao == null) {
          // Built only when the locked re-check still finds null, so concurrent first calls share
          // one object.
          _warOrderTimerDao = new WarOrderTimerDao_Impl(this);
        }
        return _warOrderTimerDao;
      }
    }
  }
}
