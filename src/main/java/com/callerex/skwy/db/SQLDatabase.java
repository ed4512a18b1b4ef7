package com.callerex.skwy.db;

import com.callerex.skwy.db.dao.ActionEnterDao;
import com.callerex.skwy.db.dao.BackgroundDao;
import com.callerex.skwy.db.dao.ComposeShopDao;
import com.callerex.skwy.db.dao.ContractDao;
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
import com.callerex.skwy.db.table.ActionEnterTable;
import com.callerex.skwy.db.table.BackgroundTable;
import com.callerex.skwy.db.table.ComposeShopTable;
import com.callerex.skwy.db.table.ContractTable;
import com.callerex.skwy.db.table.EventTable2;
import com.callerex.skwy.db.table.FaceNobleTable;
import com.callerex.skwy.db.table.FaceTable;
import com.callerex.skwy.db.table.FirstMeetTagTable;
import com.callerex.skwy.db.table.FriendIceTable;
import com.callerex.skwy.db.table.FriendPhotoBgTable;
import com.callerex.skwy.db.table.FuncSwitchTable;
import com.callerex.skwy.db.table.GameConfigTable;
import com.callerex.skwy.db.table.GiftBiographyTable;
import com.callerex.skwy.db.table.GiftCastTable;
import com.callerex.skwy.db.table.GiftSectionTable;
import com.callerex.skwy.db.table.GiftTable;
import com.callerex.skwy.db.table.GiftWallTable;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.db.table.GoldShopSectionTable;
import com.callerex.skwy.db.table.GoldShopTable;
import com.callerex.skwy.db.table.GoodsAttrTable;
import com.callerex.skwy.db.table.GoodsLabelTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.HomeBannerTable;
import com.callerex.skwy.db.table.HomeVoiceTabTable;
import com.callerex.skwy.db.table.HostUrlTable;
import com.callerex.skwy.db.table.IntegralBannerTable;
import com.callerex.skwy.db.table.LevelNobleTable;
import com.callerex.skwy.db.table.LevelTable;
import com.callerex.skwy.db.table.LuckTreeUpdateTable;
import com.callerex.skwy.db.table.RandomDoorTable;
import com.callerex.skwy.db.table.RechargeConfigTable;
import com.callerex.skwy.db.table.RechargeFaqTable;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.db.table.RoomDecorateTable;
import com.callerex.skwy.db.table.RoomRocketTable;
import com.callerex.skwy.db.table.RoomRollUpdateTable;
import com.callerex.skwy.db.table.RoomStyleShopTable;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.db.table.SignBannerTable;
import com.callerex.skwy.db.table.TopicTable;
import com.callerex.skwy.db.table.UpgradeTable;
import com.callerex.skwy.db.table.VerifyConfigTable;
import com.callerex.skwy.db.table.VirtualNumTable;
import com.callerex.skwy.db.table.WarOrderLevelRewardTable;
import com.callerex.skwy.db.table.WarOrderPreviewTable;
import com.callerex.skwy.db.table.WarOrderResourceTable;
import com.callerex.skwy.db.table.WarOrderTargetTable;
import com.callerex.skwy.db.table.WarOrderTimerTable;

import unnamed.BaseDatabase;
import unnamed.DatabaseDef;
import unnamed.DbConnection;
import unnamed.NonNull2;
import unnamed.SchemaMigration;

/**
 * Database opened by NewDbManager under the name sxsw_delete, with its schema at version 22.
 * Changing the entity list or any entity's columns needs a version change here. Callers reach it
 * through NewDbManager.getDb(), which builds it on first use.
 */
@DatabaseDef(
        entities = {TopicTable.class, GlobalTable.class, HomeBannerTable.class, SignBannerTable.class, RechargeOptionTable.class, BackgroundTable.class, UpgradeTable.class, RandomDoorTable.class, GoodsTable.class, FriendIceTable.class, GameConfigTable.class, GoodsAttrTable.class, ActionEnterTable.class, FaceNobleTable.class, RechargeConfigTable.class, FaceTable.class, GiftTable.class, RoomTagTable.class, LevelTable.class, LevelNobleTable.class, GoldShopTable.class, GoldShopSectionTable.class, GiftWallTable.class, HomeVoiceTabTable.class, GoodsLabelTable.class, RoomRollUpdateTable.class, LuckTreeUpdateTable.class, GiftBiographyTable.class, FuncSwitchTable.class, IntegralBannerTable.class, GiftCastTable.class, VirtualNumTable.class, ContractTable.class, GiftSectionTable.class, RechargeFaqTable.class, WarOrderResourceTable.class, WarOrderLevelRewardTable.class, WarOrderPreviewTable.class, WarOrderTargetTable.class, FriendPhotoBgTable.class, ComposeShopTable.class, RoomDecorateTable.class, RoomStyleShopTable.class, WarOrderTimerTable.class, HostUrlTable.class, EventTable2.class, VerifyConfigTable.class, FirstMeetTagTable.class, RoomRocketTable.class},
        version = 22,
        exportSchema = false
)
public abstract class SQLDatabase extends BaseDatabase {
    // Each accessor returns the DAO for one of the listed entities. All are declared non-null.
    @NonNull2
    public abstract TopicDao topic();

    @NonNull2
    public abstract GlobalDao global();

    @NonNull2
    public abstract HomeBannerDao homeBanner();

    @NonNull2
    public abstract SignBannerDao signBanner();

    @NonNull2
    public abstract RechargeOptionDao rechargeOption();

    @NonNull2
    public abstract RechargeConfigDao rechargeConfig();

    @NonNull2
    public abstract BackgroundDao background();

    @NonNull2
    public abstract UpgradeDao upgrade();

    @NonNull2
    public abstract RandomDoorDao randomDoor();

    @NonNull2
    public abstract GoodsDao goods();

    @NonNull2
    public abstract GoodsAttrDao goodsAttr();

    @NonNull2
    public abstract GoodsLabelDao goodsLabel();

    @NonNull2
    public abstract FriendIceDao friendIce();

    @NonNull2
    public abstract GameConfigDao gameConfig();

    @NonNull2
    public abstract ActionEnterDao actionEnter();

    @NonNull2
    public abstract FaceNobleDao faceNoble();

    @NonNull2
    public abstract FaceDao face();

    @NonNull2
    public abstract GiftDao gift();

    @NonNull2
    public abstract GiftBiographyDao giftBiography();

    @NonNull2
    public abstract GiftCastDao giftCast();

    @NonNull2
    public abstract GiftWallDao giftWall();

    @NonNull2
    public abstract GiftSectionDao giftSection();

    @NonNull2
    public abstract RoomTagDao roomTag();

    @NonNull2
    public abstract LevelDao level();

    @NonNull2
    public abstract LevelNobleDao levelNoble();

    @NonNull2
    public abstract GoldShopDao goldShop();

    @NonNull2
    public abstract GoldShopSectionDao goldShopSection();

    @NonNull2
    public abstract HomeVoiceTabDao homeVoiceTab();

    @NonNull2
    public abstract RoomRollUpdateDao roomRollUpdate();

    @NonNull2
    public abstract LuckTreeUpdateDao luckTreeUpdate();

    @NonNull2
    public abstract FunSwitchDao funcSwitch();

    @NonNull2
    public abstract IntegralBannerDao integralBanner();

    @NonNull2
    public abstract VirtualNumDao virtualNum();

    @NonNull2
    public abstract ContractDao contract();

    @NonNull2
    public abstract RechargeFaqDao rechargeFaq();

    @NonNull2
    public abstract WarOrderResourceDao warOrderResource();

    @NonNull2
    public abstract WarOrderLevelRewardDao warOrderLevelReward();

    @NonNull2
    public abstract WarOrderPreviewDao warOrderPreview();

    @NonNull2
    public abstract WarOrderTargetDao warOrderTarget();

    @NonNull2
    public abstract FriendPhotoBgDao friendPhotoBg();

    @NonNull2
    public abstract ComposeShopDao composeShop();

    @NonNull2
    public abstract RoomDecorateDao roomDecorate();

    @NonNull2
    public abstract RoomStyleShopDao roomStyleShop();

    @NonNull2
    public abstract WarOrderTimerDao warOrderTimer();

    @NonNull2
    public abstract HostUrlDao hostUrl();

    // NewDbManager uses this DAO for count-based trimming and, on low disk, deletes all of its
    // rows. Data kept here must tolerate being dropped at any open.
    @NonNull2
    public abstract EventDao event();

    @NonNull2
    public abstract VerifyConfigDao verifyConfig();

    @NonNull2
    public abstract FirstMeetTagDao firstMeetTag();

    @NonNull2
    public abstract RoomRocketDao roomRocket();

    @NonNull2
    public static final Companion Companion = new Companion();
    // Migration from version 1 to 2 with an empty body: the two schemas are treated as identical
    // on disk.
    @NonNull2
    private static final SchemaMigration migration1_2 = new SchemaMigration(1, 2) {
        @Override
        public void migrate(DbConnection database) {
        }
    };

    // Static holder giving access to migration1_2. Its private constructor leaves the Companion
    // field as the only instance.
    public static final class Companion {
        @NonNull2
        public final SchemaMigration getMigration1_2() {
            return SQLDatabase.migration1_2;
        }

        private Companion() {
        }
    }
}
