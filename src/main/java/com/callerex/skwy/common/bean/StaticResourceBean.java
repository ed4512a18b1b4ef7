/*
 * Gathers one StaticResourceItem subclass per resource type as public fields and keeps each type's
 * last saved version in SpHelper under a prefixed key. Each item pairs a server version
 * (currentVersion) and a payload (data) with its type key and its DAO. getLastVersion reads the
 * saved version and updateVersion writes a new one, and both build the key from
 * getStaticResourceType. Comparing getCurrentVersion with getLastVersion therefore shows whether
 * the stored version for a type matches the server's.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GameConfigTable;
import com.callerex.skwy.db.table.RoomRocketTable;
import com.callerex.skwy.db.table.RoomRollUpdateTable;

import java.util.List;

import unnamed.SpHelper;

/**
 * The answer of the "resource" request: one item per resource type (the field name), each with
 * its server version and data; the version last saved per type is kept in MMKV.
 */
public class StaticResourceBean {
    /**
     * In the item classes shown, the field name equals the type string the item returns; for
     * example, app_android holds an UpgradeInfoBean whose type is app_android.
     */
    public UpgradeInfoBean app_android;
    public ActivityOpenBean entrance;
    public RoomRollBean turntable_room_context;
    public BannerSignBean banner_sign;
    public GoldShopSectionBean gold_shop_section;
    public HomeBannerBean banner;
    public SourceGiftSection gift_section;
    public BackgroundResourceBean background;
    public GoldShopBean gold_shop;
    public GlobalBean global;
    public LuckTreeUpdateBean wt_show_goods_update;
    public RocketBean rocket;
    public HomeVoiceTabBean voice_classify;
    public WarOrderLevelRewardBean battle_level_reward;
    public SourceContractBean contract;
    public IntegralUpdateBean lucky_house;
    public WarOrderResourceBean battle_resource_info;
    public RechargeConfigBean recharge_platform_config;
    public NobleFaceBean noble_emoticon;
    public WarOrderPreviewResourceBean battle_package_preview;
    public ComposeShopBean compose_shop;
    public VirtualSourceBean virtual_segment;
    public RoomDecorateStoreSource room_style_shop;
    public FaceBean face;
    public GameBean game;
    public GiftListBean gift;
    public TopicListBean talk;
    public GoodsBean goods;
    public GoodsLabelBean label;
    public LevelBean level;
    public FriendPhotoBgBean friend_group_pic_new;
    public GoodsAttrListBean goods_attr;
    public GiftBiographyBean goods_lock;
    public ShopNewBean goods_shop;
    public GiftWallBean goods_wall;
    public NobleLevelBean nobility_level;
    public FuncSwitchBean list_switch;
    public WarOrderTargetUrlBean target_url;
    public RoomStyleConfigSource room_style;
    public FriendIceBean emoticon_list;
    public GiftCastBean goods_cast_list;
    public VerifyConfigBean valid_scene_config;
    public RandomDoorBean voice_random_v2;
    public RoomTypeTagBean voice_type_v3_section;
    public IntegralBannerBean banner_integral;
    public RechargeListBean recharge_android;
    public RechargeFaqBean recharge_faq;

    /**
     * This is the prefix for the saved-version key; for the type rocket the full key is
     * STATIC_RESOURCE_VERSION_rocket.
     */
    private static final String KEY_VERSION = "STATIC_RESOURCE_VERSION_";

    /**
     * Falls back to an empty string when nothing was saved for resourceType, so a type never saved
     * differs from any non-empty server version.
     */
    public static String getLastVersion(String resourceType) {
        return SpHelper.getString(KEY_VERSION + resourceType, "");
    }

    /**
     * Base class for each resource item. Subclasses supply only the type key and the DAO, while
     * the version and data fields are public and are set from outside.
     */
    public abstract static class StaticResourceItem<T> {
        /**
         * Null until it is assigned; this is the version that goes with data.
         */
        public String currentVersion;
        public T data;

        /**
         * This string names the item and builds its version key, so changing it makes
         * getLastVersion read a different key and lose the saved version.
         */
        public abstract String getStaticResourceType();

        /**
         * May return null, as ShopNewBean does.
         */
        public abstract BaseDao getDao();

        public String getCurrentVersion() {
            return currentVersion;
        }

        public T getData() {
            return data;
        }

        /**
         * Delegates to the static lookup with this item's type, so all items of the same type
         * share one saved version.
         */
        public String getLastVersion() {
            return StaticResourceBean.getLastVersion(getStaticResourceType());
        }

        /**
         * Writes newVersion under the same key that getLastVersion reads.
         */
        public void updateVersion(String newVersion) {
            SpHelper.putString(KEY_VERSION + getStaticResourceType(), newVersion);
        }
    }

    /**
     * A nested item for turntable_room_context rows, stored through the roomRollUpdate DAO.
     */
    public static class RoomRollBean extends StaticResourceItem<List<RoomRollUpdateTable>> {
        @Override
        public String getStaticResourceType() {
            return "turntable_room_context";
        }

        @Override
        public BaseDao getDao() {
            return NewDbManager.INSTANCE.getDb().roomRollUpdate();
        }
    }

    /**
     * A nested item for rocket rows, stored through the roomRocket DAO.
     */
    public static class RocketBean extends StaticResourceItem<List<RoomRocketTable>> {
        @Override
        public String getStaticResourceType() {
            return "rocket";
        }

        @Override
        public BaseDao getDao() {
            return NewDbManager.INSTANCE.getDb().roomRocket();
        }
    }

    /**
     * A nested item for game rows, stored through the gameConfig DAO.
     */
    public static class GameBean extends StaticResourceItem<List<GameConfigTable>> {
        @Override
        public String getStaticResourceType() {
            return "game";
        }

        @Override
        public BaseDao getDao() {
            return NewDbManager.INSTANCE.getDb().gameConfig();
        }
    }
}
