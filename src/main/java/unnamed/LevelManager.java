/*
 * Caches level definitions from AttrManager in five maps keyed by level number and answers lookups
 * by level or by score. Most getters call loadLevels when their map is empty, which sends two
 * queries whose callbacks refill the maps. The getter then reads the map at once, so it sees new
 * data only if a callback has already run, and otherwise returns a freshly created default info.
 * getCharmLevel, getWealthLevel, getNobleLevel and getNobleLevelMap also return defaults when
 * VestBagManager's service disables that feature. The goods checks compare the current user's
 * levels from UserManager against a required level or score.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.LevelNobleTable;
import com.callerex.skwy.db.table.LevelTable;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.vestbag.VestBagManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LevelManager {
    public static final String TAG = "LevelManager_";
    public static final int MAX_CHARM_LEVEL = 99;
    /**
     * Single shared instance, so every caller reads and refills the same maps.
     */
    public static final LevelManager INSTANCE = new LevelManager();
    public final Map<Integer, NobleLevelInfo> nobleLevels = new HashMap<>();
    public final Map<Integer, WealthLevelInfo> wealthLevels = new HashMap<>();
    public final Map<Integer, CharmLevelInfo> charmLevels = new HashMap<>();
    public final Map<Integer, VipLevelInfo> vipLevels = new HashMap<>();
    public final Map<Integer, LevelInfo> giftRankLevels = new HashMap<>();

    public static LevelManager getInstance() {
        return INSTANCE;
    }

    public LevelInfo getGiftRankLevel(int giftRankLevel) {
        // An empty map here triggers a reload of all five tables, not just this one.
        if (giftRankLevels.isEmpty()) {
            loadLevels();
        }
        LevelInfo levelInfo = giftRankLevels.get(giftRankLevel);
        return levelInfo == null ? new LevelInfo() : levelInfo;
    }


    public CharmLevelInfo getCharmLevel(int charmLevel) {
        if (!VestBagManager.getInstance().getService().isLevelEnabled()) {
            return new CharmLevelInfo();
        }
        if (charmLevels.isEmpty()) {
            loadLevels();
        }
        // Levels above 99 are clamped, so a request for 120 reads entry 99.
        if (charmLevel > MAX_CHARM_LEVEL) {
            charmLevel = 99;
        }
        CharmLevelInfo charmLevelInfo = charmLevels.get(charmLevel);
        return charmLevelInfo == null ? new CharmLevelInfo() : charmLevelInfo;
    }

    public CharmLevelInfo getCharmLevelByScore(int charmLevelScore) {
        if (charmLevels.isEmpty()) {
            loadLevels();
        }
        CharmLevelInfo charmLevel = new CharmLevelInfo();
        // Walks values() in whatever order the HashMap yields. An exact score match returns at
        // once. Otherwise the first entry whose score reaches the target returns the entry seen
        // before it, or a fresh default if it is the first. Example, visiting scores 0, 100, 300
        // with target 250: 300 returns the 100 entry, and target 500 returns the 300 entry.
        for (CharmLevelInfo charmLevelInfo : charmLevels.values()) {
            if (charmLevelInfo.getLevelScore() == charmLevelScore) {
                return charmLevelInfo;
            }
            if (charmLevelInfo.getLevelScore() >= charmLevelScore) {
                return charmLevel;
            }
            charmLevel = charmLevelInfo;
        }
        return charmLevel;
    }

    public int getCharmScore(int charmLevel) {
        // Reads the map without loading it, so it returns 0 until another getter has triggered a
        // successful load.
        CharmLevelInfo charmLevelInfo = charmLevels.get(charmLevel);
        if (charmLevelInfo != null) {
            return charmLevelInfo.getLevelScore();
        }
        return 0;
    }

    public NobleLevelInfo getNobleLevel(int userNobleLevel) {
        if (!VestBagManager.getInstance().getService().isNobleEnabled()) {
            return new NobleLevelInfo();
        }
        if (nobleLevels.isEmpty()) {
            loadLevels();
        }
        NobleLevelInfo nn = nobleLevels.get(userNobleLevel);
        return nn == null ? new NobleLevelInfo() : nn;
    }

    public NobleLevelInfo getNobleLevelByScore(int levelScore) {
        if (nobleLevels.isEmpty()) {
            loadLevels();
        }
        NobleLevelInfo nobleLevel = new NobleLevelInfo();
        // Same walk as in getCharmLevelByScore, over noble entries and without the noble feature
        // check.
        for (NobleLevelInfo nobleLevelInfo : nobleLevels.values()) {
            if (nobleLevelInfo.getLevelScore() == levelScore) {
                return nobleLevelInfo;
            }
            if (nobleLevelInfo.getLevelScore() >= levelScore) {
                return nobleLevel;
            }
            nobleLevel = nobleLevelInfo;
        }
        return nobleLevel;
    }

    public VipLevelInfo getVipLevel(int userVipLevel) {
        if (vipLevels.isEmpty()) {
            loadLevels();
        }
        VipLevelInfo lx = vipLevels.get(userVipLevel);
        return lx == null ? new VipLevelInfo() : lx;
    }


    public Map<Integer, NobleLevelInfo> getNobleLevelMap() {
        if (!VestBagManager.getInstance().getService().isNobleEnabled()) {
            // A new empty map is returned when nobles are disabled, so changes to it never reach
            // the cache.
            return new HashMap();
        }
        if (nobleLevels.isEmpty()) {
            loadLevels();
        }
        return nobleLevels;
    }

    public VipLevelInfo getVipLevelByScore(int levelScore) {
        if (vipLevels.isEmpty()) {
            loadLevels();
        }
        VipLevelInfo vipLevel = new VipLevelInfo();
        // Same walk as in getCharmLevelByScore, applied to VIP entries.
        for (VipLevelInfo vipLevelInfo : vipLevels.values()) {
            if (vipLevelInfo.getLevelScore() == levelScore) {
                return vipLevelInfo;
            }
            if (vipLevelInfo.getLevelScore() >= levelScore) {
                return vipLevel;
            }
            vipLevel = vipLevelInfo;
        }
        return vipLevel;
    }

    public int getLevelOfType6(List<UserLevelBean> list) {
        // Returns the level of the first bean with levelType 6, or 0 when none matches; a null
        // list throws.
        for (UserLevelBean levelBean : list) {
            if (levelBean.levelType == 6) {
                return levelBean.level;
            }
        }
        return 0;
    }

    public int getWealthScore(int wealthLevel) {
        WealthLevelInfo wealthLevelInfo = wealthLevels.get(wealthLevel);
        if (wealthLevelInfo != null) {
            return wealthLevelInfo.getLevelScore();
        }
        return 0;
    }

    public Map<Integer, VipLevelInfo> getVipLevelMap() {
        // Returned without loading, so it may be empty; callers get the live map, not a copy.
        return vipLevels;
    }

    public WealthLevelInfo getWealthLevel(int wealthLevel) {
        if (!VestBagManager.getInstance().getService().isLevelEnabled()) {
            return new WealthLevelInfo();
        }
        if (wealthLevels.isEmpty()) {
            loadLevels();
        }
        // Shares the charm limit: wealth levels above 99 read entry 99.
        if (wealthLevel > MAX_CHARM_LEVEL) {
            wealthLevel = MAX_CHARM_LEVEL;
        }
        WealthLevelInfo wealthLevelInfo = wealthLevels.get(wealthLevel);
        return wealthLevelInfo == null ? new WealthLevelInfo() : wealthLevelInfo;
    }

    public boolean canUseGoodsLevel(int goodsUseLevel) {
        // Zero or negative requirements pass for everyone.
        if (goodsUseLevel <= 0) {
            return true;
        }
        int levelByType = LevelUtil.getLevelByType(UserManager.getInstance().getUserLevels(), 6);
        // Only users with vipState set can pass, and they need a type-6 level of at least
        // goodsUseLevel. Example: required 5 with level 7 gives true when vipState is set, and
        // false when it is not.
        if (UserManager.getInstance().getSelfUser().vipState) {
            return levelByType < goodsUseLevel ? false : true;
        }
        return false;
    }

    public void loadLevels() {
        AttrManager.getInstance().queryLevels(new ApiCallback<LevelTable>() {
            @Override
            public void onSuccess(LevelTable levelList) {
                // A null response keeps every existing map.
                if (levelList == null) {
                    return;
                }
                List<LevelTable.LevelContentBean> wealthList = levelList.wealthList;
                // Each list replaces its map only when non-empty, so a missing list keeps the old
                // entries. The list is sorted in place before insertion, and for repeated level
                // values the entry later in sorted order wins.
                if (wealthList != null && !wealthList.isEmpty()) {
                    wealthLevels.clear();
                    Collections.sort(levelList.wealthList, new LevelTable.LevelComparator());
                    for (LevelTable.LevelContentBean levelContentBean : levelList.wealthList) {
                        WealthLevelInfo wealthLevel = new WealthLevelInfo(levelContentBean);
                        wealthLevels.put(levelContentBean.level, wealthLevel);
                    }
                }
                List<LevelTable.LevelContentBean> charmList = levelList.charmList;
                if (charmList != null && !charmList.isEmpty()) {
                    charmLevels.clear();
                    Collections.sort(levelList.charmList, new LevelTable.LevelComparator());
                    for (LevelTable.LevelContentBean levelContentBean : levelList.charmList) {
                        CharmLevelInfo s = new CharmLevelInfo(levelContentBean);
                        charmLevels.put(levelContentBean.level, s);
                    }
                }
                List<LevelTable.LevelContentBean> vipLevelList = levelList.vipLevelList;
                if (vipLevelList != null && !vipLevelList.isEmpty()) {
                    vipLevels.clear();
                    Collections.sort(levelList.vipLevelList, new LevelTable.LevelComparator());
                    for (LevelTable.LevelContentBean levelContentBean : levelList.vipLevelList) {
                        VipLevelInfo lx = new VipLevelInfo(levelContentBean);
                        vipLevels.put(levelContentBean.level, lx);
                    }
                }
                List<LevelTable.LevelContentBean> giftRankLevelList = levelList.giftRankLevelList;
                if (giftRankLevelList != null && !giftRankLevelList.isEmpty()) {
                    giftRankLevels.clear();
                    Collections.sort(levelList.giftRankLevelList, new LevelTable.LevelComparator());
                    for (LevelTable.LevelContentBean levelContentBean : levelList.giftRankLevelList) {
                        LevelInfo o = new LevelInfo(levelContentBean);
                        giftRankLevels.put(levelContentBean.level, o);
                    }
                }
            }

            // Errors leave the maps as they were; if they are still empty, the next getter sends
            // the queries again.
            @Override
            public void onError(ApiException apiException) {
            }
        });
        AttrManager.getInstance().queryNobleLevels(new ApiCallback<List<LevelNobleTable>>() {
            @Override
            public void onSuccess(List<LevelNobleTable> nobleLevelItemBeans) {
                // A null or empty noble list keeps the previous noble map.
                if (nobleLevelItemBeans == null || nobleLevelItemBeans.isEmpty()) {
                    return;
                }
                nobleLevels.clear();
                Collections.sort(nobleLevelItemBeans, new LevelNobleTable.NobleLevelComparator());
                for (LevelNobleTable noItem : nobleLevelItemBeans) {
                    NobleLevelInfo nn = new NobleLevelInfo(noItem);
                    nobleLevels.put(noItem.level, nn);
                }
            }

            @Override
            public void onError(ApiException apiException) {
            }
        });
    }

    public WealthLevelInfo getWealthLevelByScore(int levelScore) {
        if (wealthLevels.isEmpty()) {
            loadLevels();
        }
        WealthLevelInfo wealthLevel = new WealthLevelInfo();
        // Same walk as in getCharmLevelByScore, applied to wealth entries.
        for (WealthLevelInfo wealthLevelInfo : wealthLevels.values()) {
            if (wealthLevelInfo.getLevelScore() == levelScore) {
                return wealthLevelInfo;
            }
            if (wealthLevelInfo.getLevelScore() >= levelScore) {
                return wealthLevel;
            }
            wealthLevel = wealthLevelInfo;
        }
        return wealthLevel;
    }

    public boolean canUseGoodsByScore(int goodsUseLevelScore) {
        // Compares against the user's level score of type 3, taken from UserManager's level list.
        return isScoreSufficient(goodsUseLevelScore, LevelUtil.getLevelScoreByType(UserManager.getInstance().getUserLevels(), 3));
    }

    public final boolean isScoreSufficient(int goodsUseLevelScore, int selfLevelScore) {
        // Equal scores count as enough: required 500 with a score of 500 gives true.
        return selfLevelScore >= goodsUseLevelScore;
    }
}
