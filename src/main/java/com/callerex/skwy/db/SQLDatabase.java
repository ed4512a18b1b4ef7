/*
 * Room database schema for sxsw_delete, the database NewDbManager builds lazily and hands out
 * through getDb. The @Database annotation lists the entity classes Room creates tables for and
 * fixes the schema version. Room generates the concrete subclass together with the bodies of the
 * abstract DAO accessors, so this class is never instantiated directly, only through
 * Room.databaseBuilder. Callers obtain a DAO from the instance returned by getDb and run their
 * queries through it. The Companion exposes a Migration object for version 1 to 2.
 */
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

import androidx.room.RoomDatabase;
import androidx.room.Database;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.jetbrains.annotations.NotNull;
import androidx.room.migration.Migration;

/**
 * Version 22 is compared with the version stored in the file on open. Because NewDbManager builds
 * this database with fallbackToDestructiveMigration, a mismatch with no migration path drops and
 * recreates every table listed here. With exportSchema false, Room writes no schema JSON file at
 * build time. Adding an entity class here without raising the version leaves existing installs
 * without that table.
 */
@Database(
        entities = {TopicTable.class, GlobalTable.class, HomeBannerTable.class, SignBannerTable.class, RechargeOptionTable.class, BackgroundTable.class, UpgradeTable.class, RandomDoorTable.class, GoodsTable.class, FriendIceTable.class, GameConfigTable.class, GoodsAttrTable.class, ActionEnterTable.class, FaceNobleTable.class, RechargeConfigTable.class, FaceTable.class, GiftTable.class, RoomTagTable.class, LevelTable.class, LevelNobleTable.class, GoldShopTable.class, GoldShopSectionTable.class, GiftWallTable.class, HomeVoiceTabTable.class, GoodsLabelTable.class, RoomRollUpdateTable.class, LuckTreeUpdateTable.class, GiftBiographyTable.class, FuncSwitchTable.class, IntegralBannerTable.class, GiftCastTable.class, VirtualNumTable.class, ContractTable.class, GiftSectionTable.class, RechargeFaqTable.class, WarOrderResourceTable.class, WarOrderLevelRewardTable.class, WarOrderPreviewTable.class, WarOrderTargetTable.class, FriendPhotoBgTable.class, ComposeShopTable.class, RoomDecorateTable.class, RoomStyleShopTable.class, WarOrderTimerTable.class, HostUrlTable.class, EventTable2.class, VerifyConfigTable.class, FirstMeetTagTable.class, RoomRocketTable.class},
        version = 22,
        exportSchema = false
)
public abstract class SQLDatabase extends RoomDatabase {
    // Abstract accessor; Room generates its body, and it is meant to be called on the instance
    // returned by NewDbManager.getDb, not on a hand-made subclass.
    @NotNull
    public abstract TopicDao topic();

    @NotNull
    public abstract GlobalDao global();

    @NotNull
    public abstract HomeBannerDao homeBanner();

    @NotNull
    public abstract SignBannerDao signBanner();

    @NotNull
    public abstract RechargeOptionDao rechargeOption();

    @NotNull
    public abstract RechargeConfigDao rechargeConfig();

    @NotNull
    public abstract BackgroundDao background();

    @NotNull
    public abstract UpgradeDao upgrade();

    @NotNull
    public abstract RandomDoorDao randomDoor();

    @NotNull
    public abstract GoodsDao goods();

    @NotNull
    public abstract GoodsAttrDao goodsAttr();

    @NotNull
    public abstract GoodsLabelDao goodsLabel();

    @NotNull
    public abstract FriendIceDao friendIce();

    @NotNull
    public abstract GameConfigDao gameConfig();

    @NotNull
    public abstract ActionEnterDao actionEnter();

    @NotNull
    public abstract FaceNobleDao faceNoble();

    @NotNull
    public abstract FaceDao face();

    @NotNull
    public abstract GiftDao gift();

    @NotNull
    public abstract GiftBiographyDao giftBiography();

    @NotNull
    public abstract GiftCastDao giftCast();

    @NotNull
    public abstract GiftWallDao giftWall();

    @NotNull
    public abstract GiftSectionDao giftSection();

    @NotNull
    public abstract RoomTagDao roomTag();

    @NotNull
    public abstract LevelDao level();

    @NotNull
    public abstract LevelNobleDao levelNoble();

    @NotNull
    public abstract GoldShopDao goldShop();

    @NotNull
    public abstract GoldShopSectionDao goldShopSection();

    @NotNull
    public abstract HomeVoiceTabDao homeVoiceTab();

    @NotNull
    public abstract RoomRollUpdateDao roomRollUpdate();

    @NotNull
    public abstract LuckTreeUpdateDao luckTreeUpdate();

    // The accessor is named funcSwitch and returns FunSwitchDao, while the entity class is
    // FuncSwitchTable, so searches by one spelling miss the others.
    @NotNull
    public abstract FunSwitchDao funcSwitch();

    @NotNull
    public abstract IntegralBannerDao integralBanner();

    @NotNull
    public abstract VirtualNumDao virtualNum();

    @NotNull
    public abstract ContractDao contract();

    @NotNull
    public abstract RechargeFaqDao rechargeFaq();

    // The WarOrder DAO accessors here and below come from one generated implementation like every
    // other accessor, so they all share this database's file, version and destructive fallback.
    @NotNull
    public abstract WarOrderResourceDao warOrderResource();

    @NotNull
    public abstract WarOrderLevelRewardDao warOrderLevelReward();

    @NotNull
    public abstract WarOrderPreviewDao warOrderPreview();

    @NotNull
    public abstract WarOrderTargetDao warOrderTarget();

    @NotNull
    public abstract FriendPhotoBgDao friendPhotoBg();

    @NotNull
    public abstract ComposeShopDao composeShop();

    @NotNull
    public abstract RoomDecorateDao roomDecorate();

    @NotNull
    public abstract RoomStyleShopDao roomStyleShop();

    @NotNull
    public abstract WarOrderTimerDao warOrderTimer();

    @NotNull
    public abstract HostUrlDao hostUrl();

    // The DAO that NewDbManager uses for countState, deleteOldestPending, deleteByState and
    // deleteAll, so changes to its queries change trimming and low-disk cleanup; its entity in the
    // list above is EventTable2.
    @NotNull
    public abstract EventDao event();

    @NotNull
    public abstract VerifyConfigDao verifyConfig();

    @NotNull
    public abstract FirstMeetTagDao firstMeetTag();

    @NotNull
    public abstract RoomRocketDao roomRocket();

    // Holds the static accessor for migration1_2, reachable from outside as SQLDatabase.Companion.
    @NotNull
    public static final Companion Companion = new Companion();
    // A Migration from version 1 to version 2. Room runs one only when it is passed to the
    // builder's addMigrations and the stored version is 1.
    @NotNull
    private static final Migration migration1_2 = new Migration(1, 2) {
        // The body runs no SQL, so applying this migration changes only the recorded version and
        // leaves the tables exactly as they were.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    // Stateless holder; its only member reads the private static migration field of the enclosing
    // class.
    public static final class Companion {
        /**
         * Returns the same Migration instance on every call.
         */
        @NotNull
        public final Migration getMigration1_2() {
            return SQLDatabase.migration1_2;
        }

        /**
         * Private, so the Companion field above is the only instance of this holder.
         */
        private Companion() {
        }
    }
}
