package com.callerex.skwy.db;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Migration;
import unnamed.MigrationSpec;
import unnamed.NonNull;

/*
 * Database implementation: lazily created, thread-safe accessors for the data
 * access objects, and the hooks that report auto-migrations, required
 * migration specs and type converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabase_Impl extends SQLDatabase {
  // Volatile so that a thread skipping the lock in an accessor sees a fully constructed DAO, never
  // a reference published before its constructor finished. Each field stays null until its
  // accessor first runs, and this class never sets it back.
  private volatile GlobalDao _globalDao;

  private volatile EventDao _eventDao;

  private volatile FaceDao _faceDao;

  private volatile FaceNobleDao _faceNobleDao;

  private volatile FirstMeetTagDao _firstMeetTagDao;

  private volatile FriendIceDao _friendIceDao;

  private volatile FriendPhotoBgDao _friendPhotoBgDao;

  private volatile FunSwitchDao _funSwitchDao;

  private volatile GameConfigDao _gameConfigDao;

  private volatile GiftDao _giftDao;

  private volatile GiftBiographyDao _giftBiographyDao;

  private volatile GiftCastDao _giftCastDao;

  private volatile GiftSectionDao _giftSectionDao;

  private volatile GiftWallDao _giftWallDao;

  // Declares no automatic migrations. A new empty list is returned on each call, and the spec map
  // passed in is not read.
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // No auto-migration spec class is required, so a new empty set is returned each time.
  @NonNull
  @Override
  public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends MigrationSpec>>();
  }

  // Reports, per DAO interface, the converter classes that DAO's implementation asks for.
  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the interface classes, not the _Impl classes. HashMap.put replaces the value on a
    // duplicate key, so a DAO listed twice keeps only its last list. Insertion order carries no
    // meaning in a HashMap.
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
    return _typeConvertersMap;
  }

  // Lazily creates one GlobalDao_Impl and returns that same instance on every later call. The
  // unlocked check keeps calls lock-free once the field is set. The second check under the lock
  // keeps two racing first calls from building two instances.
  @Override
  public GlobalDao global() {
    if (_globalDao != null) {
      return _globalDao;
    } else {
      // Locks the database object itself. First-time creation of any DAO here therefore waits on
      // first-time creation of any other, and on any other code that synchronizes on this
      // instance.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited. Without this check that instance would be replaced, and callers could end up
        // holding different DAO objects.
        if(_globalDao == null) {
          // The DAO is bound to this database instance and shared by every caller of global().
          _globalDao = new GlobalDao_Impl(this);
        }
        // Returned while still holding the lock, so the value read is the one this block or an
        // earlier holder stored.
        return _globalDao;
      }
    }
  }

  // Same double-checked lazy creation as global(). Both null checks are needed for the reasons
  // given there.
  @Override
  public EventDao event() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one FaceDao_Impl per database, created on first
  // call.
  @Override
  public FaceDao face() {
    if (_faceDao != null) {
      return _faceDao;
    } else {
      synchronized(this) {
        if(_faceDao == null) {
          _faceDao = new FaceDao_Impl(this);
        }
        return _faceDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one FaceNobleDao_Impl per database.
  @Override
  public FaceNobleDao faceNoble() {
    if (_faceNobleDao != null) {
      return _faceNobleDao;
    } else {
      synchronized(this) {
        if(_faceNobleDao == null) {
          _faceNobleDao = new FaceNobleDao_Impl(this);
        }
        return _faceNobleDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one FirstMeetTagDao_Impl per database.
  @Override
  public FirstMeetTagDao firstMeetTag() {
    if (_firstMeetTagDao != null) {
      return _firstMeetTagDao;
    } else {
      synchronized(this) {
        if(_firstMeetTagDao == null) {
          _firstMeetTagDao = new FirstMeetTagDao_Impl(this);
        }
        return _firstMeetTagDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one FriendIceDao_Impl per database.
  @Override
  public FriendIceDao friendIce() {
    if (_friendIceDao != null) {
      return _friendIceDao;
    } else {
      synchronized(this) {
        if(_friendIceDao == null) {
          _friendIceDao = new FriendIceDao_Impl(this);
        }
        return _friendIceDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one FriendPhotoBgDao_Impl per database.
  @Override
  public FriendPhotoBgDao friendPhotoBg() {
    if (_friendPhotoBgDao != null) {
      return _friendPhotoBgDao;
    } else {
      synchronized(this) {
        if(_friendPhotoBgDao == null) {
          _friendPhotoBgDao = new FriendPhotoBgDao_Impl(this);
        }
        return _friendPhotoBgDao;
      }
    }
  }

  // Same double-checked lazy creation as global(). The accessor is named funcSwitch while its
  // field is _funSwitchDao, so a search for one name will not find the other.
  @Override
  public FunSwitchDao funcSwitch() {
    if (_funSwitchDao != null) {
      return _funSwitchDao;
    } else {
      synchronized(this) {
        if(_funSwitchDao == null) {
          _funSwitchDao = new FunSwitchDao_Impl(this);
        }
        return _funSwitchDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one GameConfigDao_Impl per database.
  @Override
  public GameConfigDao gameConfig() {
    if (_gameConfigDao != null) {
      return _gameConfigDao;
    } else {
      synchronized(this) {
        if(_gameConfigDao == null) {
          _gameConfigDao = new GameConfigDao_Impl(this);
        }
        return _gameConfigDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one GiftDao_Impl per database.
  @Override
  public GiftDao gift() {
    if (_giftDao != null) {
      return _giftDao;
    } else {
      synchronized(this) {
        if(_giftDao == null) {
          _giftDao = new GiftDao_Impl(this);
        }
        return _giftDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one GiftBiographyDao_Impl per database.
  @Override
  public GiftBiographyDao giftBiography() {
    if (_giftBiographyDao != null) {
      return _giftBiographyDao;
    } else {
      synchronized(this) {
        if(_giftBiographyDao == null) {
          _giftBiographyDao = new GiftBiographyDao_Impl(this);
        }
        return _giftBiographyDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one GiftCastDao_Impl per database.
  @Override
  public GiftCastDao giftCast() {
    if (_giftCastDao != null) {
      return _giftCastDao;
    } else {
      synchronized(this) {
        if(_giftCastDao == null) {
          _giftCastDao = new GiftCastDao_Impl(this);
        }
        return _giftCastDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one GiftSectionDao_Impl per database.
  @Override
  public GiftSectionDao giftSection() {
    if (_giftSectionDao != null) {
      return _giftSectionDao;
    } else {
      synchronized(this) {
        if(_giftSectionDao == null) {
          _giftSectionDao = new GiftSectionDao_Impl(this);
        }
        return _giftSectionDao;
      }
    }
  }

  // Same double-checked lazy creation as global(): one GiftWallDao_Impl per database.
  @Override
  public GiftWallDao giftWall() {
    if (_giftWallDao != null) {
      return _giftWallDao;
    } else {
      synchronized(this) {
        if(_giftWallDao == null) {
          _giftWallDao = new GiftWallDao_Impl(this);
        }
        return _giftWallDao;
      }
    }
  }
}
