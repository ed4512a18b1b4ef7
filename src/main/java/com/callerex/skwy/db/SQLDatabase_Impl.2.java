package com.callerex.skwy.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.ChannelResult;
import unnamed.DatabaseConfiguration;
import unnamed.MigrationHelper;
import unnamed.NonNull;
import unnamed.RoomDatabase;
import unnamed.RoomOpenHelper;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;

// Supplies the open helper for the database: the schema creation and teardown scripts,
// the callbacks, and the check that each table matches its expected layout.
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabase_Impl extends SQLDatabase {

  // Builds the open helper for this database. The RoomOpenHelper wraps the delegate below, and the
  // SupportOpenHelper that config.factory returns drives it. Every callback in the delegate runs
  // against the database that helper opens, so nothing here opens or closes the file directly.
  @Override
  @NonNull
  public SupportOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with 22 and, at its closing line, with two hash strings. The creation
    // scripts, the teardown list, the validation checks and the hash row written at the end of
    // createAllTables all describe one layout. Changing any table, column or index in one of these
    // places without changing the others leaves them out of step.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(22) {
      @Override
      public void createAllTables(@NonNull final SupportDatabase db) {
        // groupName is a TEXT primary key declared NOT NULL. SQLite lets a non-INTEGER primary key
        // column hold NULL unless NOT NULL is written, so this constraint is what keeps a row
        // keyed by null out of the table. The same rule applies to every TEXT key below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopicTable` (`groupName` TEXT NOT NULL, `color` TEXT, `talkList` TEXT, PRIMARY KEY(`groupName`))");
        // Every setting column here is nullable TEXT except voice_tip_switch, which is INTEGER NOT
        // NULL. An insert may therefore leave any column null except that one, and a row without
        // it is rejected. With AUTOINCREMENT, an id freed by a delete is never handed out again,
        // so ids keep rising across deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contract_type` TEXT, `recharge_contact_desc` TEXT, `friend_integral_level` TEXT, `extract_goods_type` TEXT, `conversion_goods_type` TEXT, `conversion_proportion` TEXT, `recommend_friend_message` TEXT, `user_ban_time` TEXT, `patrol_ban_time` TEXT, `hand_painted_max_num` TEXT, `hand_painted_min_num` TEXT, `stealth_switch` TEXT, `pull_global_notice_config` TEXT, `corp_id` TEXT, `feedback_url` TEXT, `voice_tip_switch` INTEGER NOT NULL, `voice_tip_content` TEXT, `recharge_limit` TEXT, `user_friend_request_cycle` TEXT, `app_channel_custom_function` TEXT, `fake_nobility_super_data` TEXT, `withdraw_html` TEXT, `link_server_address` TEXT, `ry_remote_message` TEXT, `user_info_package_icon` TEXT, `extract_coin_name` TEXT, `extract_state_name` TEXT, `extract_account_id_name` TEXT, `extract_account_page_name` TEXT)");
        // `index` is a keyword in SQLite, so it is quoted with backticks. Without them this
        // statement fails to parse. The same applies to `desc` and `key` in later tables, and any
        // new statement touching these columns needs the same quoting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeBannerTable` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This table has the same six columns as HomeBannerTable and IntegralBannerTable. They are
        // still separate tables, so the same id may appear in each, and a column added to one is
        // not added to the others.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SignBannerTable` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is a TEXT key, while all the amounts and flags are INTEGER NOT NULL. An insert must
        // supply every one of them, and only platformType and the two trailing TEXT columns may be
        // null. rechargeExtraGoodsInfoList holds its whole list as a single string per row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RechargeOptionTable` (`id` TEXT NOT NULL, `balance` INTEGER NOT NULL, `balanceType` INTEGER NOT NULL, `currentPrice` INTEGER NOT NULL, `index` INTEGER NOT NULL, `originalPrice` INTEGER NOT NULL, `platformType` TEXT, `rewardBalance` INTEGER NOT NULL, `rechargeType` INTEGER NOT NULL, `state` INTEGER NOT NULL, `showState` INTEGER NOT NULL, `rechargeExtraGoodsInfoList` TEXT, `rechargeBackgroundUrl` TEXT, PRIMARY KEY(`id`))");
        // IF NOT EXISTS matches by name only. If an index with this name already exists over other
        // columns, it is kept as it is, and only the index check in onValidateSchema notices the
        // difference. The name here must equal the one listed there.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RechargeOptionTable_showState` ON `RechargeOptionTable` (`showState`)");
        // Each of the three lists is stored whole in one TEXT column, so the table keeps one
        // string per list per row. The database does not enforce a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BackgroundTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `splashBackList` TEXT, `roomBgList` TEXT, `userDetailBackList` TEXT)");
        // versionCode is the only INTEGER primary key column, so SQLite makes it an alias for the
        // rowid, even in this table-constraint form. Inserting a versionCode that already exists
        // conflicts instead of adding a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UpgradeTable` (`versionCode` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `appUrl` TEXT, `appVersionId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `fileName` TEXT, `state` INTEGER NOT NULL, `versionDesc` TEXT, `versionName` TEXT, `versionType` INTEGER NOT NULL, PRIMARY KEY(`versionCode`))");
        // `desc` is quoted because DESC is a keyword. startTime and endTime are both INTEGER NOT
        // NULL, but nothing in the schema requires one to come before the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RandomDoorTable` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `tag` TEXT, `name` TEXT, `desc` TEXT, `state` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // goodsId is the INTEGER primary key, so one row is kept per goods. Fourteen INTEGER
        // columns are NOT NULL and must be supplied on every insert. goodsConsumeLevelInfoBeanList
        // and giftBannerInfo hold nested data as single TEXT values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsTable` (`goodsId` INTEGER NOT NULL, `goodsIoc` TEXT, `goodsResource` TEXT, `goodsResourceAnimation` TEXT, `goodsResourceWap` TEXT, `goodsName` TEXT, `createTime` INTEGER NOT NULL, `goodsState` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `goodsGrade` INTEGER NOT NULL, `goodsWorth` INTEGER NOT NULL, `goodsDelivery` INTEGER NOT NULL, `goodsNoticeType` INTEGER NOT NULL, `goodsCurrentType` INTEGER NOT NULL, `goodsDesc` TEXT, `goodsSecondName` TEXT, `goodsSecondNameState` INTEGER NOT NULL, `goodsShowSort` INTEGER NOT NULL, `goodsShowType` INTEGER NOT NULL, `handPaintedStatus` INTEGER NOT NULL, `labelId` TEXT, `heartBeatWorth` INTEGER NOT NULL, `resourcePreload` INTEGER NOT NULL, `goodsConsumeLevelInfoBeanList` TEXT, `giftBannerInfo` TEXT, PRIMARY KEY(`goodsId`))");
        // Column order in a composite index matters: (goodsId, goodsType) is ordered by goodsId
        // first. The check in onValidateSchema lists the same two columns in the same order, each
        // ASC, and must keep doing so.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GoodsTable_goodsId_goodsType` ON `GoodsTable` (`goodsId`, `goodsType`)");
        // The key is a TEXT id. type, time, state and showType are INTEGER NOT NULL, and pic and
        // title may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FriendIceTable` (`id` TEXT NOT NULL, `pic` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `state` INTEGER NOT NULL, `title` TEXT, `showType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // gameId is an INTEGER primary key, so it aliases the rowid and holds one row per game.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameConfigTable` (`gameId` INTEGER NOT NULL, `gameIcon` TEXT, `gameName` TEXT, PRIMARY KEY(`gameId`))");
        // goodsId is not unique here, so one goods can have many attribute rows. No foreign key
        // ties it to GoodsTable, so deleting a goods row leaves its attribute rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsAttrTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsAttrId` INTEGER NOT NULL, `goodsAttrVal` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL)");
        // This index is on goodsId alone, not UNIQUE, to match the many-rows-per-goods layout
        // above.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GoodsAttrTable_goodsId` ON `GoodsAttrTable` (`goodsId`)");
        // id is an INTEGER primary key without AUTOINCREMENT. Unlike the AUTOINCREMENT tables, the
        // largest id can be reused after that row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActionEnterTable` (`id` INTEGER NOT NULL, `homeEnter` TEXT, `roomHomeEnter` TEXT, `roomFuncMenuEnter` TEXT, `roomRoomBlessingBag` TEXT, `roomRoomWonderfulActivities` TEXT, PRIMARY KEY(`id`))");
        // name is the key here. FaceTable keeps the same data under a generated id instead, and
        // also has no isNoble column, which is NOT NULL here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FaceNobleTable` (`name` TEXT NOT NULL, `icon` TEXT, `description` TEXT, `isNoble` INTEGER NOT NULL, `faceResourceInfoList` TEXT, PRIMARY KEY(`name`))");
        // The two tag lists are stored as nullable TEXT under an INTEGER key that aliases the
        // rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RechargeConfigTable` (`id` INTEGER NOT NULL, `weixinTags` TEXT, `alipayTags` TEXT, PRIMARY KEY(`id`))");
        // name is nullable and not a key in this table, so duplicate and null names are both
        // allowed. In FaceNobleTable, name is the NOT NULL primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FaceTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `icon` TEXT, `description` TEXT, `faceResourceInfoList` TEXT)");
        // goods holds the whole list for one send type as a single TEXT value. sortNum is NOT
        // NULL, so every row must carry it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftTable` (`goodsSendTypeId` INTEGER NOT NULL, `goodsSendTypeIoc` TEXT, `sortNum` INTEGER NOT NULL, `goodsSendShowScene` TEXT, `goodsSendTypeName` TEXT, `goods` TEXT, PRIMARY KEY(`goodsSendTypeId`))");
        // `index` is quoted for the keyword reason given above. tagInfoBeans holds its list as one
        // TEXT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomTagTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomType` INTEGER NOT NULL, `name` TEXT, `index` INTEGER NOT NULL, `roomTypeSection` INTEGER NOT NULL, `roomTypeGroupId` INTEGER NOT NULL, `roomTypeGroupName` TEXT, `roomTypeGroupTabName` TEXT, `tagInfoBeans` TEXT)");
        // Each of the four level lists is stored whole in one nullable TEXT column per row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LevelTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wealthList` TEXT, `charmList` TEXT, `vipLevelList` TEXT, `giftRankLevelList` TEXT)");
        // level is the primary key, so there is one row per level. levelType and levelScore must
        // be supplied on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LevelNobleTable` (`level` INTEGER NOT NULL, `levelType` INTEGER NOT NULL, `levelScore` INTEGER NOT NULL, `levelName` TEXT, `levelResource` TEXT, `levelResourceV2` TEXT, `levelResourceShareJson` TEXT, PRIMARY KEY(`level`))");
        // GoldShopTable and GoldShopSectionTable are separate tables with identical columns, both
        // keyed by goodsId. A change to one is not carried to the other, so the two scripts and
        // both checks need changing together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoldShopTable` (`goodsId` INTEGER NOT NULL, `consumeGoodsId` INTEGER NOT NULL, `consumeGoodsNum` INTEGER NOT NULL, `consumeGoodsType` INTEGER NOT NULL, `goodsEndTime` INTEGER NOT NULL, `goodsExpireTime` INTEGER NOT NULL, `goodsGif` TEXT, `goodsGrade` INTEGER NOT NULL, `goodsName` TEXT, `goodsPic` TEXT, `goodsShopId` INTEGER NOT NULL, `goodsStartTime` INTEGER NOT NULL, `goodsSvg` TEXT, `goodsType` INTEGER NOT NULL, `goodsUpState` INTEGER NOT NULL, `labelId` TEXT, `sortNum` INTEGER NOT NULL, `shopSectionType` INTEGER NOT NULL, PRIMARY KEY(`goodsId`))");
        // The layout is identical to GoldShopTable, but the rows live apart. The same goodsId can
        // exist once in each table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoldShopSectionTable` (`goodsId` INTEGER NOT NULL, `consumeGoodsId` INTEGER NOT NULL, `consumeGoodsNum` INTEGER NOT NULL, `consumeGoodsType` INTEGER NOT NULL, `goodsEndTime` INTEGER NOT NULL, `goodsExpireTime` INTEGER NOT NULL, `goodsGif` TEXT, `goodsGrade` INTEGER NOT NULL, `goodsName` TEXT, `goodsPic` TEXT, `goodsShopId` INTEGER NOT NULL, `goodsStartTime` INTEGER NOT NULL, `goodsSvg` TEXT, `goodsType` INTEGER NOT NULL, `goodsUpState` INTEGER NOT NULL, `labelId` TEXT, `sortNum` INTEGER NOT NULL, `shopSectionType` INTEGER NOT NULL, PRIMARY KEY(`goodsId`))");
        // The three gift lists are each one nullable TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftWallTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `baseGiftList` TEXT, `notifyGiftList` TEXT, `highGiftList` TEXT)");
        // tagId is a TEXT key, while tagParentId is INTEGER NOT NULL. Values compared between the
        // two columns go through SQLite's type-affinity rules.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeVoiceTabTable` (`tagId` TEXT NOT NULL, `tagColor` TEXT, `tagIndex` INTEGER NOT NULL, `tagName` TEXT, `tagParentId` INTEGER NOT NULL, `tagShowType` INTEGER NOT NULL, PRIMARY KEY(`tagId`))");
        // The key is TEXT, as are the labelId columns in GoodsTable and the shop tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsLabelTable` (`id` TEXT NOT NULL, `labelIcon` TEXT, `labelName` TEXT, PRIMARY KEY(`id`))");
        // id is a TEXT key. goodsPosition and goodsWorth must be given on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomRollUpdateTable` (`id` TEXT NOT NULL, `goodsIco` TEXT, `goodsName` TEXT, `goodsPosition` INTEGER NOT NULL, `goodsWorth` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // goodsId is the key, so each goods appears at most once. The other five INTEGER columns
        // are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LuckTreeUpdateTable` (`goodsId` INTEGER NOT NULL, `goodsIco` TEXT, `goodsName` TEXT, `position` INTEGER NOT NULL, `goodsWorth` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `num` INTEGER NOT NULL, `goldTokenNum` INTEGER NOT NULL, PRIMARY KEY(`goodsId`))");
        // goodsId is not unique, so several lock levels can be stored for one goods. There is no
        // foreign key to GoodsTable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftBiographyTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsId` INTEGER NOT NULL, `lockLevel` INTEGER NOT NULL, `lockDesc` TEXT, `lockNum` INTEGER NOT NULL)");
        // This is a non-unique index on goodsId, matching the many-rows-per-goods layout.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GiftBiographyTable_goodsId` ON `GiftBiographyTable` (`goodsId`)");
        // `key` is quoted because KEY is a keyword. Each key appears once, with a NOT NULL integer
        // state.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FuncSwitchTable` (`key` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // These are the same six columns as the other two banner tables, quoted the same way, and
        // kept apart from them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IntegralBannerTable` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `pic` TEXT, `state` INTEGER NOT NULL, `targetUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both cast lists are single nullable TEXT values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftCastTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopGiftCastList` TEXT, `packageGiftCastList` TEXT)");
        // This is a single nullable TEXT column under a generated id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VirtualNumTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `segmentTags` TEXT)");
        // goodsId and contractType are plain NOT NULL columns, so many rows can share either
        // value. relationship is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContractTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contractGoodsId` INTEGER NOT NULL, `contractType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `worthNum` INTEGER NOT NULL, `relationship` TEXT)");
        // contractType and goodsId get two separate single-column indexes, not one composite
        // index. The check in onValidateSchema expects exactly these two.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContractTable_contractType` ON `ContractTable` (`contractType`)");
        // This is the second of the two independent indexes on ContractTable.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContractTable_goodsId` ON `ContractTable` (`goodsId`)");
        // The columns are identical to GiftTable but stored separately, so the same
        // goodsSendTypeId may exist in both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftSectionTable` (`goodsSendTypeId` INTEGER NOT NULL, `goodsSendTypeIoc` TEXT, `sortNum` INTEGER NOT NULL, `goodsSendShowScene` TEXT, `goodsSendTypeName` TEXT, `goods` TEXT, PRIMARY KEY(`goodsSendTypeId`))");
        // title and `desc` are both nullable. `desc` is quoted because DESC is a keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RechargeFaqTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `desc` TEXT)");
        // This table has 42 columns: the generated id and 41 nullable TEXT values. Any of them can
        // be left null on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarOrderResourceTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `btl_home_bg_pic` TEXT, `btl_home_brdr_pic` TEXT, `btl_home_val_btn_pic` TEXT, `btl_home_lv_btn_pic` TEXT, `btl_val_prog_clr` TEXT, `btl_val_prog_active_clr` TEXT, `btl_val_font_clr` TEXT, `btl_lv_font_clr` TEXT, `btl_title_norm_pic` TEXT, `btl_title_high_unlock_pic` TEXT, `btl_title_high_lock_pic` TEXT, `btl_rew_item_norm_pic` TEXT, `btl_rew_item_high_pic` TEXT, `btl_rew_norm_pic` TEXT, `btl_rew_norm_active_pic` TEXT, `btl_rew_high_pic` TEXT, `btl_rew_high_active_pic` TEXT, `btl_lv_bg_pic` TEXT, `btl_lv_bg_unlock_pic` TEXT, `btl_rew_preview_pic` TEXT, `btl_home_bottom_mask_pic` TEXT, `btl_home_content_pic` TEXT, `btl_rcv_all_btn_lock_pic` TEXT, `btl_rcv_all_btn_unlock_pic` TEXT, `btl_type_buy_btn_lock_pic` TEXT, `btl_type_buy_btn_unlock_pic` TEXT, `btl_task_item_pic` TEXT, `btl_task_item_high_pic` TEXT, `btl_task_tgt_btn_pic` TEXT, `btl_pkg_det_pic` TEXT, `btl_pkg_buy_btn_pic` TEXT, `btl_lv_buy_pic` TEXT, `btl_lv_buy_inc_btn_pic` TEXT, `btl_lv_buy_dec_btn_pic` TEXT, `btl_lv_buy_submit_btn_pic` TEXT, `btl_lv_buy_submit_font_clr` TEXT, `btl_lv_buy_prog_pic` TEXT, `btl_high_rew_lock_pic` TEXT, `btl_pkg_buy_bg_clr` TEXT, `btl_pkg_buy_bg_unlock_clr` TEXT, `btl_desc` TEXT)");
        // battleId is nullable TEXT and level is INTEGER NOT NULL. Nothing makes the pair unique,
        // so the same battleId and level can repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarOrderLevelRewardTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `battleId` TEXT, `level` INTEGER NOT NULL, `rewards` TEXT, `advanceRewards` TEXT)");
        // id is a TEXT key. sort and createTime are INTEGER NOT NULL, and `desc` is quoted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarOrderPreviewTable` (`id` TEXT NOT NULL, `bgPic` TEXT, `desc` TEXT, `goodsPic` TEXT, `levelDesc` TEXT, `levelPic` TEXT, `sort` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // targetKey is the TEXT key, and the URL and name beside it may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarOrderTargetTable` (`targetKey` TEXT NOT NULL, `targetUrl` TEXT, `targetName` TEXT, PRIMARY KEY(`targetKey`))");
        // The key is TEXT. The time columns and type are INTEGER NOT NULL, and backgrounds holds
        // its list as one TEXT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FriendPhotoBgTable` (`id` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `groupName` TEXT, `type` INTEGER NOT NULL, `backgrounds` TEXT, PRIMARY KEY(`id`))");
        // This non-unique index on type allows many rows per type.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FriendPhotoBgTable_type` ON `FriendPhotoBgTable` (`type`)");
        // This table has the same columns as GoldShopTable, but here goodsShopId is the primary
        // key and goodsId is only a NOT NULL column. Several rows may share a goodsId here, while
        // GoldShopTable allows one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ComposeShopTable` (`goodsShopId` INTEGER NOT NULL, `consumeGoodsId` INTEGER NOT NULL, `consumeGoodsNum` INTEGER NOT NULL, `consumeGoodsType` INTEGER NOT NULL, `goodsEndTime` INTEGER NOT NULL, `goodsGif` TEXT, `goodsGrade` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsName` TEXT, `goodsPic` TEXT, `goodsExpireTime` INTEGER NOT NULL, `goodsStartTime` INTEGER NOT NULL, `goodsSvg` TEXT, `goodsType` INTEGER NOT NULL, `goodsUpState` INTEGER NOT NULL, `labelId` TEXT, `sortNum` INTEGER NOT NULL, `shopSectionType` INTEGER NOT NULL, PRIMARY KEY(`goodsShopId`))");
        // createTime is TEXT and nullable here, while the other tables store createTime as INTEGER
        // NOT NULL. Values here sort and compare as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomDecorateTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomStylePackageId` INTEGER NOT NULL, `roomStylePackageType` INTEGER NOT NULL, `roomStyleEquityType` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsType` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `state` INTEGER NOT NULL, `createTime` TEXT, `roomStyleKitBeanList` TEXT)");
        // This is a non-unique index on roomStylePackageId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoomDecorateTable_roomStylePackageId` ON `RoomDecorateTable` (`roomStylePackageId`)");
        // This is a non-unique index on goodsId, separate from the package index above.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoomDecorateTable_goodsId` ON `RoomDecorateTable` (`goodsId`)");
        // The composite index puts roomStyleEquityType first and roomStylePackageType second. Its
        // check in onValidateSchema lists the two in this same order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoomDecorateTable_roomStyleEquityType_roomStylePackageType` ON `RoomDecorateTable` (`roomStyleEquityType`, `roomStylePackageType`)");
        // shopType is INTEGER NOT NULL, and the classification list is one TEXT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomStyleShopTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopType` INTEGER NOT NULL, `shopGoodsClassificationInfoBeanList` TEXT)");
        // userId is the primary key, so one timer row is kept per user. All four time counters
        // must be given on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarOrderTimerTable` (`userId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `onlineTime` INTEGER NOT NULL, `cpInRoomTime` INTEGER NOT NULL, `onMicTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // urlName is the TEXT key and urlValue may be null, so a name can be stored with no value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HostUrlTable` (`urlName` TEXT NOT NULL, `urlValue` TEXT, PRIMARY KEY(`urlName`))");
        // _id uses AUTOINCREMENT, so ids only ever increase and are never reused. Ordering by _id
        // therefore follows insertion order. state is INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventTable2` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jsonStr` TEXT, `state` INTEGER NOT NULL)");
        // sceneName is NOT NULL as well as the key sceneKey. An insert without a scene name is
        // rejected. The four check flags and the strategy type must also be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VerifyConfigTable` (`sceneKey` TEXT NOT NULL, `sceneName` TEXT NOT NULL, `unPassProcessStrategyType` INTEGER NOT NULL, `deviceCheck` INTEGER NOT NULL, `faceCheck` INTEGER NOT NULL, `idCardCheck` INTEGER NOT NULL, `mobileCheck` INTEGER NOT NULL, PRIMARY KEY(`sceneKey`))");
        // `key` is quoted and is the AUTOINCREMENT id. The pair of user ids is not a key, so the
        // same pair can appear in more than one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FirstMeetTagTable` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selfUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `overTime` INTEGER NOT NULL, `giftBagIsGet` INTEGER NOT NULL, `giftIsPlay` INTEGER NOT NULL, `goodsPic` TEXT, `joinTipIsShow` INTEGER NOT NULL)");
        // The index is on (userId, selfUserId) in that order and is not UNIQUE, so duplicate pairs
        // are allowed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FirstMeetTagTable_userId_selfUserId` ON `FirstMeetTagTable` (`userId`, `selfUserId`)");
        // _id uses AUTOINCREMENT. enable and triggerValue are NOT NULL, while resource and levels
        // hold TEXT that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomRocketTable` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enable` INTEGER NOT NULL, `triggerValue` INTEGER NOT NULL, `resource` TEXT, `levels` TEXT)");
        // The identity table is created only after every data table and index. If an earlier
        // statement throws, control never reaches this statement or the insert below it, so no
        // hash row is written for a half-built schema. The name has no backticks and is not a
        // keyword, so none are needed.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same string passed first to RoomOpenHelper where the delegate is
        // closed. When any statement in createAllTables changes, both copies change together.
        // INSERT OR REPLACE on a fixed id keeps room_master_table at exactly one row. That matters
        // because dropAllTables never drops this table, so a later run of createAllTables
        // overwrites the row instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c987abf6a48fa8fa17de9cc8aecfc5bf')");
      }

      // This drops the 49 tables that createAllTables makes. SQLite removes a table's indexes
      // along with it, so no DROP INDEX is needed. room_master_table is not dropped here, and the
      // next createAllTables replaces its row. IF EXISTS lets a table that was never created be
      // skipped without error.
      @Override
      public void dropAllTables(@NonNull final SupportDatabase db) {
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
        // Callbacks are told only after every DROP has run, so each one sees the emptied schema.
        // When mCallbacks is null, no one is notified and the method simply returns.
        final List callbacks = SQLDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          // The raw list is cast to the callback type. The unchecked warning this raises is the
          // one suppressed on the class.
          for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
            callback.onDestructiveMigration(db);
          }
        }
      }

      // The tables are already built by createAllTables, so this only notifies registered
      // callbacks. When mCallbacks is null, nothing happens.
      @Override
      public void onCreate(@NonNull final SupportDatabase db) {
        final List callbacks = SQLDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
            callback.onCreate(db);
          }
        }
      }

      // The order matters. mDatabase is set first so that anything reached from the invalidation
      // tracker or the callbacks finds this db. The tracker is set up before user callbacks run,
      // so changes they make are tracked.
      @Override
      public void onOpen(@NonNull final SupportDatabase db) {
        SQLDatabase_Impl.this.mDatabase = db;
        SQLDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List callbacks = SQLDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
            callback.onOpen(db);
          }
        }
      }

      // Runs once before any migration steps, clearing triggers so the steps start from tables
      // without them.
      @Override
      public void onPreMigrate(@NonNull final SupportDatabase db) {
        // MigrationHelper.dropTriggers takes the same db that the migration steps then use.
        MigrationHelper.dropTriggers(db);
      }

      // Nothing needs doing after migrations; the schema check in onValidateSchema covers the
      // result.
      @Override
      public void onPostMigrate(@NonNull final SupportDatabase db) {
      }

      // For each table, in the same order as createAllTables, this builds the expected layout,
      // reads the actual one from db and compares the two. It returns on the first mismatch, so
      // one failure can hide later ones. room_master_table is not checked. The result is valid
      // only if all 49 tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportDatabase db) {
        // The Column arguments are: name, type, a flag that is true exactly where the CREATE
        // statement says NOT NULL, then 1 for the primary key column and 0 for every other column.
        // For TopicTable that gives groupName true and 1, and color and talkList false and 0.
        final HashMap<String, ChannelResult.Column> _columnsTopicTable = new HashMap<String, ChannelResult.Column>(3);
        _columnsTopicTable.put("groupName", new ChannelResult.Column("groupName", "TEXT", true, 1, null, 1));
        _columnsTopicTable.put("color", new ChannelResult.Column("color", "TEXT", false, 0, null, 1));
        _columnsTopicTable.put("talkList", new ChannelResult.Column("talkList", "TEXT", false, 0, null, 1));
        // None of the tables declares a foreign key, so every table expects an empty set here.
        // Adding a REFERENCES clause to a CREATE statement without adding the matching entry would
        // fail this check.
        final HashSet<ChannelResult.ForeignKey> _foreignKeysTopicTable = new HashSet<ChannelResult.ForeignKey>(0);
        // An empty index set means the table is expected to have no indexes of its own. A CREATE
        // INDEX added for this table without a matching entry here would fail the check.
        final HashSet<ChannelResult.Index> _indicesTopicTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoTopicTable = new ChannelResult("TopicTable", _columnsTopicTable, _foreignKeysTopicTable, _indicesTopicTable);
        // This reads the table's current columns, foreign keys and indexes from db, so it reflects
        // whatever the file really holds, including tables left over from an older layout.
        final ChannelResult _existingTopicTable = ChannelResult.read(db, "TopicTable");
        // Any difference between the expected and found descriptions fails validation. The loop
        // over the remaining tables stops here.
        if (!_infoTopicTable.equals(_existingTopicTable)) {
          // The message names the table and the class behind it, then prints the expected layout
          // followed by the found one, so the two can be compared line by line.
          return new RoomOpenHelper.ValidationResult(false, "TopicTable(com.callerex.skwy.db.table.TopicTable).\n"
                  + " Expected:\n" + _infoTopicTable + "\n"
                  + " Found:\n" + _existingTopicTable);
        }
        // The constructor argument is only a starting capacity, not a limit. For 30 entries the
        // map rounds up to 32 buckets with a resize threshold of 24, so it grows once, at the 25th
        // put.
        final HashMap<String, ChannelResult.Column> _columnsGlobalTable = new HashMap<String, ChannelResult.Column>(30);
        _columnsGlobalTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGlobalTable.put("contract_type", new ChannelResult.Column("contract_type", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("recharge_contact_desc", new ChannelResult.Column("recharge_contact_desc", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("friend_integral_level", new ChannelResult.Column("friend_integral_level", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("extract_goods_type", new ChannelResult.Column("extract_goods_type", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("conversion_goods_type", new ChannelResult.Column("conversion_goods_type", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("conversion_proportion", new ChannelResult.Column("conversion_proportion", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("recommend_friend_message", new ChannelResult.Column("recommend_friend_message", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("user_ban_time", new ChannelResult.Column("user_ban_time", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("patrol_ban_time", new ChannelResult.Column("patrol_ban_time", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("hand_painted_max_num", new ChannelResult.Column("hand_painted_max_num", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("hand_painted_min_num", new ChannelResult.Column("hand_painted_min_num", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("stealth_switch", new ChannelResult.Column("stealth_switch", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("pull_global_notice_config", new ChannelResult.Column("pull_global_notice_config", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("corp_id", new ChannelResult.Column("corp_id", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("feedback_url", new ChannelResult.Column("feedback_url", "TEXT", false, 0, null, 1));
        // voice_tip_switch is the only NOT NULL column in GlobalTable apart from id. Its flag is
        // true to match the INTEGER NOT NULL in the CREATE statement.
        _columnsGlobalTable.put("voice_tip_switch", new ChannelResult.Column("voice_tip_switch", "INTEGER", true, 0, null, 1));
        _columnsGlobalTable.put("voice_tip_content", new ChannelResult.Column("voice_tip_content", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("recharge_limit", new ChannelResult.Column("recharge_limit", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("user_friend_request_cycle", new ChannelResult.Column("user_friend_request_cycle", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("app_channel_custom_function", new ChannelResult.Column("app_channel_custom_function", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("fake_nobility_super_data", new ChannelResult.Column("fake_nobility_super_data", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("withdraw_html", new ChannelResult.Column("withdraw_html", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("link_server_address", new ChannelResult.Column("link_server_address", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("ry_remote_message", new ChannelResult.Column("ry_remote_message", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("user_info_package_icon", new ChannelResult.Column("user_info_package_icon", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("extract_coin_name", new ChannelResult.Column("extract_coin_name", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("extract_state_name", new ChannelResult.Column("extract_state_name", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("extract_account_id_name", new ChannelResult.Column("extract_account_id_name", "TEXT", false, 0, null, 1));
        _columnsGlobalTable.put("extract_account_page_name", new ChannelResult.Column("extract_account_page_name", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGlobalTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGlobalTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoGlobalTable = new ChannelResult("GlobalTable", _columnsGlobalTable, _foreignKeysGlobalTable, _indicesGlobalTable);
        final ChannelResult _existingGlobalTable = ChannelResult.read(db, "GlobalTable");
        if (!_infoGlobalTable.equals(_existingGlobalTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GlobalTable(com.callerex.skwy.db.table.GlobalTable).\n"
                  + " Expected:\n" + _infoGlobalTable + "\n"
                  + " Found:\n" + _existingGlobalTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsHomeBannerTable = new HashMap<String, ChannelResult.Column>(6);
        _columnsHomeBannerTable.put("id", new ChannelResult.Column("id", "TEXT", true, 1, null, 1));
        // The map key and column name are the bare word index. Only the SQL text needs backticks,
        // not the names used in these checks.
        _columnsHomeBannerTable.put("index", new ChannelResult.Column("index", "INTEGER", true, 0, null, 1));
        _columnsHomeBannerTable.put("pic", new ChannelResult.Column("pic", "TEXT", false, 0, null, 1));
        _columnsHomeBannerTable.put("state", new ChannelResult.Column("state", "INTEGER", true, 0, null, 1));
        _columnsHomeBannerTable.put("targetUrl", new ChannelResult.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsHomeBannerTable.put("time", new ChannelResult.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysHomeBannerTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesHomeBannerTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoHomeBannerTable = new ChannelResult("HomeBannerTable", _columnsHomeBannerTable, _foreignKeysHomeBannerTable, _indicesHomeBannerTable);
        final ChannelResult _existingHomeBannerTable = ChannelResult.read(db, "HomeBannerTable");
        if (!_infoHomeBannerTable.equals(_existingHomeBannerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeBannerTable(com.callerex.skwy.db.table.HomeBannerTable).\n"
                  + " Expected:\n" + _infoHomeBannerTable + "\n"
                  + " Found:\n" + _existingHomeBannerTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsSignBannerTable = new HashMap<String, ChannelResult.Column>(6);
        _columnsSignBannerTable.put("id", new ChannelResult.Column("id", "TEXT", true, 1, null, 1));
        _columnsSignBannerTable.put("index", new ChannelResult.Column("index", "INTEGER", true, 0, null, 1));
        _columnsSignBannerTable.put("pic", new ChannelResult.Column("pic", "TEXT", false, 0, null, 1));
        _columnsSignBannerTable.put("state", new ChannelResult.Column("state", "INTEGER", true, 0, null, 1));
        _columnsSignBannerTable.put("targetUrl", new ChannelResult.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsSignBannerTable.put("time", new ChannelResult.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysSignBannerTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesSignBannerTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoSignBannerTable = new ChannelResult("SignBannerTable", _columnsSignBannerTable, _foreignKeysSignBannerTable, _indicesSignBannerTable);
        final ChannelResult _existingSignBannerTable = ChannelResult.read(db, "SignBannerTable");
        if (!_infoSignBannerTable.equals(_existingSignBannerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SignBannerTable(com.callerex.skwy.db.table.SignBannerTable).\n"
                  + " Expected:\n" + _infoSignBannerTable + "\n"
                  + " Found:\n" + _existingSignBannerTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsRechargeOptionTable = new HashMap<String, ChannelResult.Column>(13);
        _columnsRechargeOptionTable.put("id", new ChannelResult.Column("id", "TEXT", true, 1, null, 1));
        _columnsRechargeOptionTable.put("balance", new ChannelResult.Column("balance", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("balanceType", new ChannelResult.Column("balanceType", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("currentPrice", new ChannelResult.Column("currentPrice", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("index", new ChannelResult.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("originalPrice", new ChannelResult.Column("originalPrice", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("platformType", new ChannelResult.Column("platformType", "TEXT", false, 0, null, 1));
        _columnsRechargeOptionTable.put("rewardBalance", new ChannelResult.Column("rewardBalance", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("rechargeType", new ChannelResult.Column("rechargeType", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("state", new ChannelResult.Column("state", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("showState", new ChannelResult.Column("showState", "INTEGER", true, 0, null, 1));
        _columnsRechargeOptionTable.put("rechargeExtraGoodsInfoList", new ChannelResult.Column("rechargeExtraGoodsInfoList", "TEXT", false, 0, null, 1));
        _columnsRechargeOptionTable.put("rechargeBackgroundUrl", new ChannelResult.Column("rechargeBackgroundUrl", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysRechargeOptionTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesRechargeOptionTable = new HashSet<ChannelResult.Index>(1);
        // The false flag goes with every index here, all of which are created without UNIQUE. The
        // column list and the ASC list must be the same length, one order per column.
        _indicesRechargeOptionTable.add(new ChannelResult.Index("index_RechargeOptionTable_showState", false, Arrays.asList("showState"), Arrays.asList("ASC")));
        final ChannelResult _infoRechargeOptionTable = new ChannelResult("RechargeOptionTable", _columnsRechargeOptionTable, _foreignKeysRechargeOptionTable, _indicesRechargeOptionTable);
        final ChannelResult _existingRechargeOptionTable = ChannelResult.read(db, "RechargeOptionTable");
        if (!_infoRechargeOptionTable.equals(_existingRechargeOptionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargeOptionTable(com.callerex.skwy.db.table.RechargeOptionTable).\n"
                  + " Expected:\n" + _infoRechargeOptionTable + "\n"
                  + " Found:\n" + _existingRechargeOptionTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsBackgroundTable = new HashMap<String, ChannelResult.Column>(4);
        _columnsBackgroundTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBackgroundTable.put("splashBackList", new ChannelResult.Column("splashBackList", "TEXT", false, 0, null, 1));
        _columnsBackgroundTable.put("roomBgList", new ChannelResult.Column("roomBgList", "TEXT", false, 0, null, 1));
        _columnsBackgroundTable.put("userDetailBackList", new ChannelResult.Column("userDetailBackList", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysBackgroundTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesBackgroundTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoBackgroundTable = new ChannelResult("BackgroundTable", _columnsBackgroundTable, _foreignKeysBackgroundTable, _indicesBackgroundTable);
        final ChannelResult _existingBackgroundTable = ChannelResult.read(db, "BackgroundTable");
        if (!_infoBackgroundTable.equals(_existingBackgroundTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BackgroundTable(com.callerex.skwy.db.table.BackgroundTable).\n"
                  + " Expected:\n" + _infoBackgroundTable + "\n"
                  + " Found:\n" + _existingBackgroundTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsUpgradeTable = new HashMap<String, ChannelResult.Column>(10);
        _columnsUpgradeTable.put("versionCode", new ChannelResult.Column("versionCode", "INTEGER", true, 1, null, 1));
        _columnsUpgradeTable.put("appId", new ChannelResult.Column("appId", "INTEGER", true, 0, null, 1));
        _columnsUpgradeTable.put("appUrl", new ChannelResult.Column("appUrl", "TEXT", false, 0, null, 1));
        _columnsUpgradeTable.put("appVersionId", new ChannelResult.Column("appVersionId", "INTEGER", true, 0, null, 1));
        _columnsUpgradeTable.put("createTime", new ChannelResult.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsUpgradeTable.put("fileName", new ChannelResult.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsUpgradeTable.put("state", new ChannelResult.Column("state", "INTEGER", true, 0, null, 1));
        _columnsUpgradeTable.put("versionDesc", new ChannelResult.Column("versionDesc", "TEXT", false, 0, null, 1));
        _columnsUpgradeTable.put("versionName", new ChannelResult.Column("versionName", "TEXT", false, 0, null, 1));
        _columnsUpgradeTable.put("versionType", new ChannelResult.Column("versionType", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysUpgradeTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesUpgradeTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoUpgradeTable = new ChannelResult("UpgradeTable", _columnsUpgradeTable, _foreignKeysUpgradeTable, _indicesUpgradeTable);
        final ChannelResult _existingUpgradeTable = ChannelResult.read(db, "UpgradeTable");
        if (!_infoUpgradeTable.equals(_existingUpgradeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "UpgradeTable(com.callerex.skwy.db.table.UpgradeTable).\n"
                  + " Expected:\n" + _infoUpgradeTable + "\n"
                  + " Found:\n" + _existingUpgradeTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsRandomDoorTable = new HashMap<String, ChannelResult.Column>(9);
        _columnsRandomDoorTable.put("id", new ChannelResult.Column("id", "TEXT", true, 1, null, 1));
        _columnsRandomDoorTable.put("index", new ChannelResult.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRandomDoorTable.put("pic", new ChannelResult.Column("pic", "TEXT", false, 0, null, 1));
        _columnsRandomDoorTable.put("tag", new ChannelResult.Column("tag", "TEXT", false, 0, null, 1));
        _columnsRandomDoorTable.put("name", new ChannelResult.Column("name", "TEXT", false, 0, null, 1));
        _columnsRandomDoorTable.put("desc", new ChannelResult.Column("desc", "TEXT", false, 0, null, 1));
        _columnsRandomDoorTable.put("state", new ChannelResult.Column("state", "INTEGER", true, 0, null, 1));
        _columnsRandomDoorTable.put("startTime", new ChannelResult.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsRandomDoorTable.put("endTime", new ChannelResult.Column("endTime", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysRandomDoorTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesRandomDoorTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoRandomDoorTable = new ChannelResult("RandomDoorTable", _columnsRandomDoorTable, _foreignKeysRandomDoorTable, _indicesRandomDoorTable);
        final ChannelResult _existingRandomDoorTable = ChannelResult.read(db, "RandomDoorTable");
        if (!_infoRandomDoorTable.equals(_existingRandomDoorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RandomDoorTable(com.callerex.skwy.db.table.RandomDoorTable).\n"
                  + " Expected:\n" + _infoRandomDoorTable + "\n"
                  + " Found:\n" + _existingRandomDoorTable);
        }
        // With 25 columns, the map starts at 32 buckets with a threshold of 24. The 25th put
        // crosses the threshold and doubles it to 64.
        final HashMap<String, ChannelResult.Column> _columnsGoodsTable = new HashMap<String, ChannelResult.Column>(25);
        _columnsGoodsTable.put("goodsId", new ChannelResult.Column("goodsId", "INTEGER", true, 1, null, 1));
        _columnsGoodsTable.put("goodsIoc", new ChannelResult.Column("goodsIoc", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsResource", new ChannelResult.Column("goodsResource", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsResourceAnimation", new ChannelResult.Column("goodsResourceAnimation", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsResourceWap", new ChannelResult.Column("goodsResourceWap", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsName", new ChannelResult.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("createTime", new ChannelResult.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsState", new ChannelResult.Column("goodsState", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsType", new ChannelResult.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsGrade", new ChannelResult.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsWorth", new ChannelResult.Column("goodsWorth", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsDelivery", new ChannelResult.Column("goodsDelivery", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsNoticeType", new ChannelResult.Column("goodsNoticeType", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsCurrentType", new ChannelResult.Column("goodsCurrentType", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsDesc", new ChannelResult.Column("goodsDesc", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsSecondName", new ChannelResult.Column("goodsSecondName", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("goodsSecondNameState", new ChannelResult.Column("goodsSecondNameState", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsShowSort", new ChannelResult.Column("goodsShowSort", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsShowType", new ChannelResult.Column("goodsShowType", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("handPaintedStatus", new ChannelResult.Column("handPaintedStatus", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("labelId", new ChannelResult.Column("labelId", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("heartBeatWorth", new ChannelResult.Column("heartBeatWorth", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("resourcePreload", new ChannelResult.Column("resourcePreload", "INTEGER", true, 0, null, 1));
        _columnsGoodsTable.put("goodsConsumeLevelInfoBeanList", new ChannelResult.Column("goodsConsumeLevelInfoBeanList", "TEXT", false, 0, null, 1));
        _columnsGoodsTable.put("giftBannerInfo", new ChannelResult.Column("giftBannerInfo", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGoodsTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGoodsTable = new HashSet<ChannelResult.Index>(1);
        // The column order and the two ASC entries follow the CREATE INDEX for GoodsTable exactly.
        // Swapping the two columns here or there fails the check.
        _indicesGoodsTable.add(new ChannelResult.Index("index_GoodsTable_goodsId_goodsType", false, Arrays.asList("goodsId", "goodsType"), Arrays.asList("ASC", "ASC")));
        final ChannelResult _infoGoodsTable = new ChannelResult("GoodsTable", _columnsGoodsTable, _foreignKeysGoodsTable, _indicesGoodsTable);
        final ChannelResult _existingGoodsTable = ChannelResult.read(db, "GoodsTable");
        if (!_infoGoodsTable.equals(_existingGoodsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsTable(com.callerex.skwy.db.table.GoodsTable).\n"
                  + " Expected:\n" + _infoGoodsTable + "\n"
                  + " Found:\n" + _existingGoodsTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsFriendIceTable = new HashMap<String, ChannelResult.Column>(7);
        _columnsFriendIceTable.put("id", new ChannelResult.Column("id", "TEXT", true, 1, null, 1));
        _columnsFriendIceTable.put("pic", new ChannelResult.Column("pic", "TEXT", false, 0, null, 1));
        _columnsFriendIceTable.put("type", new ChannelResult.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFriendIceTable.put("time", new ChannelResult.Column("time", "INTEGER", true, 0, null, 1));
        _columnsFriendIceTable.put("state", new ChannelResult.Column("state", "INTEGER", true, 0, null, 1));
        _columnsFriendIceTable.put("title", new ChannelResult.Column("title", "TEXT", false, 0, null, 1));
        _columnsFriendIceTable.put("showType", new ChannelResult.Column("showType", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysFriendIceTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesFriendIceTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoFriendIceTable = new ChannelResult("FriendIceTable", _columnsFriendIceTable, _foreignKeysFriendIceTable, _indicesFriendIceTable);
        final ChannelResult _existingFriendIceTable = ChannelResult.read(db, "FriendIceTable");
        if (!_infoFriendIceTable.equals(_existingFriendIceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendIceTable(com.callerex.skwy.db.table.FriendIceTable).\n"
                  + " Expected:\n" + _infoFriendIceTable + "\n"
                  + " Found:\n" + _existingFriendIceTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsGameConfigTable = new HashMap<String, ChannelResult.Column>(3);
        _columnsGameConfigTable.put("gameId", new ChannelResult.Column("gameId", "INTEGER", true, 1, null, 1));
        _columnsGameConfigTable.put("gameIcon", new ChannelResult.Column("gameIcon", "TEXT", false, 0, null, 1));
        _columnsGameConfigTable.put("gameName", new ChannelResult.Column("gameName", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGameConfigTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGameConfigTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoGameConfigTable = new ChannelResult("GameConfigTable", _columnsGameConfigTable, _foreignKeysGameConfigTable, _indicesGameConfigTable);
        final ChannelResult _existingGameConfigTable = ChannelResult.read(db, "GameConfigTable");
        if (!_infoGameConfigTable.equals(_existingGameConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GameConfigTable(com.callerex.skwy.db.table.GameConfigTable).\n"
                  + " Expected:\n" + _infoGameConfigTable + "\n"
                  + " Found:\n" + _existingGameConfigTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsGoodsAttrTable = new HashMap<String, ChannelResult.Column>(4);
        _columnsGoodsAttrTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGoodsAttrTable.put("goodsAttrId", new ChannelResult.Column("goodsAttrId", "INTEGER", true, 0, null, 1));
        _columnsGoodsAttrTable.put("goodsAttrVal", new ChannelResult.Column("goodsAttrVal", "INTEGER", true, 0, null, 1));
        _columnsGoodsAttrTable.put("goodsId", new ChannelResult.Column("goodsId", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGoodsAttrTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGoodsAttrTable = new HashSet<ChannelResult.Index>(1);
        _indicesGoodsAttrTable.add(new ChannelResult.Index("index_GoodsAttrTable_goodsId", false, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        final ChannelResult _infoGoodsAttrTable = new ChannelResult("GoodsAttrTable", _columnsGoodsAttrTable, _foreignKeysGoodsAttrTable, _indicesGoodsAttrTable);
        final ChannelResult _existingGoodsAttrTable = ChannelResult.read(db, "GoodsAttrTable");
        if (!_infoGoodsAttrTable.equals(_existingGoodsAttrTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsAttrTable(com.callerex.skwy.db.table.GoodsAttrTable).\n"
                  + " Expected:\n" + _infoGoodsAttrTable + "\n"
                  + " Found:\n" + _existingGoodsAttrTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsActionEnterTable = new HashMap<String, ChannelResult.Column>(6);
        _columnsActionEnterTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsActionEnterTable.put("homeEnter", new ChannelResult.Column("homeEnter", "TEXT", false, 0, null, 1));
        _columnsActionEnterTable.put("roomHomeEnter", new ChannelResult.Column("roomHomeEnter", "TEXT", false, 0, null, 1));
        _columnsActionEnterTable.put("roomFuncMenuEnter", new ChannelResult.Column("roomFuncMenuEnter", "TEXT", false, 0, null, 1));
        _columnsActionEnterTable.put("roomRoomBlessingBag", new ChannelResult.Column("roomRoomBlessingBag", "TEXT", false, 0, null, 1));
        _columnsActionEnterTable.put("roomRoomWonderfulActivities", new ChannelResult.Column("roomRoomWonderfulActivities", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysActionEnterTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesActionEnterTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoActionEnterTable = new ChannelResult("ActionEnterTable", _columnsActionEnterTable, _foreignKeysActionEnterTable, _indicesActionEnterTable);
        final ChannelResult _existingActionEnterTable = ChannelResult.read(db, "ActionEnterTable");
        if (!_infoActionEnterTable.equals(_existingActionEnterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ActionEnterTable(com.callerex.skwy.db.table.ActionEnterTable).\n"
                  + " Expected:\n" + _infoActionEnterTable + "\n"
                  + " Found:\n" + _existingActionEnterTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsFaceNobleTable = new HashMap<String, ChannelResult.Column>(5);
        // Here the key column is name, with flags true and 1, because FaceNobleTable is keyed by
        // name, not by a generated id.
        _columnsFaceNobleTable.put("name", new ChannelResult.Column("name", "TEXT", true, 1, null, 1));
        _columnsFaceNobleTable.put("icon", new ChannelResult.Column("icon", "TEXT", false, 0, null, 1));
        _columnsFaceNobleTable.put("description", new ChannelResult.Column("description", "TEXT", false, 0, null, 1));
        _columnsFaceNobleTable.put("isNoble", new ChannelResult.Column("isNoble", "INTEGER", true, 0, null, 1));
        _columnsFaceNobleTable.put("faceResourceInfoList", new ChannelResult.Column("faceResourceInfoList", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysFaceNobleTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesFaceNobleTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoFaceNobleTable = new ChannelResult("FaceNobleTable", _columnsFaceNobleTable, _foreignKeysFaceNobleTable, _indicesFaceNobleTable);
        final ChannelResult _existingFaceNobleTable = ChannelResult.read(db, "FaceNobleTable");
        if (!_infoFaceNobleTable.equals(_existingFaceNobleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FaceNobleTable(com.callerex.skwy.db.table.FaceNobleTable).\n"
                  + " Expected:\n" + _infoFaceNobleTable + "\n"
                  + " Found:\n" + _existingFaceNobleTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsRechargeConfigTable = new HashMap<String, ChannelResult.Column>(3);
        _columnsRechargeConfigTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRechargeConfigTable.put("weixinTags", new ChannelResult.Column("weixinTags", "TEXT", false, 0, null, 1));
        _columnsRechargeConfigTable.put("alipayTags", new ChannelResult.Column("alipayTags", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysRechargeConfigTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesRechargeConfigTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoRechargeConfigTable = new ChannelResult("RechargeConfigTable", _columnsRechargeConfigTable, _foreignKeysRechargeConfigTable, _indicesRechargeConfigTable);
        final ChannelResult _existingRechargeConfigTable = ChannelResult.read(db, "RechargeConfigTable");
        if (!_infoRechargeConfigTable.equals(_existingRechargeConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargeConfigTable(com.callerex.skwy.db.table.RechargeConfigTable).\n"
                  + " Expected:\n" + _infoRechargeConfigTable + "\n"
                  + " Found:\n" + _existingRechargeConfigTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsFaceTable = new HashMap<String, ChannelResult.Column>(5);
        _columnsFaceTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFaceTable.put("name", new ChannelResult.Column("name", "TEXT", false, 0, null, 1));
        _columnsFaceTable.put("icon", new ChannelResult.Column("icon", "TEXT", false, 0, null, 1));
        _columnsFaceTable.put("description", new ChannelResult.Column("description", "TEXT", false, 0, null, 1));
        _columnsFaceTable.put("faceResourceInfoList", new ChannelResult.Column("faceResourceInfoList", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysFaceTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesFaceTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoFaceTable = new ChannelResult("FaceTable", _columnsFaceTable, _foreignKeysFaceTable, _indicesFaceTable);
        final ChannelResult _existingFaceTable = ChannelResult.read(db, "FaceTable");
        if (!_infoFaceTable.equals(_existingFaceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FaceTable(com.callerex.skwy.db.table.FaceTable).\n"
                  + " Expected:\n" + _infoFaceTable + "\n"
                  + " Found:\n" + _existingFaceTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsGiftTable = new HashMap<String, ChannelResult.Column>(6);
        _columnsGiftTable.put("goodsSendTypeId", new ChannelResult.Column("goodsSendTypeId", "INTEGER", true, 1, null, 1));
        _columnsGiftTable.put("goodsSendTypeIoc", new ChannelResult.Column("goodsSendTypeIoc", "TEXT", false, 0, null, 1));
        _columnsGiftTable.put("sortNum", new ChannelResult.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGiftTable.put("goodsSendShowScene", new ChannelResult.Column("goodsSendShowScene", "TEXT", false, 0, null, 1));
        _columnsGiftTable.put("goodsSendTypeName", new ChannelResult.Column("goodsSendTypeName", "TEXT", false, 0, null, 1));
        _columnsGiftTable.put("goods", new ChannelResult.Column("goods", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGiftTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGiftTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoGiftTable = new ChannelResult("GiftTable", _columnsGiftTable, _foreignKeysGiftTable, _indicesGiftTable);
        final ChannelResult _existingGiftTable = ChannelResult.read(db, "GiftTable");
        if (!_infoGiftTable.equals(_existingGiftTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftTable(com.callerex.skwy.db.table.GiftTable).\n"
                  + " Expected:\n" + _infoGiftTable + "\n"
                  + " Found:\n" + _existingGiftTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsRoomTagTable = new HashMap<String, ChannelResult.Column>(9);
        _columnsRoomTagTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomTagTable.put("roomType", new ChannelResult.Column("roomType", "INTEGER", true, 0, null, 1));
        _columnsRoomTagTable.put("name", new ChannelResult.Column("name", "TEXT", false, 0, null, 1));
        _columnsRoomTagTable.put("index", new ChannelResult.Column("index", "INTEGER", true, 0, null, 1));
        _columnsRoomTagTable.put("roomTypeSection", new ChannelResult.Column("roomTypeSection", "INTEGER", true, 0, null, 1));
        _columnsRoomTagTable.put("roomTypeGroupId", new ChannelResult.Column("roomTypeGroupId", "INTEGER", true, 0, null, 1));
        _columnsRoomTagTable.put("roomTypeGroupName", new ChannelResult.Column("roomTypeGroupName", "TEXT", false, 0, null, 1));
        _columnsRoomTagTable.put("roomTypeGroupTabName", new ChannelResult.Column("roomTypeGroupTabName", "TEXT", false, 0, null, 1));
        _columnsRoomTagTable.put("tagInfoBeans", new ChannelResult.Column("tagInfoBeans", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysRoomTagTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesRoomTagTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoRoomTagTable = new ChannelResult("RoomTagTable", _columnsRoomTagTable, _foreignKeysRoomTagTable, _indicesRoomTagTable);
        final ChannelResult _existingRoomTagTable = ChannelResult.read(db, "RoomTagTable");
        if (!_infoRoomTagTable.equals(_existingRoomTagTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomTagTable(com.callerex.skwy.db.table.RoomTagTable).\n"
                  + " Expected:\n" + _infoRoomTagTable + "\n"
                  + " Found:\n" + _existingRoomTagTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsLevelTable = new HashMap<String, ChannelResult.Column>(5);
        _columnsLevelTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLevelTable.put("wealthList", new ChannelResult.Column("wealthList", "TEXT", false, 0, null, 1));
        _columnsLevelTable.put("charmList", new ChannelResult.Column("charmList", "TEXT", false, 0, null, 1));
        _columnsLevelTable.put("vipLevelList", new ChannelResult.Column("vipLevelList", "TEXT", false, 0, null, 1));
        _columnsLevelTable.put("giftRankLevelList", new ChannelResult.Column("giftRankLevelList", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysLevelTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesLevelTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoLevelTable = new ChannelResult("LevelTable", _columnsLevelTable, _foreignKeysLevelTable, _indicesLevelTable);
        final ChannelResult _existingLevelTable = ChannelResult.read(db, "LevelTable");
        if (!_infoLevelTable.equals(_existingLevelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LevelTable(com.callerex.skwy.db.table.LevelTable).\n"
                  + " Expected:\n" + _infoLevelTable + "\n"
                  + " Found:\n" + _existingLevelTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsLevelNobleTable = new HashMap<String, ChannelResult.Column>(7);
        _columnsLevelNobleTable.put("level", new ChannelResult.Column("level", "INTEGER", true, 1, null, 1));
        _columnsLevelNobleTable.put("levelType", new ChannelResult.Column("levelType", "INTEGER", true, 0, null, 1));
        _columnsLevelNobleTable.put("levelScore", new ChannelResult.Column("levelScore", "INTEGER", true, 0, null, 1));
        _columnsLevelNobleTable.put("levelName", new ChannelResult.Column("levelName", "TEXT", false, 0, null, 1));
        _columnsLevelNobleTable.put("levelResource", new ChannelResult.Column("levelResource", "TEXT", false, 0, null, 1));
        _columnsLevelNobleTable.put("levelResourceV2", new ChannelResult.Column("levelResourceV2", "TEXT", false, 0, null, 1));
        _columnsLevelNobleTable.put("levelResourceShareJson", new ChannelResult.Column("levelResourceShareJson", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysLevelNobleTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesLevelNobleTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoLevelNobleTable = new ChannelResult("LevelNobleTable", _columnsLevelNobleTable, _foreignKeysLevelNobleTable, _indicesLevelNobleTable);
        final ChannelResult _existingLevelNobleTable = ChannelResult.read(db, "LevelNobleTable");
        if (!_infoLevelNobleTable.equals(_existingLevelNobleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LevelNobleTable(com.callerex.skwy.db.table.LevelNobleTable).\n"
                  + " Expected:\n" + _infoLevelNobleTable + "\n"
                  + " Found:\n" + _existingLevelNobleTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsGoldShopTable = new HashMap<String, ChannelResult.Column>(18);
        _columnsGoldShopTable.put("goodsId", new ChannelResult.Column("goodsId", "INTEGER", true, 1, null, 1));
        _columnsGoldShopTable.put("consumeGoodsId", new ChannelResult.Column("consumeGoodsId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("consumeGoodsNum", new ChannelResult.Column("consumeGoodsNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("consumeGoodsType", new ChannelResult.Column("consumeGoodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsEndTime", new ChannelResult.Column("goodsEndTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsExpireTime", new ChannelResult.Column("goodsExpireTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsGif", new ChannelResult.Column("goodsGif", "TEXT", false, 0, null, 1));
        _columnsGoldShopTable.put("goodsGrade", new ChannelResult.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsName", new ChannelResult.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoldShopTable.put("goodsPic", new ChannelResult.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsGoldShopTable.put("goodsShopId", new ChannelResult.Column("goodsShopId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsStartTime", new ChannelResult.Column("goodsStartTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsSvg", new ChannelResult.Column("goodsSvg", "TEXT", false, 0, null, 1));
        _columnsGoldShopTable.put("goodsType", new ChannelResult.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("goodsUpState", new ChannelResult.Column("goodsUpState", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("labelId", new ChannelResult.Column("labelId", "TEXT", false, 0, null, 1));
        _columnsGoldShopTable.put("sortNum", new ChannelResult.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopTable.put("shopSectionType", new ChannelResult.Column("shopSectionType", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGoldShopTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGoldShopTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoGoldShopTable = new ChannelResult("GoldShopTable", _columnsGoldShopTable, _foreignKeysGoldShopTable, _indicesGoldShopTable);
        final ChannelResult _existingGoldShopTable = ChannelResult.read(db, "GoldShopTable");
        if (!_infoGoldShopTable.equals(_existingGoldShopTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoldShopTable(com.callerex.skwy.db.table.GoldShopTable).\n"
                  + " Expected:\n" + _infoGoldShopTable + "\n"
                  + " Found:\n" + _existingGoldShopTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsGoldShopSectionTable = new HashMap<String, ChannelResult.Column>(18);
        _columnsGoldShopSectionTable.put("goodsId", new ChannelResult.Column("goodsId", "INTEGER", true, 1, null, 1));
        _columnsGoldShopSectionTable.put("consumeGoodsId", new ChannelResult.Column("consumeGoodsId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("consumeGoodsNum", new ChannelResult.Column("consumeGoodsNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("consumeGoodsType", new ChannelResult.Column("consumeGoodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsEndTime", new ChannelResult.Column("goodsEndTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsExpireTime", new ChannelResult.Column("goodsExpireTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsGif", new ChannelResult.Column("goodsGif", "TEXT", false, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsGrade", new ChannelResult.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsName", new ChannelResult.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsPic", new ChannelResult.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsShopId", new ChannelResult.Column("goodsShopId", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsStartTime", new ChannelResult.Column("goodsStartTime", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsSvg", new ChannelResult.Column("goodsSvg", "TEXT", false, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsType", new ChannelResult.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("goodsUpState", new ChannelResult.Column("goodsUpState", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("labelId", new ChannelResult.Column("labelId", "TEXT", false, 0, null, 1));
        _columnsGoldShopSectionTable.put("sortNum", new ChannelResult.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGoldShopSectionTable.put("shopSectionType", new ChannelResult.Column("shopSectionType", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGoldShopSectionTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGoldShopSectionTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoGoldShopSectionTable = new ChannelResult("GoldShopSectionTable", _columnsGoldShopSectionTable, _foreignKeysGoldShopSectionTable, _indicesGoldShopSectionTable);
        final ChannelResult _existingGoldShopSectionTable = ChannelResult.read(db, "GoldShopSectionTable");
        if (!_infoGoldShopSectionTable.equals(_existingGoldShopSectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoldShopSectionTable(com.callerex.skwy.db.table.GoldShopSectionTable).\n"
                  + " Expected:\n" + _infoGoldShopSectionTable + "\n"
                  + " Found:\n" + _existingGoldShopSectionTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsGiftWallTable = new HashMap<String, ChannelResult.Column>(4);
        _columnsGiftWallTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGiftWallTable.put("baseGiftList", new ChannelResult.Column("baseGiftList", "TEXT", false, 0, null, 1));
        _columnsGiftWallTable.put("notifyGiftList", new ChannelResult.Column("notifyGiftList", "TEXT", false, 0, null, 1));
        _columnsGiftWallTable.put("highGiftList", new ChannelResult.Column("highGiftList", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGiftWallTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGiftWallTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoGiftWallTable = new ChannelResult("GiftWallTable", _columnsGiftWallTable, _foreignKeysGiftWallTable, _indicesGiftWallTable);
        final ChannelResult _existingGiftWallTable = ChannelResult.read(db, "GiftWallTable");
        if (!_infoGiftWallTable.equals(_existingGiftWallTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftWallTable(com.callerex.skwy.db.table.GiftWallTable).\n"
                  + " Expected:\n" + _infoGiftWallTable + "\n"
                  + " Found:\n" + _existingGiftWallTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsHomeVoiceTabTable = new HashMap<String, ChannelResult.Column>(6);
        _columnsHomeVoiceTabTable.put("tagId", new ChannelResult.Column("tagId", "TEXT", true, 1, null, 1));
        _columnsHomeVoiceTabTable.put("tagColor", new ChannelResult.Column("tagColor", "TEXT", false, 0, null, 1));
        _columnsHomeVoiceTabTable.put("tagIndex", new ChannelResult.Column("tagIndex", "INTEGER", true, 0, null, 1));
        _columnsHomeVoiceTabTable.put("tagName", new ChannelResult.Column("tagName", "TEXT", false, 0, null, 1));
        _columnsHomeVoiceTabTable.put("tagParentId", new ChannelResult.Column("tagParentId", "INTEGER", true, 0, null, 1));
        _columnsHomeVoiceTabTable.put("tagShowType", new ChannelResult.Column("tagShowType", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysHomeVoiceTabTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesHomeVoiceTabTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoHomeVoiceTabTable = new ChannelResult("HomeVoiceTabTable", _columnsHomeVoiceTabTable, _foreignKeysHomeVoiceTabTable, _indicesHomeVoiceTabTable);
        final ChannelResult _existingHomeVoiceTabTable = ChannelResult.read(db, "HomeVoiceTabTable");
        if (!_infoHomeVoiceTabTable.equals(_existingHomeVoiceTabTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeVoiceTabTable(com.callerex.skwy.db.table.HomeVoiceTabTable).\n"
                  + " Expected:\n" + _infoHomeVoiceTabTable + "\n"
                  + " Found:\n" + _existingHomeVoiceTabTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsGoodsLabelTable = new HashMap<String, ChannelResult.Column>(3);
        _columnsGoodsLabelTable.put("id", new ChannelResult.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoodsLabelTable.put("labelIcon", new ChannelResult.Column("labelIcon", "TEXT", false, 0, null, 1));
        _columnsGoodsLabelTable.put("labelName", new ChannelResult.Column("labelName", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGoodsLabelTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGoodsLabelTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoGoodsLabelTable = new ChannelResult("GoodsLabelTable", _columnsGoodsLabelTable, _foreignKeysGoodsLabelTable, _indicesGoodsLabelTable);
        final ChannelResult _existingGoodsLabelTable = ChannelResult.read(db, "GoodsLabelTable");
        if (!_infoGoodsLabelTable.equals(_existingGoodsLabelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsLabelTable(com.callerex.skwy.db.table.GoodsLabelTable).\n"
                  + " Expected:\n" + _infoGoodsLabelTable + "\n"
                  + " Found:\n" + _existingGoodsLabelTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsRoomRollUpdateTable = new HashMap<String, ChannelResult.Column>(5);
        _columnsRoomRollUpdateTable.put("id", new ChannelResult.Column("id", "TEXT", true, 1, null, 1));
        _columnsRoomRollUpdateTable.put("goodsIco", new ChannelResult.Column("goodsIco", "TEXT", false, 0, null, 1));
        _columnsRoomRollUpdateTable.put("goodsName", new ChannelResult.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsRoomRollUpdateTable.put("goodsPosition", new ChannelResult.Column("goodsPosition", "INTEGER", true, 0, null, 1));
        _columnsRoomRollUpdateTable.put("goodsWorth", new ChannelResult.Column("goodsWorth", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysRoomRollUpdateTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesRoomRollUpdateTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoRoomRollUpdateTable = new ChannelResult("RoomRollUpdateTable", _columnsRoomRollUpdateTable, _foreignKeysRoomRollUpdateTable, _indicesRoomRollUpdateTable);
        final ChannelResult _existingRoomRollUpdateTable = ChannelResult.read(db, "RoomRollUpdateTable");
        if (!_infoRoomRollUpdateTable.equals(_existingRoomRollUpdateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomRollUpdateTable(com.callerex.skwy.db.table.RoomRollUpdateTable).\n"
                  + " Expected:\n" + _infoRoomRollUpdateTable + "\n"
                  + " Found:\n" + _existingRoomRollUpdateTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsLuckTreeUpdateTable = new HashMap<String, ChannelResult.Column>(8);
        _columnsLuckTreeUpdateTable.put("goodsId", new ChannelResult.Column("goodsId", "INTEGER", true, 1, null, 1));
        _columnsLuckTreeUpdateTable.put("goodsIco", new ChannelResult.Column("goodsIco", "TEXT", false, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("goodsName", new ChannelResult.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("position", new ChannelResult.Column("position", "INTEGER", true, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("goodsWorth", new ChannelResult.Column("goodsWorth", "INTEGER", true, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("goodsType", new ChannelResult.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("num", new ChannelResult.Column("num", "INTEGER", true, 0, null, 1));
        _columnsLuckTreeUpdateTable.put("goldTokenNum", new ChannelResult.Column("goldTokenNum", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysLuckTreeUpdateTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesLuckTreeUpdateTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoLuckTreeUpdateTable = new ChannelResult("LuckTreeUpdateTable", _columnsLuckTreeUpdateTable, _foreignKeysLuckTreeUpdateTable, _indicesLuckTreeUpdateTable);
        final ChannelResult _existingLuckTreeUpdateTable = ChannelResult.read(db, "LuckTreeUpdateTable");
        if (!_infoLuckTreeUpdateTable.equals(_existingLuckTreeUpdateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LuckTreeUpdateTable(com.callerex.skwy.db.table.LuckTreeUpdateTable).\n"
                  + " Expected:\n" + _infoLuckTreeUpdateTable + "\n"
                  + " Found:\n" + _existingLuckTreeUpdateTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsGiftBiographyTable = new HashMap<String, ChannelResult.Column>(5);
        _columnsGiftBiographyTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGiftBiographyTable.put("goodsId", new ChannelResult.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsGiftBiographyTable.put("lockLevel", new ChannelResult.Column("lockLevel", "INTEGER", true, 0, null, 1));
        _columnsGiftBiographyTable.put("lockDesc", new ChannelResult.Column("lockDesc", "TEXT", false, 0, null, 1));
        _columnsGiftBiographyTable.put("lockNum", new ChannelResult.Column("lockNum", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGiftBiographyTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGiftBiographyTable = new HashSet<ChannelResult.Index>(1);
        _indicesGiftBiographyTable.add(new ChannelResult.Index("index_GiftBiographyTable_goodsId", false, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        final ChannelResult _infoGiftBiographyTable = new ChannelResult("GiftBiographyTable", _columnsGiftBiographyTable, _foreignKeysGiftBiographyTable, _indicesGiftBiographyTable);
        final ChannelResult _existingGiftBiographyTable = ChannelResult.read(db, "GiftBiographyTable");
        if (!_infoGiftBiographyTable.equals(_existingGiftBiographyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftBiographyTable(com.callerex.skwy.db.table.GiftBiographyTable).\n"
                  + " Expected:\n" + _infoGiftBiographyTable + "\n"
                  + " Found:\n" + _existingGiftBiographyTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsFuncSwitchTable = new HashMap<String, ChannelResult.Column>(2);
        _columnsFuncSwitchTable.put("key", new ChannelResult.Column("key", "TEXT", true, 1, null, 1));
        _columnsFuncSwitchTable.put("state", new ChannelResult.Column("state", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysFuncSwitchTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesFuncSwitchTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoFuncSwitchTable = new ChannelResult("FuncSwitchTable", _columnsFuncSwitchTable, _foreignKeysFuncSwitchTable, _indicesFuncSwitchTable);
        final ChannelResult _existingFuncSwitchTable = ChannelResult.read(db, "FuncSwitchTable");
        if (!_infoFuncSwitchTable.equals(_existingFuncSwitchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FuncSwitchTable(com.callerex.skwy.db.table.FuncSwitchTable).\n"
                  + " Expected:\n" + _infoFuncSwitchTable + "\n"
                  + " Found:\n" + _existingFuncSwitchTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsIntegralBannerTable = new HashMap<String, ChannelResult.Column>(6);
        _columnsIntegralBannerTable.put("id", new ChannelResult.Column("id", "TEXT", true, 1, null, 1));
        _columnsIntegralBannerTable.put("index", new ChannelResult.Column("index", "INTEGER", true, 0, null, 1));
        _columnsIntegralBannerTable.put("pic", new ChannelResult.Column("pic", "TEXT", false, 0, null, 1));
        _columnsIntegralBannerTable.put("state", new ChannelResult.Column("state", "INTEGER", true, 0, null, 1));
        _columnsIntegralBannerTable.put("targetUrl", new ChannelResult.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsIntegralBannerTable.put("time", new ChannelResult.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysIntegralBannerTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesIntegralBannerTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoIntegralBannerTable = new ChannelResult("IntegralBannerTable", _columnsIntegralBannerTable, _foreignKeysIntegralBannerTable, _indicesIntegralBannerTable);
        final ChannelResult _existingIntegralBannerTable = ChannelResult.read(db, "IntegralBannerTable");
        if (!_infoIntegralBannerTable.equals(_existingIntegralBannerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "IntegralBannerTable(com.callerex.skwy.db.table.IntegralBannerTable).\n"
                  + " Expected:\n" + _infoIntegralBannerTable + "\n"
                  + " Found:\n" + _existingIntegralBannerTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsGiftCastTable = new HashMap<String, ChannelResult.Column>(3);
        _columnsGiftCastTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGiftCastTable.put("shopGiftCastList", new ChannelResult.Column("shopGiftCastList", "TEXT", false, 0, null, 1));
        _columnsGiftCastTable.put("packageGiftCastList", new ChannelResult.Column("packageGiftCastList", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGiftCastTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGiftCastTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoGiftCastTable = new ChannelResult("GiftCastTable", _columnsGiftCastTable, _foreignKeysGiftCastTable, _indicesGiftCastTable);
        final ChannelResult _existingGiftCastTable = ChannelResult.read(db, "GiftCastTable");
        if (!_infoGiftCastTable.equals(_existingGiftCastTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftCastTable(com.callerex.skwy.db.table.GiftCastTable).\n"
                  + " Expected:\n" + _infoGiftCastTable + "\n"
                  + " Found:\n" + _existingGiftCastTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsVirtualNumTable = new HashMap<String, ChannelResult.Column>(2);
        _columnsVirtualNumTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVirtualNumTable.put("segmentTags", new ChannelResult.Column("segmentTags", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysVirtualNumTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesVirtualNumTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoVirtualNumTable = new ChannelResult("VirtualNumTable", _columnsVirtualNumTable, _foreignKeysVirtualNumTable, _indicesVirtualNumTable);
        final ChannelResult _existingVirtualNumTable = ChannelResult.read(db, "VirtualNumTable");
        if (!_infoVirtualNumTable.equals(_existingVirtualNumTable)) {
          return new RoomOpenHelper.ValidationResult(false, "VirtualNumTable(com.callerex.skwy.db.table.VirtualNumTable).\n"
                  + " Expected:\n" + _infoVirtualNumTable + "\n"
                  + " Found:\n" + _existingVirtualNumTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsContractTable = new HashMap<String, ChannelResult.Column>(7);
        _columnsContractTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContractTable.put("contractGoodsId", new ChannelResult.Column("contractGoodsId", "INTEGER", true, 0, null, 1));
        _columnsContractTable.put("contractType", new ChannelResult.Column("contractType", "INTEGER", true, 0, null, 1));
        _columnsContractTable.put("createTime", new ChannelResult.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsContractTable.put("goodsId", new ChannelResult.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsContractTable.put("worthNum", new ChannelResult.Column("worthNum", "INTEGER", true, 0, null, 1));
        _columnsContractTable.put("relationship", new ChannelResult.Column("relationship", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysContractTable = new HashSet<ChannelResult.ForeignKey>(0);
        // Two entries are expected for ContractTable, one per single-column index. Merging them
        // into one composite entry would no longer match the two CREATE INDEX statements.
        final HashSet<ChannelResult.Index> _indicesContractTable = new HashSet<ChannelResult.Index>(2);
        _indicesContractTable.add(new ChannelResult.Index("index_ContractTable_contractType", false, Arrays.asList("contractType"), Arrays.asList("ASC")));
        _indicesContractTable.add(new ChannelResult.Index("index_ContractTable_goodsId", false, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        final ChannelResult _infoContractTable = new ChannelResult("ContractTable", _columnsContractTable, _foreignKeysContractTable, _indicesContractTable);
        final ChannelResult _existingContractTable = ChannelResult.read(db, "ContractTable");
        if (!_infoContractTable.equals(_existingContractTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ContractTable(com.callerex.skwy.db.table.ContractTable).\n"
                  + " Expected:\n" + _infoContractTable + "\n"
                  + " Found:\n" + _existingContractTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsGiftSectionTable = new HashMap<String, ChannelResult.Column>(6);
        _columnsGiftSectionTable.put("goodsSendTypeId", new ChannelResult.Column("goodsSendTypeId", "INTEGER", true, 1, null, 1));
        _columnsGiftSectionTable.put("goodsSendTypeIoc", new ChannelResult.Column("goodsSendTypeIoc", "TEXT", false, 0, null, 1));
        _columnsGiftSectionTable.put("sortNum", new ChannelResult.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsGiftSectionTable.put("goodsSendShowScene", new ChannelResult.Column("goodsSendShowScene", "TEXT", false, 0, null, 1));
        _columnsGiftSectionTable.put("goodsSendTypeName", new ChannelResult.Column("goodsSendTypeName", "TEXT", false, 0, null, 1));
        _columnsGiftSectionTable.put("goods", new ChannelResult.Column("goods", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysGiftSectionTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesGiftSectionTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoGiftSectionTable = new ChannelResult("GiftSectionTable", _columnsGiftSectionTable, _foreignKeysGiftSectionTable, _indicesGiftSectionTable);
        final ChannelResult _existingGiftSectionTable = ChannelResult.read(db, "GiftSectionTable");
        if (!_infoGiftSectionTable.equals(_existingGiftSectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GiftSectionTable(com.callerex.skwy.db.table.GiftSectionTable).\n"
                  + " Expected:\n" + _infoGiftSectionTable + "\n"
                  + " Found:\n" + _existingGiftSectionTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsRechargeFaqTable = new HashMap<String, ChannelResult.Column>(3);
        _columnsRechargeFaqTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRechargeFaqTable.put("title", new ChannelResult.Column("title", "TEXT", false, 0, null, 1));
        _columnsRechargeFaqTable.put("desc", new ChannelResult.Column("desc", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysRechargeFaqTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesRechargeFaqTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoRechargeFaqTable = new ChannelResult("RechargeFaqTable", _columnsRechargeFaqTable, _foreignKeysRechargeFaqTable, _indicesRechargeFaqTable);
        final ChannelResult _existingRechargeFaqTable = ChannelResult.read(db, "RechargeFaqTable");
        if (!_infoRechargeFaqTable.equals(_existingRechargeFaqTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargeFaqTable(com.callerex.skwy.db.table.RechargeFaqTable).\n"
                  + " Expected:\n" + _infoRechargeFaqTable + "\n"
                  + " Found:\n" + _existingRechargeFaqTable);
        }
        // For 42 columns, the map rounds up to 64 buckets with a threshold of 48, so all 42 puts
        // fit without a resize.
        final HashMap<String, ChannelResult.Column> _columnsWarOrderResourceTable = new HashMap<String, ChannelResult.Column>(42);
        _columnsWarOrderResourceTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_bg_pic", new ChannelResult.Column("btl_home_bg_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_brdr_pic", new ChannelResult.Column("btl_home_brdr_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_val_btn_pic", new ChannelResult.Column("btl_home_val_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_lv_btn_pic", new ChannelResult.Column("btl_home_lv_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_val_prog_clr", new ChannelResult.Column("btl_val_prog_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_val_prog_active_clr", new ChannelResult.Column("btl_val_prog_active_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_val_font_clr", new ChannelResult.Column("btl_val_font_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_font_clr", new ChannelResult.Column("btl_lv_font_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_title_norm_pic", new ChannelResult.Column("btl_title_norm_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_title_high_unlock_pic", new ChannelResult.Column("btl_title_high_unlock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_title_high_lock_pic", new ChannelResult.Column("btl_title_high_lock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_item_norm_pic", new ChannelResult.Column("btl_rew_item_norm_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_item_high_pic", new ChannelResult.Column("btl_rew_item_high_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_norm_pic", new ChannelResult.Column("btl_rew_norm_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_norm_active_pic", new ChannelResult.Column("btl_rew_norm_active_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_high_pic", new ChannelResult.Column("btl_rew_high_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_high_active_pic", new ChannelResult.Column("btl_rew_high_active_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_bg_pic", new ChannelResult.Column("btl_lv_bg_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_bg_unlock_pic", new ChannelResult.Column("btl_lv_bg_unlock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rew_preview_pic", new ChannelResult.Column("btl_rew_preview_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_bottom_mask_pic", new ChannelResult.Column("btl_home_bottom_mask_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_home_content_pic", new ChannelResult.Column("btl_home_content_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rcv_all_btn_lock_pic", new ChannelResult.Column("btl_rcv_all_btn_lock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_rcv_all_btn_unlock_pic", new ChannelResult.Column("btl_rcv_all_btn_unlock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_type_buy_btn_lock_pic", new ChannelResult.Column("btl_type_buy_btn_lock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_type_buy_btn_unlock_pic", new ChannelResult.Column("btl_type_buy_btn_unlock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_task_item_pic", new ChannelResult.Column("btl_task_item_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_task_item_high_pic", new ChannelResult.Column("btl_task_item_high_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_task_tgt_btn_pic", new ChannelResult.Column("btl_task_tgt_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_pkg_det_pic", new ChannelResult.Column("btl_pkg_det_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_pkg_buy_btn_pic", new ChannelResult.Column("btl_pkg_buy_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_pic", new ChannelResult.Column("btl_lv_buy_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_inc_btn_pic", new ChannelResult.Column("btl_lv_buy_inc_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_dec_btn_pic", new ChannelResult.Column("btl_lv_buy_dec_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_submit_btn_pic", new ChannelResult.Column("btl_lv_buy_submit_btn_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_submit_font_clr", new ChannelResult.Column("btl_lv_buy_submit_font_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_lv_buy_prog_pic", new ChannelResult.Column("btl_lv_buy_prog_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_high_rew_lock_pic", new ChannelResult.Column("btl_high_rew_lock_pic", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_pkg_buy_bg_clr", new ChannelResult.Column("btl_pkg_buy_bg_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_pkg_buy_bg_unlock_clr", new ChannelResult.Column("btl_pkg_buy_bg_unlock_clr", "TEXT", false, 0, null, 1));
        _columnsWarOrderResourceTable.put("btl_desc", new ChannelResult.Column("btl_desc", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysWarOrderResourceTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesWarOrderResourceTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoWarOrderResourceTable = new ChannelResult("WarOrderResourceTable", _columnsWarOrderResourceTable, _foreignKeysWarOrderResourceTable, _indicesWarOrderResourceTable);
        final ChannelResult _existingWarOrderResourceTable = ChannelResult.read(db, "WarOrderResourceTable");
        if (!_infoWarOrderResourceTable.equals(_existingWarOrderResourceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WarOrderResourceTable(com.callerex.skwy.db.table.WarOrderResourceTable).\n"
                  + " Expected:\n" + _infoWarOrderResourceTable + "\n"
                  + " Found:\n" + _existingWarOrderResourceTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsWarOrderLevelRewardTable = new HashMap<String, ChannelResult.Column>(5);
        _columnsWarOrderLevelRewardTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWarOrderLevelRewardTable.put("battleId", new ChannelResult.Column("battleId", "TEXT", false, 0, null, 1));
        _columnsWarOrderLevelRewardTable.put("level", new ChannelResult.Column("level", "INTEGER", true, 0, null, 1));
        _columnsWarOrderLevelRewardTable.put("rewards", new ChannelResult.Column("rewards", "TEXT", false, 0, null, 1));
        _columnsWarOrderLevelRewardTable.put("advanceRewards", new ChannelResult.Column("advanceRewards", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysWarOrderLevelRewardTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesWarOrderLevelRewardTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoWarOrderLevelRewardTable = new ChannelResult("WarOrderLevelRewardTable", _columnsWarOrderLevelRewardTable, _foreignKeysWarOrderLevelRewardTable, _indicesWarOrderLevelRewardTable);
        final ChannelResult _existingWarOrderLevelRewardTable = ChannelResult.read(db, "WarOrderLevelRewardTable");
        if (!_infoWarOrderLevelRewardTable.equals(_existingWarOrderLevelRewardTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WarOrderLevelRewardTable(com.callerex.skwy.db.table.WarOrderLevelRewardTable).\n"
                  + " Expected:\n" + _infoWarOrderLevelRewardTable + "\n"
                  + " Found:\n" + _existingWarOrderLevelRewardTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsWarOrderPreviewTable = new HashMap<String, ChannelResult.Column>(8);
        _columnsWarOrderPreviewTable.put("id", new ChannelResult.Column("id", "TEXT", true, 1, null, 1));
        _columnsWarOrderPreviewTable.put("bgPic", new ChannelResult.Column("bgPic", "TEXT", false, 0, null, 1));
        _columnsWarOrderPreviewTable.put("desc", new ChannelResult.Column("desc", "TEXT", false, 0, null, 1));
        _columnsWarOrderPreviewTable.put("goodsPic", new ChannelResult.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsWarOrderPreviewTable.put("levelDesc", new ChannelResult.Column("levelDesc", "TEXT", false, 0, null, 1));
        _columnsWarOrderPreviewTable.put("levelPic", new ChannelResult.Column("levelPic", "TEXT", false, 0, null, 1));
        _columnsWarOrderPreviewTable.put("sort", new ChannelResult.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsWarOrderPreviewTable.put("createTime", new ChannelResult.Column("createTime", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysWarOrderPreviewTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesWarOrderPreviewTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoWarOrderPreviewTable = new ChannelResult("WarOrderPreviewTable", _columnsWarOrderPreviewTable, _foreignKeysWarOrderPreviewTable, _indicesWarOrderPreviewTable);
        final ChannelResult _existingWarOrderPreviewTable = ChannelResult.read(db, "WarOrderPreviewTable");
        if (!_infoWarOrderPreviewTable.equals(_existingWarOrderPreviewTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WarOrderPreviewTable(com.callerex.skwy.db.table.WarOrderPreviewTable).\n"
                  + " Expected:\n" + _infoWarOrderPreviewTable + "\n"
                  + " Found:\n" + _existingWarOrderPreviewTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsWarOrderTargetTable = new HashMap<String, ChannelResult.Column>(3);
        _columnsWarOrderTargetTable.put("targetKey", new ChannelResult.Column("targetKey", "TEXT", true, 1, null, 1));
        _columnsWarOrderTargetTable.put("targetUrl", new ChannelResult.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsWarOrderTargetTable.put("targetName", new ChannelResult.Column("targetName", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysWarOrderTargetTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesWarOrderTargetTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoWarOrderTargetTable = new ChannelResult("WarOrderTargetTable", _columnsWarOrderTargetTable, _foreignKeysWarOrderTargetTable, _indicesWarOrderTargetTable);
        final ChannelResult _existingWarOrderTargetTable = ChannelResult.read(db, "WarOrderTargetTable");
        if (!_infoWarOrderTargetTable.equals(_existingWarOrderTargetTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WarOrderTargetTable(com.callerex.skwy.db.table.WarOrderTargetTable).\n"
                  + " Expected:\n" + _infoWarOrderTargetTable + "\n"
                  + " Found:\n" + _existingWarOrderTargetTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsFriendPhotoBgTable = new HashMap<String, ChannelResult.Column>(7);
        _columnsFriendPhotoBgTable.put("id", new ChannelResult.Column("id", "TEXT", true, 1, null, 1));
        _columnsFriendPhotoBgTable.put("createTime", new ChannelResult.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsFriendPhotoBgTable.put("startTime", new ChannelResult.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsFriendPhotoBgTable.put("endTime", new ChannelResult.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsFriendPhotoBgTable.put("groupName", new ChannelResult.Column("groupName", "TEXT", false, 0, null, 1));
        _columnsFriendPhotoBgTable.put("type", new ChannelResult.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFriendPhotoBgTable.put("backgrounds", new ChannelResult.Column("backgrounds", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysFriendPhotoBgTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesFriendPhotoBgTable = new HashSet<ChannelResult.Index>(1);
        _indicesFriendPhotoBgTable.add(new ChannelResult.Index("index_FriendPhotoBgTable_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final ChannelResult _infoFriendPhotoBgTable = new ChannelResult("FriendPhotoBgTable", _columnsFriendPhotoBgTable, _foreignKeysFriendPhotoBgTable, _indicesFriendPhotoBgTable);
        final ChannelResult _existingFriendPhotoBgTable = ChannelResult.read(db, "FriendPhotoBgTable");
        if (!_infoFriendPhotoBgTable.equals(_existingFriendPhotoBgTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendPhotoBgTable(com.callerex.skwy.db.table.FriendPhotoBgTable).\n"
                  + " Expected:\n" + _infoFriendPhotoBgTable + "\n"
                  + " Found:\n" + _existingFriendPhotoBgTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsComposeShopTable = new HashMap<String, ChannelResult.Column>(18);
        // goodsShopId carries the primary key flag here, while goodsId, further down, is only NOT
        // NULL. This is the reverse of GoldShopTable.
        _columnsComposeShopTable.put("goodsShopId", new ChannelResult.Column("goodsShopId", "INTEGER", true, 1, null, 1));
        _columnsComposeShopTable.put("consumeGoodsId", new ChannelResult.Column("consumeGoodsId", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("consumeGoodsNum", new ChannelResult.Column("consumeGoodsNum", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("consumeGoodsType", new ChannelResult.Column("consumeGoodsType", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsEndTime", new ChannelResult.Column("goodsEndTime", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsGif", new ChannelResult.Column("goodsGif", "TEXT", false, 0, null, 1));
        _columnsComposeShopTable.put("goodsGrade", new ChannelResult.Column("goodsGrade", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsId", new ChannelResult.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsName", new ChannelResult.Column("goodsName", "TEXT", false, 0, null, 1));
        _columnsComposeShopTable.put("goodsPic", new ChannelResult.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsComposeShopTable.put("goodsExpireTime", new ChannelResult.Column("goodsExpireTime", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsStartTime", new ChannelResult.Column("goodsStartTime", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsSvg", new ChannelResult.Column("goodsSvg", "TEXT", false, 0, null, 1));
        _columnsComposeShopTable.put("goodsType", new ChannelResult.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("goodsUpState", new ChannelResult.Column("goodsUpState", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("labelId", new ChannelResult.Column("labelId", "TEXT", false, 0, null, 1));
        _columnsComposeShopTable.put("sortNum", new ChannelResult.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsComposeShopTable.put("shopSectionType", new ChannelResult.Column("shopSectionType", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysComposeShopTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesComposeShopTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoComposeShopTable = new ChannelResult("ComposeShopTable", _columnsComposeShopTable, _foreignKeysComposeShopTable, _indicesComposeShopTable);
        final ChannelResult _existingComposeShopTable = ChannelResult.read(db, "ComposeShopTable");
        if (!_infoComposeShopTable.equals(_existingComposeShopTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ComposeShopTable(com.callerex.skwy.db.table.ComposeShopTable).\n"
                  + " Expected:\n" + _infoComposeShopTable + "\n"
                  + " Found:\n" + _existingComposeShopTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsRoomDecorateTable = new HashMap<String, ChannelResult.Column>(10);
        _columnsRoomDecorateTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomDecorateTable.put("roomStylePackageId", new ChannelResult.Column("roomStylePackageId", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("roomStylePackageType", new ChannelResult.Column("roomStylePackageType", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("roomStyleEquityType", new ChannelResult.Column("roomStyleEquityType", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("goodsId", new ChannelResult.Column("goodsId", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("goodsType", new ChannelResult.Column("goodsType", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("sort", new ChannelResult.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsRoomDecorateTable.put("state", new ChannelResult.Column("state", "INTEGER", true, 0, null, 1));
        // createTime is expected as nullable TEXT here, matching this table's CREATE statement and
        // not the INTEGER createTime columns elsewhere.
        _columnsRoomDecorateTable.put("createTime", new ChannelResult.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsRoomDecorateTable.put("roomStyleKitBeanList", new ChannelResult.Column("roomStyleKitBeanList", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysRoomDecorateTable = new HashSet<ChannelResult.ForeignKey>(0);
        // All three RoomDecorateTable indexes must be present. Dropping one from the CREATE script
        // without dropping it here fails validation.
        final HashSet<ChannelResult.Index> _indicesRoomDecorateTable = new HashSet<ChannelResult.Index>(3);
        _indicesRoomDecorateTable.add(new ChannelResult.Index("index_RoomDecorateTable_roomStylePackageId", false, Arrays.asList("roomStylePackageId"), Arrays.asList("ASC")));
        _indicesRoomDecorateTable.add(new ChannelResult.Index("index_RoomDecorateTable_goodsId", false, Arrays.asList("goodsId"), Arrays.asList("ASC")));
        // The composite entry lists roomStyleEquityType before roomStylePackageType, the same
        // order as its CREATE INDEX.
        _indicesRoomDecorateTable.add(new ChannelResult.Index("index_RoomDecorateTable_roomStyleEquityType_roomStylePackageType", false, Arrays.asList("roomStyleEquityType", "roomStylePackageType"), Arrays.asList("ASC", "ASC")));
        final ChannelResult _infoRoomDecorateTable = new ChannelResult("RoomDecorateTable", _columnsRoomDecorateTable, _foreignKeysRoomDecorateTable, _indicesRoomDecorateTable);
        final ChannelResult _existingRoomDecorateTable = ChannelResult.read(db, "RoomDecorateTable");
        if (!_infoRoomDecorateTable.equals(_existingRoomDecorateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomDecorateTable(com.callerex.skwy.db.table.RoomDecorateTable).\n"
                  + " Expected:\n" + _infoRoomDecorateTable + "\n"
                  + " Found:\n" + _existingRoomDecorateTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsRoomStyleShopTable = new HashMap<String, ChannelResult.Column>(3);
        _columnsRoomStyleShopTable.put("id", new ChannelResult.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomStyleShopTable.put("shopType", new ChannelResult.Column("shopType", "INTEGER", true, 0, null, 1));
        _columnsRoomStyleShopTable.put("shopGoodsClassificationInfoBeanList", new ChannelResult.Column("shopGoodsClassificationInfoBeanList", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysRoomStyleShopTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesRoomStyleShopTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoRoomStyleShopTable = new ChannelResult("RoomStyleShopTable", _columnsRoomStyleShopTable, _foreignKeysRoomStyleShopTable, _indicesRoomStyleShopTable);
        final ChannelResult _existingRoomStyleShopTable = ChannelResult.read(db, "RoomStyleShopTable");
        if (!_infoRoomStyleShopTable.equals(_existingRoomStyleShopTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomStyleShopTable(com.callerex.skwy.db.table.RoomStyleShopTable).\n"
                  + " Expected:\n" + _infoRoomStyleShopTable + "\n"
                  + " Found:\n" + _existingRoomStyleShopTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsWarOrderTimerTable = new HashMap<String, ChannelResult.Column>(5);
        _columnsWarOrderTimerTable.put("userId", new ChannelResult.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsWarOrderTimerTable.put("createTime", new ChannelResult.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsWarOrderTimerTable.put("onlineTime", new ChannelResult.Column("onlineTime", "INTEGER", true, 0, null, 1));
        _columnsWarOrderTimerTable.put("cpInRoomTime", new ChannelResult.Column("cpInRoomTime", "INTEGER", true, 0, null, 1));
        _columnsWarOrderTimerTable.put("onMicTime", new ChannelResult.Column("onMicTime", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysWarOrderTimerTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesWarOrderTimerTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoWarOrderTimerTable = new ChannelResult("WarOrderTimerTable", _columnsWarOrderTimerTable, _foreignKeysWarOrderTimerTable, _indicesWarOrderTimerTable);
        final ChannelResult _existingWarOrderTimerTable = ChannelResult.read(db, "WarOrderTimerTable");
        if (!_infoWarOrderTimerTable.equals(_existingWarOrderTimerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WarOrderTimerTable(com.callerex.skwy.db.table.WarOrderTimerTable).\n"
                  + " Expected:\n" + _infoWarOrderTimerTable + "\n"
                  + " Found:\n" + _existingWarOrderTimerTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsHostUrlTable = new HashMap<String, ChannelResult.Column>(2);
        _columnsHostUrlTable.put("urlName", new ChannelResult.Column("urlName", "TEXT", true, 1, null, 1));
        _columnsHostUrlTable.put("urlValue", new ChannelResult.Column("urlValue", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysHostUrlTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesHostUrlTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoHostUrlTable = new ChannelResult("HostUrlTable", _columnsHostUrlTable, _foreignKeysHostUrlTable, _indicesHostUrlTable);
        final ChannelResult _existingHostUrlTable = ChannelResult.read(db, "HostUrlTable");
        if (!_infoHostUrlTable.equals(_existingHostUrlTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HostUrlTable(com.callerex.skwy.db.table.HostUrlTable).\n"
                  + " Expected:\n" + _infoHostUrlTable + "\n"
                  + " Found:\n" + _existingHostUrlTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsEventTable2 = new HashMap<String, ChannelResult.Column>(3);
        // The key column here is _id, not id, as it is in RoomRocketTable.
        _columnsEventTable2.put("_id", new ChannelResult.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsEventTable2.put("jsonStr", new ChannelResult.Column("jsonStr", "TEXT", false, 0, null, 1));
        _columnsEventTable2.put("state", new ChannelResult.Column("state", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysEventTable2 = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesEventTable2 = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoEventTable2 = new ChannelResult("EventTable2", _columnsEventTable2, _foreignKeysEventTable2, _indicesEventTable2);
        final ChannelResult _existingEventTable2 = ChannelResult.read(db, "EventTable2");
        if (!_infoEventTable2.equals(_existingEventTable2)) {
          return new RoomOpenHelper.ValidationResult(false, "EventTable2(com.callerex.skwy.db.table.EventTable2).\n"
                  + " Expected:\n" + _infoEventTable2 + "\n"
                  + " Found:\n" + _existingEventTable2);
        }
        final HashMap<String, ChannelResult.Column> _columnsVerifyConfigTable = new HashMap<String, ChannelResult.Column>(7);
        _columnsVerifyConfigTable.put("sceneKey", new ChannelResult.Column("sceneKey", "TEXT", true, 1, null, 1));
        // sceneName is the one non-key TEXT column in the schema checked as NOT NULL, so its flag
        // is true.
        _columnsVerifyConfigTable.put("sceneName", new ChannelResult.Column("sceneName", "TEXT", true, 0, null, 1));
        _columnsVerifyConfigTable.put("unPassProcessStrategyType", new ChannelResult.Column("unPassProcessStrategyType", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigTable.put("deviceCheck", new ChannelResult.Column("deviceCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigTable.put("faceCheck", new ChannelResult.Column("faceCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigTable.put("idCardCheck", new ChannelResult.Column("idCardCheck", "INTEGER", true, 0, null, 1));
        _columnsVerifyConfigTable.put("mobileCheck", new ChannelResult.Column("mobileCheck", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysVerifyConfigTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesVerifyConfigTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoVerifyConfigTable = new ChannelResult("VerifyConfigTable", _columnsVerifyConfigTable, _foreignKeysVerifyConfigTable, _indicesVerifyConfigTable);
        final ChannelResult _existingVerifyConfigTable = ChannelResult.read(db, "VerifyConfigTable");
        if (!_infoVerifyConfigTable.equals(_existingVerifyConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "VerifyConfigTable(com.callerex.skwy.db.table.VerifyConfigTable).\n"
                  + " Expected:\n" + _infoVerifyConfigTable + "\n"
                  + " Found:\n" + _existingVerifyConfigTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsFirstMeetTagTable = new HashMap<String, ChannelResult.Column>(8);
        _columnsFirstMeetTagTable.put("key", new ChannelResult.Column("key", "INTEGER", true, 1, null, 1));
        _columnsFirstMeetTagTable.put("selfUserId", new ChannelResult.Column("selfUserId", "INTEGER", true, 0, null, 1));
        _columnsFirstMeetTagTable.put("userId", new ChannelResult.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsFirstMeetTagTable.put("overTime", new ChannelResult.Column("overTime", "INTEGER", true, 0, null, 1));
        _columnsFirstMeetTagTable.put("giftBagIsGet", new ChannelResult.Column("giftBagIsGet", "INTEGER", true, 0, null, 1));
        _columnsFirstMeetTagTable.put("giftIsPlay", new ChannelResult.Column("giftIsPlay", "INTEGER", true, 0, null, 1));
        _columnsFirstMeetTagTable.put("goodsPic", new ChannelResult.Column("goodsPic", "TEXT", false, 0, null, 1));
        _columnsFirstMeetTagTable.put("joinTipIsShow", new ChannelResult.Column("joinTipIsShow", "INTEGER", true, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysFirstMeetTagTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesFirstMeetTagTable = new HashSet<ChannelResult.Index>(1);
        // The pair is listed as userId then selfUserId, the order used by its CREATE INDEX. The
        // index is not unique, hence false.
        _indicesFirstMeetTagTable.add(new ChannelResult.Index("index_FirstMeetTagTable_userId_selfUserId", false, Arrays.asList("userId", "selfUserId"), Arrays.asList("ASC", "ASC")));
        final ChannelResult _infoFirstMeetTagTable = new ChannelResult("FirstMeetTagTable", _columnsFirstMeetTagTable, _foreignKeysFirstMeetTagTable, _indicesFirstMeetTagTable);
        final ChannelResult _existingFirstMeetTagTable = ChannelResult.read(db, "FirstMeetTagTable");
        if (!_infoFirstMeetTagTable.equals(_existingFirstMeetTagTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FirstMeetTagTable(com.callerex.skwy.db.table.FirstMeetTagTable).\n"
                  + " Expected:\n" + _infoFirstMeetTagTable + "\n"
                  + " Found:\n" + _existingFirstMeetTagTable);
        }
        final HashMap<String, ChannelResult.Column> _columnsRoomRocketTable = new HashMap<String, ChannelResult.Column>(5);
        _columnsRoomRocketTable.put("_id", new ChannelResult.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsRoomRocketTable.put("enable", new ChannelResult.Column("enable", "INTEGER", true, 0, null, 1));
        _columnsRoomRocketTable.put("triggerValue", new ChannelResult.Column("triggerValue", "INTEGER", true, 0, null, 1));
        _columnsRoomRocketTable.put("resource", new ChannelResult.Column("resource", "TEXT", false, 0, null, 1));
        _columnsRoomRocketTable.put("levels", new ChannelResult.Column("levels", "TEXT", false, 0, null, 1));
        final HashSet<ChannelResult.ForeignKey> _foreignKeysRoomRocketTable = new HashSet<ChannelResult.ForeignKey>(0);
        final HashSet<ChannelResult.Index> _indicesRoomRocketTable = new HashSet<ChannelResult.Index>(0);
        final ChannelResult _infoRoomRocketTable = new ChannelResult("RoomRocketTable", _columnsRoomRocketTable, _foreignKeysRoomRocketTable, _indicesRoomRocketTable);
        final ChannelResult _existingRoomRocketTable = ChannelResult.read(db, "RoomRocketTable");
        if (!_infoRoomRocketTable.equals(_existingRoomRocketTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomRocketTable(com.callerex.skwy.db.table.RoomRocketTable).\n"
                  + " Expected:\n" + _infoRoomRocketTable + "\n"
                  + " Found:\n" + _existingRoomRocketTable);
        }
        // This is reached only after all 49 tables matched. A null message goes with a successful
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c987abf6a48fa8fa17de9cc8aecfc5bf", "c8bf74dd390b2be656e32ef5cf372da4");
    // Only the context, the name and the open callback are copied from config into the builder.
    // Any other setting config holds is not applied to this SupportOpenHelper here.
    final SupportOpenHelper.Configuration _sqliteConfig = SupportOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory carried by config decides which SQLite implementation backs the helper. This
    // method hands back whatever it creates, without wrapping it.
    final SupportOpenHelper _helper = config.factory.create(_sqliteConfig);
    return _helper;
  }
}
