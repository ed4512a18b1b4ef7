package com.callerex.skwy.db;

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

// Lazily created, lock-guarded accessors that return each data access object (DAO),
// and the cached fields that store them.
@SuppressWarnings("unchecked")
public final class SQLDatabase_Impl extends SQLDatabase {
  /**
   * Every DAO field is volatile because the accessors read it outside the lock. Without volatile,
   * another thread could see a non-null reference before the writes made in the DAO's constructor
   * are visible to it, and then use a half-built object. The volatile write inside the lock makes
   * the fully built DAO visible to any thread that later reads a non-null value.
   */
  private volatile GoldShopDao _goldShopDao;

  /**
   * Each field is written only inside its own accessor's synchronized block, at most once, and no
   * code in this class ever sets it back to null.
   */
  private volatile GoldShopSectionDao _goldShopSectionDao;

  private volatile GoodsDao _goodsDao;

  private volatile GoodsAttrDao _goodsAttrDao;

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

  /**
   * Returns the same GoldShopDao instance on every call for this database object. The first call
   * builds it, and later calls reuse the cached field. Every accessor below repeats this
   * double-checked pattern with its own field and DAO class.
   */
  @Override
  public GoldShopDao goldShop() {
    // Fast path. Once the field is set, callers return without taking the lock, so the cost of
    // locking is paid only on the first calls.
    if (_goldShopDao != null) {
      return _goldShopDao;
    } else {
      // All accessors lock the same monitor: this database instance. So the first creation of two
      // different DAOs is serialized, and it also waits on any other code that synchronizes on
      // this object. Locking on a separate object per field would change that ordering.
      synchronized(this) {
        // The second check is required. Two threads can both see null at the fast path, and the
        // one that enters the lock second must find the field already set here. Without this check
        // it would replace the first DAO, and the two callers would hold different instances.
        if(_goldShopDao == null) {
          // The DAO is given this database instance and stays bound to it. If the constructor
          // throws, the field stays null, the lock is released, and the next call tries again.
          _goldShopDao = new GoldShopDao_Impl(this);
        }
        // Returning the field rather than a local is correct here because only code holding this
        // lock writes it, and this thread wrote or checked it just above.
        return _goldShopDao;
      }
    }
  }

  /**
   * Same double-checked pattern as goldShop(), guarded by the same lock on this.
   */
  @Override
  public GoldShopSectionDao goldShopSection() {
    if (_goldShopSectionDao != null) {
      return _goldShopSectionDao;
    } else {
      synchronized(this) {
        if(_goldShopSectionDao == null) {
          _goldShopSectionDao = new GoldShopSectionDao_Impl(this);
        }
        return _goldShopSectionDao;
      }
    }
  }

  @Override
  public GoodsDao goods() {
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      synchronized(this) {
        if(_goodsDao == null) {
          _goodsDao = new GoodsDao_Impl(this);
        }
        return _goodsDao;
      }
    }
  }

  @Override
  public GoodsAttrDao goodsAttr() {
    if (_goodsAttrDao != null) {
      return _goodsAttrDao;
    } else {
      synchronized(this) {
        if(_goodsAttrDao == null) {
          _goodsAttrDao = new GoodsAttrDao_Impl(this);
        }
        return _goodsAttrDao;
      }
    }
  }

  @Override
  public GoodsLabelDao goodsLabel() {
    if (_goodsLabelDao != null) {
      return _goodsLabelDao;
    } else {
      synchronized(this) {
        if(_goodsLabelDao == null) {
          _goodsLabelDao = new GoodsLabelDao_Impl(this);
        }
        return _goodsLabelDao;
      }
    }
  }

  @Override
  public HomeBannerDao homeBanner() {
    if (_homeBannerDao != null) {
      return _homeBannerDao;
    } else {
      synchronized(this) {
        if(_homeBannerDao == null) {
          _homeBannerDao = new HomeBannerDao_Impl(this);
        }
        return _homeBannerDao;
      }
    }
  }

  @Override
  public HomeVoiceTabDao homeVoiceTab() {
    if (_homeVoiceTabDao != null) {
      return _homeVoiceTabDao;
    } else {
      synchronized(this) {
        if(_homeVoiceTabDao == null) {
          _homeVoiceTabDao = new HomeVoiceTabDao_Impl(this);
        }
        return _homeVoiceTabDao;
      }
    }
  }

  @Override
  public HostUrlDao hostUrl() {
    if (_hostUrlDao != null) {
      return _hostUrlDao;
    } else {
      synchronized(this) {
        if(_hostUrlDao == null) {
          _hostUrlDao = new HostUrlDao_Impl(this);
        }
        return _hostUrlDao;
      }
    }
  }

  @Override
  public IntegralBannerDao integralBanner() {
    if (_integralBannerDao != null) {
      return _integralBannerDao;
    } else {
      synchronized(this) {
        if(_integralBannerDao == null) {
          _integralBannerDao = new IntegralBannerDao_Impl(this);
        }
        return _integralBannerDao;
      }
    }
  }

  /**
   * Same double-checked pattern as goldShop(). The instance returned by any accessor is never
   * null, because the only assignment is a freshly constructed object.
   */
  @Override
  public LevelDao level() {
    if (_levelDao != null) {
      return _levelDao;
    } else {
      synchronized(this) {
        if(_levelDao == null) {
          _levelDao = new LevelDao_Impl(this);
        }
        return _levelDao;
      }
    }
  }

  @Override
  public LevelNobleDao levelNoble() {
    if (_levelNobleDao != null) {
      return _levelNobleDao;
    } else {
      synchronized(this) {
        if(_levelNobleDao == null) {
          _levelNobleDao = new LevelNobleDao_Impl(this);
        }
        return _levelNobleDao;
      }
    }
  }

  @Override
  public LuckTreeUpdateDao luckTreeUpdate() {
    if (_luckTreeUpdateDao != null) {
      return _luckTreeUpdateDao;
    } else {
      synchronized(this) {
        if(_luckTreeUpdateDao == null) {
          _luckTreeUpdateDao = new LuckTreeUpdateDao_Impl(this);
        }
        return _luckTreeUpdateDao;
      }
    }
  }

  @Override
  public RandomDoorDao randomDoor() {
    if (_randomDoorDao != null) {
      return _randomDoorDao;
    } else {
      synchronized(this) {
        if(_randomDoorDao == null) {
          _randomDoorDao = new RandomDoorDao_Impl(this);
        }
        return _randomDoorDao;
      }
    }
  }

  @Override
  public RechargeConfigDao rechargeConfig() {
    if (_rechargeConfigDao != null) {
      return _rechargeConfigDao;
    } else {
      synchronized(this) {
        if(_rechargeConfigDao == null) {
          _rechargeConfigDao = new RechargeConfigDao_Impl(this);
        }
        return _rechargeConfigDao;
      }
    }
  }

  @Override
  public RechargeFaqDao rechargeFaq() {
    if (_rechargeFaqDao != null) {
      return _rechargeFaqDao;
    } else {
      synchronized(this) {
        if(_rechargeFaqDao == null) {
          _rechargeFaqDao = new RechargeFaqDao_Impl(this);
        }
        return _rechargeFaqDao;
      }
    }
  }

  /**
   * Same pattern as above. Callers may cache the returned DAO, since repeated calls on one
   * database object yield the identical instance.
   */
  @Override
  public RechargeOptionDao rechargeOption() {
    if (_rechargeOptionDao != null) {
      return _rechargeOptionDao;
    } else {
      synchronized(this) {
        if(_rechargeOptionDao == null) {
          _rechargeOptionDao = new RechargeOptionDao_Impl(this);
        }
        return _rechargeOptionDao;
      }
    }
  }

  @Override
  public RoomDecorateDao roomDecorate() {
    if (_roomDecorateDao != null) {
      return _roomDecorateDao;
    } else {
      synchronized(this) {
        if(_roomDecorateDao == null) {
          _roomDecorateDao = new RoomDecorateDao_Impl(this);
        }
        return _roomDecorateDao;
      }
    }
  }

  @Override
  public RoomRocketDao roomRocket() {
    if (_roomRocketDao != null) {
      return _roomRocketDao;
    } else {
      synchronized(this) {
        if(_roomRocketDao == null) {
          _roomRocketDao = new RoomRocketDao_Impl(this);
        }
        return _roomRocketDao;
      }
    }
  }

  @Override
  public RoomRollUpdateDao roomRollUpdate() {
    if (_roomRollUpdateDao != null) {
      return _roomRollUpdateDao;
    } else {
      synchronized(this) {
        if(_roomRollUpdateDao == null) {
          _roomRollUpdateDao = new RoomRollUpdateDao_Impl(this);
        }
        return _roomRollUpdateDao;
      }
    }
  }

  @Override
  public RoomStyleShopDao roomStyleShop() {
    if (_roomStyleShopDao != null) {
      return _roomStyleShopDao;
    } else {
      synchronized(this) {
        if(_roomStyleShopDao == null) {
          _roomStyleShopDao = new RoomStyleShopDao_Impl(this);
        }
        return _roomStyleShopDao;
      }
    }
  }

  @Override
  public RoomTagDao roomTag() {
    if (_roomTagDao != null) {
      return _roomTagDao;
    } else {
      synchronized(this) {
        if(_roomTagDao == null) {
          _roomTagDao = new RoomTagDao_Impl(this);
        }
        return _roomTagDao;
      }
    }
  }

  @Override
  public SignBannerDao signBanner() {
    if (_signBannerDao != null) {
      return _signBannerDao;
    } else {
      synchronized(this) {
        if(_signBannerDao == null) {
          _signBannerDao = new SignBannerDao_Impl(this);
        }
        return _signBannerDao;
      }
    }
  }

  @Override
  public TopicDao topic() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  @Override
  public UpgradeDao upgrade() {
    if (_upgradeDao != null) {
      return _upgradeDao;
    } else {
      synchronized(this) {
        if(_upgradeDao == null) {
          _upgradeDao = new UpgradeDao_Impl(this);
        }
        return _upgradeDao;
      }
    }
  }

  @Override
  public VerifyConfigDao verifyConfig() {
    if (_verifyConfigDao != null) {
      return _verifyConfigDao;
    } else {
      synchronized(this) {
        if(_verifyConfigDao == null) {
          _verifyConfigDao = new VerifyConfigDao_Impl(this);
        }
        return _verifyConfigDao;
      }
    }
  }

  @Override
  public VirtualNumDao virtualNum() {
    if (_virtualNumDao != null) {
      return _virtualNumDao;
    } else {
      synchronized(this) {
        if(_virtualNumDao == null) {
          _virtualNumDao = new VirtualNumDao_Impl(this);
        }
        return _virtualNumDao;
      }
    }
  }

  /**
   * Same pattern as goldShop(). If this database object is replaced by a new instance, that
   * instance builds its own DAOs, because the fields are per instance, not static.
   */
  @Override
  public WarOrderLevelRewardDao warOrderLevelReward() {
    if (_warOrderLevelRewardDao != null) {
      return _warOrderLevelRewardDao;
    } else {
      synchronized(this) {
        if(_warOrderLevelRewardDao == null) {
          _warOrderLevelRewardDao = new WarOrderLevelRewardDao_Impl(this);
        }
        return _warOrderLevelRewardDao;
      }
    }
  }

  @Override
  public WarOrderPreviewDao warOrderPreview() {
    if (_warOrderPreviewDao != null) {
      return _warOrderPreviewDao;
    } else {
      synchronized(this) {
        if(_warOrderPreviewDao == null) {
          _warOrderPreviewDao = new WarOrderPreviewDao_Impl(this);
        }
        return _warOrderPreviewDao;
      }
    }
  }

  @Override
  public WarOrderResourceDao warOrderResource() {
    if (_warOrderResourceDao != null) {
      return _warOrderResourceDao;
    } else {
      synchronized(this) {
        if(_warOrderResourceDao == null) {
          _warOrderResourceDao = new WarOrderResourceDao_Impl(this);
        }
        return _warOrderResourceDao;
      }
    }
  }

  @Override
  public WarOrderTargetDao warOrderTarget() {
    if (_warOrderTargetDao != null) {
      return _warOrderTargetDao;
    } else {
      synchronized(this) {
        if(_warOrderTargetDao == null) {
          _warOrderTargetDao = new WarOrderTargetDao_Impl(this);
        }
        return _warOrderTargetDao;
      }
    }
  }

  /**
   * Same pattern as goldShop(). When adding an accessor, keep the field volatile and keep both
   * null checks, or the single-instance and visibility rules described above no longer hold.
   */
  @Override
  public WarOrderTimerDao warOrderTimer() {
    if (_warOrderTimerDao != null) {
      return _warOrderTimerDao;
    } else {
      synchronized(this) {
        if(_warOrderTimerDao == null) {
          _warOrderTimerDao = new WarOrderTimerDao_Impl(this);
        }
        return _warOrderTimerDao;
      }
    }
  }
}
