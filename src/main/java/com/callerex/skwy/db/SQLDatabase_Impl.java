package com.callerex.skwy.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.callerex.skwy.db.dao.ActionEnterDao;
import com.callerex.skwy.db.dao.ActionEnterDao_Impl;
import com.callerex.skwy.db.dao.BackgroundDao;
import com.callerex.skwy.db.dao.BackgroundDao_Impl;
import com.callerex.skwy.db.dao.ComposeShopDao;
import com.callerex.skwy.db.dao.ComposeShopDao_Impl;
import com.callerex.skwy.db.dao.ContractDao;
import com.callerex.skwy.db.dao.ContractDao_Impl;
import com.callerex.skwy.db.dao.EventDao;
import com.callerex.skwy.db.dao.FaceDao;
import com.callerex.skwy.db.dao.FaceNobleDao;
import com.callerex.skwy.db.dao.FirstMeetTagDao;
import com.callerex.skwy.db.dao.FriendIceDao;
import com.callerex.skwy.db.dao.FriendPhotoBgDao;
import com.callerex.skwy.db.dao.FunSwitchDao;
import com.callerex.skwy.db.dao.GameConfigDao;
import com.callerex.skwy.db.dao.GiftBiographyDao;
import com.callerex.skwy.db.dao.GiftCastDao;
import com.callerex.skwy.db.dao.GiftDao;
import com.callerex.skwy.db.dao.GiftSectionDao;
import com.callerex.skwy.db.dao.GiftWallDao;
import com.callerex.skwy.db.dao.GlobalDao;
import com.callerex.skwy.db.dao.GoldShopDao;
import com.callerex.skwy.db.dao.GoldShopSectionDao;
import com.callerex.skwy.db.dao.GoodsAttrDao;
import com.callerex.skwy.db.dao.GoodsDao;
import com.callerex.skwy.db.dao.GoodsLabelDao;
import com.callerex.skwy.db.dao.HomeBannerDao;
import com.callerex.skwy.db.dao.HomeVoiceTabDao;
import com.callerex.skwy.db.dao.HostUrlDao;
import com.callerex.skwy.db.dao.IntegralBannerDao;
import com.callerex.skwy.db.dao.LevelDao;
import com.callerex.skwy.db.dao.LevelNobleDao;
import com.callerex.skwy.db.dao.LuckTreeUpdateDao;
import com.callerex.skwy.db.dao.RandomDoorDao;
import com.callerex.skwy.db.dao.RechargeConfigDao;
import com.callerex.skwy.db.dao.RechargeFaqDao;
import com.callerex.skwy.db.dao.RechargeOptionDao;
import com.callerex.skwy.db.dao.RoomDecorateDao;
import com.callerex.skwy.db.dao.RoomRocketDao;
import com.callerex.skwy.db.dao.RoomRollUpdateDao;
import com.callerex.skwy.db.dao.RoomStyleShopDao;
import com.callerex.skwy.db.dao.RoomTagDao;
import com.callerex.skwy.db.dao.SignBannerDao;
import com.callerex.skwy.db.dao.TopicDao;
import com.callerex.skwy.db.dao.UpgradeDao;
import com.callerex.skwy.db.dao.VerifyConfigDao;
import com.callerex.skwy.db.dao.VirtualNumDao;
import com.callerex.skwy.db.dao.WarOrderLevelRewardDao;
import com.callerex.skwy.db.dao.WarOrderPreviewDao;
import com.callerex.skwy.db.dao.WarOrderResourceDao;
import com.callerex.skwy.db.dao.WarOrderTargetDao;
import com.callerex.skwy.db.dao.WarOrderTimerDao;
import java.util.HashMap;
import java.util.Set;

/**
 * Every DAO getter creates its implementation at most once per database object and then hands the
 * same instance to all callers.
 */
public final class SQLDatabase_Impl extends SQLDatabase {
  /**
   * Each DAO field is volatile so a thread that reads it without the lock sees a fully constructed
   * instance; the getters depend on this for their lock-free fast path.
   */
  private volatile ActionEnterDao _actionEnterDao;

  private volatile BackgroundDao _backgroundDao;

  private volatile ComposeShopDao _composeShopDao;

  private volatile ContractDao _contractDao;

  private volatile EventDao _eventDao;

  private volatile FaceDao _faceDao;

  private volatile FaceNobleDao _faceNobleDao;

  private volatile FirstMeetTagDao _firstMeetTagDao;

  private volatile FriendIceDao _friendIceDao;

  private volatile FriendPhotoBgDao _friendPhotoBgDao;

  private volatile FunSwitchDao _funSwitchDao;

  private volatile GameConfigDao _gameConfigDao;

  private volatile GiftBiographyDao _giftBiographyDao;

  private volatile GiftCastDao _giftCastDao;

  private volatile GiftDao _giftDao;

  private volatile GiftSectionDao _giftSectionDao;

  private volatile GiftWallDao _giftWallDao;

  private volatile GlobalDao _globalDao;

  private volatile GoldShopDao _goldShopDao;

  private volatile GoldShopSectionDao _goldShopSectionDao;

  private volatile GoodsAttrDao _goodsAttrDao;

  private volatile GoodsDao _goodsDao;

  private volatile GoodsLabelDao _goodsLabelDao;

  private volatile HomeBannerDao _homeBannerDao;

  private volatile HomeVoiceTabDao _homeVoiceTabDao;

  private volatile HostUrlDao _hostUrlDao;

  private volatile IntegralBannerDao _integralBannerDao;

  private volatile LevelDao _levelDao;

  private volatile LevelNobleDao _levelNobleDao;

  private volatile LuckTreeUpdateDao _luckTreeUpdateDao;

  private volatile RandomDoorDao _randomDoorDao;

  private volatile RechargeConfigDao _rechargeConfigDao;

  private volatile RechargeFaqDao _rechargeFaqDao;

  private volatile RechargeOptionDao _rechargeOptionDao;

  private volatile RoomDecorateDao _roomDecorateDao;

  private volatile RoomRocketDao _roomRocketDao;

  private volatile RoomRollUpdateDao _roomRollUpdateDao;

  private volatile RoomStyleShopDao _roomStyleShopDao;

  private volatile RoomTagDao _roomTagDao;

  private volatile SignBannerDao _signBannerDao;

  private volatile TopicDao _topicDao;

  private volatile UpgradeDao _upgradeDao;

  private volatile VerifyConfigDao _verifyConfigDao;

  private volatile VirtualNumDao _virtualNumDao;

  private volatile WarOrderLevelRewardDao _warOrderLevelRewardDao;

  private volatile WarOrderPreviewDao _warOrderPreviewDao;

  private volatile WarOrderResourceDao _warOrderResourceDao;

  private volatile WarOrderTargetDao _warOrderTargetDao;

  private volatile WarOrderTimerDao _warOrderTimerDao;

  @Override
  public ActionEnterDao actionEnter() {
    if (_actionEnterDao != null) {
      return _actionEnterDao;
    } else {
      // The null check is repeated inside the lock because two threads can both see null at 164;
      // without it each would build its own ActionEnterDao_Impl and callers could hold different
      // instances.
      synchronized(this) {
        if(_actionEnterDao == null) {
          _actionEnterDao = new ActionEnterDao_Impl(this);
        }
        return _actionEnterDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded creation as actionEnter(). The lock is the database object itself, so
   * any other code synchronizing on it waits here too.
   */
  @Override
  public BackgroundDao background() {
    if (_backgroundDao != null) {
      return _backgroundDao;
    } else {
      synchronized(this) {
        if(_backgroundDao == null) {
          _backgroundDao = new BackgroundDao_Impl(this);
        }
        return _backgroundDao;
      }
    }
  }

  /**
   * Deletes the rows of every table but keeps the schema. This throws if called on the main
   * thread, so it must be run from a background thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way leaves every table as it was
      // instead of half cleared.
      super.beginTransaction();
      // This list must name the same tables as the one passed to the InvalidationTracker below. A
      // table added to the database but left out here keeps its rows after clearAllTables().
      _db.execSQL("DELETE FROM `TopicTable`");
      _db.execSQL("DELETE FROM `GlobalTable`");
      _db.execSQL("DELETE FROM `HomeBannerTable`");
      _db.execSQL("DELETE FROM `SignBannerTable`");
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
      _db.execSQL("DELETE FROM `EventTable2`");
      _db.execSQL("DELETE FROM `VerifyConfigTable`");
      _db.execSQL("DELETE FROM `FirstMeetTagTable`");
      _db.execSQL("DELETE FROM `RoomRocketTable`");
      // Without this mark, endTransaction() below rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even when a delete throws; the checkpoint and
      // VACUUM after it still run in that case.
      super.endTransaction();
      // Flush the WAL, then reclaim space unless an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction, which is why inTransaction() is checked
        // first.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ComposeShopDao composeShop() {
    if (_composeShopDao != null) {
      return _composeShopDao;
    } else {
      synchronized(this) {
        if(_composeShopDao == null) {
          _composeShopDao = new ComposeShopDao_Impl(this);
        }
        return _composeShopDao;
      }
    }
  }

  @Override
  public ContractDao contract() {
    if (_contractDao != null) {
      return _contractDao;
    } else {
      synchronized(this) {
        if(_contractDao == null) {
          _contractDao = new ContractDao_Impl(this);
        }
        return _contractDao;
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has a shadow table and no views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here notify observers when they change. A table left out never
    // invalidates queries that read it, and observers keep seeing stale data.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TopicTable","GlobalTable","HomeBannerTable","SignBannerTable","RechargeOptionTable","BackgroundTable","UpgradeTable","RandomDoorTable","GoodsTable","FriendIceTable","GameConfigTable","GoodsAttrTable","ActionEnterTable","FaceNobleTable","RechargeConfigTable","FaceTable","GiftTable","RoomTagTable","LevelTable","LevelNobleTable","GoldShopTable","GoldShopSectionTable","GiftWallTable","HomeVoiceTabTable","GoodsLabelTable","RoomRollUpdateTable","LuckTreeUpdateTable","GiftBiographyTable","FuncSwitchTable","IntegralBannerTable","GiftCastTable","VirtualNumTable","ContractTable","GiftSectionTable","RechargeFaqTable","WarOrderResourceTable","WarOrderLevelRewardTable","WarOrderPreviewTable","WarOrderTargetTable","FriendPhotoBgTable","ComposeShopTable","RoomDecorateTable","RoomStyleShopTable","WarOrderTimerTable","HostUrlTable","EventTable2","VerifyConfigTable","FirstMeetTagTable","RoomRocketTable");
  }
}
