/*
 * Keeps the app's static resources current and on disk. It asks a presenter to load named resource
 * types and reacts to each type's success or failure callback. It also serves the stored tables
 * through direct and callback-based database queries. Types that fail are collected in
 * resourceTypes and reloaded by a handler message whose delay grows with retryCount. Media files
 * download under a prefixed temporary name and, once okdownload reports completion, are renamed
 * and, if zip, unpacked; failed downloads go back into downloadTasks and restart on a second,
 * debounced handler message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.common.bean.ChannelConfigBean;
import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.ActionEnterTable;
import com.callerex.skwy.db.table.BackgroundTable;
import com.callerex.skwy.db.table.ComposeShopTable;
import com.callerex.skwy.db.table.ContractTable;
import com.callerex.skwy.db.table.FaceNobleTable;
import com.callerex.skwy.db.table.FaceTable;
import com.callerex.skwy.db.table.FriendIceTable;
import com.callerex.skwy.db.table.FriendPhotoBgTable;
import com.callerex.skwy.db.table.FuncSwitchTable;
import com.callerex.skwy.db.table.GameConfigTable;
import com.callerex.skwy.db.table.GiftBiographyTable;
import com.callerex.skwy.db.table.GiftCastTable;
import com.callerex.skwy.db.table.GiftSectionTable;
import com.callerex.skwy.db.table.GiftTable;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.db.table.GoldShopSectionTable;
import com.callerex.skwy.db.table.GoldShopTable;
import com.callerex.skwy.db.table.GoodsAttrTable;
import com.callerex.skwy.db.table.GoodsLabelTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.HomeBannerTable;
import com.callerex.skwy.db.table.HomeVoiceTabTable;
import com.callerex.skwy.db.table.IntegralBannerTable;
import com.callerex.skwy.db.table.LevelNobleTable;
import com.callerex.skwy.db.table.LevelTable;
import com.callerex.skwy.db.table.LuckTreeUpdateTable;
import com.callerex.skwy.db.table.RandomDoorTable;
import com.callerex.skwy.db.table.RechargeConfigTable;
import com.callerex.skwy.db.table.RechargeFaqTable;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.db.table.RoomRollUpdateTable;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.db.table.SignBannerTable;
import com.callerex.skwy.db.table.TopicTable;
import com.callerex.skwy.db.table.UpgradeTable;
import com.callerex.skwy.db.table.VirtualNumTable;
import com.callerex.skwy.db.table.WarOrderLevelRewardTable;
import com.callerex.skwy.db.table.WarOrderPreviewTable;
import com.callerex.skwy.db.table.WarOrderResourceTable;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the okdownload listener for every task it enqueues and as the listener given to its
 * own presenter, so download endings and resource-load results both arrive at this one singleton.
 */
public class AttrManager extends DownloadListener2 implements StaticResourceContract.NameToggleListener {
    public static final String TAG = "StaticResourceManager__";
    /**
     * A file carries this prefix in its name while it downloads. handleDownloadedTask renames it
     * to the bare file name from the URL, so isResourceDownloaded and the level check only find
     * finished files; for example "car.svga" is fetched as "download_ing_car.svga".
     */
    public static final String DOWNLOAD_PREFIX = "download_ing_";
    /**
     * Base delay in milliseconds. It is the fixed wait before queued downloads start, and the unit
     * that retryCount multiplies for resource retries.
     */
    public static final int RETRY_DELAY_MS = 10000;
    /**
     * Handler message codes. Each is removed before it is sent again, so at most one of each is
     * pending at a time.
     */
    public static final int MSG_RETRY_RESOURCES = 101;
    public static final int MSG_START_DOWNLOADS = 102;

    /**
     * Single instance, built eagerly; its field initialisers create the handler and the presenter
     * along with it.
     */
    public static final AttrManager INSTANCE = new AttrManager();

    public static AttrManager getInstance() {
        return INSTANCE;
    }

    /**
     * Cached global row read by getGlobalTable. onResourceUpdated clears it when the "global" type
     * changes, so the next read goes back to the database.
     */
    public GlobalTable globalTable;
    /** 失败重试的延时倍数 */
    public int retryCount = 1;
    /** 更新失败、待重试的资源类型 */
    public List<String> resourceTypes = new ArrayList<>();
    /**
     * Download tasks waiting for a start or restart, kept unique by URL. An entry leaves only when
     * handleDownloadedTask succeeds or okdownload reports SAME_TASK_BUSY; any other ending keeps
     * it or adds it back.
     */
    public List<DownloadTask> downloadTasks = new ArrayList<>();
    /**
     * Progress of the current level batch. reloadLevels zeroes both counters,
     * downloadLevelResources raises levelTotal for each missing file, and each completed "level"
     * download raises levelDone; when the two are equal a RefreshUserInfoEvent is posted.
     */
    public int levelTotal = 0;
    public int levelDone = 0;
    /**
     * Same counting for "nobility_level" downloads, done in handleDownloadedTask without the lock
     * that guards the level pair.
     */
    public int nobleTotal = 0;
    public int nobleDone = 0;

    @SuppressLint("HandlerLeak")
    public Handler handler = new MainThreadHandler() {
        @Override
        public void handleMessage(Message msg) {
            // MSG_RETRY_RESOURCES reloads every failed resource type; MSG_START_DOWNLOADS enqueues
            // every task in downloadTasks.
            switch (msg.what) {
                case MSG_RETRY_RESOURCES:
                    retryResources();
                    break;

                case MSG_START_DOWNLOADS:
                    startPendingDownloads();
                    break;
            }
        }
    };

    /**
     * The presenter receives this object as its NameToggleListener. Every loadResource and
     * loadResources call in this class goes through it, and onResourceUpdated and onResourceFailed
     * are the callbacks this class provides for it.
     */
    public StaticResourceContract.Presenter resourceListener = new StaticResourcePresenter(this);

    /** 添加下载任务，相同url的任务只添加一次 */
    public final void enqueueDownloadTask(DownloadTask task) {
        // A linear scan removes duplicates by URL, so a failed task that taskEnd adds back is not
        // listed twice.
        boolean exist = false;
        if (downloadTasks.isEmpty()) {
            downloadTasks.add(task);
        } else {
            Iterator<DownloadTask> iterator = downloadTasks.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getUrl().equals(task.getUrl())) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                downloadTasks.add(task);
            }
        }
        // Every call, duplicate or not, pushes the start back: the pending start message is
        // dropped and sent again 10000 ms out. A burst of enqueues therefore starts once, ten
        // seconds after the last one.
        handler.removeMessages(MSG_START_DOWNLOADS);
        handler.sendEmptyMessageDelayed(MSG_START_DOWNLOADS, RETRY_DELAY_MS);
    }

    /** 预加载商品资源 */
    public final void preloadGoodsResources(GoodsTable goodsItem) {
        if (goodsItem == null) {
            return;
        }
        // valid becomes false when an animation is set but has no playable extension, and the
        // static image is then skipped as well. With animation "a.gif" and image "a.png" nothing
        // is downloaded; with "a.svga" both are fetched if they are missing.
        boolean valid = true;
        if (!TextUtils.isEmpty(goodsItem.goodsResourceAnimation)) {
            if (!isMediaResource(goodsItem.goodsResourceAnimation)) {
                valid = false;

            } else if (!isResourceDownloaded(goodsItem.goodsResourceAnimation)) {
                // 下载动画资源
                downloadResource(goodsItem.goodsResourceAnimation, AppDirs.getGoodsDir(), "goods");
            }
        }
        if (valid && !TextUtils.isEmpty(goodsItem.goodsResourceWap)) {
            // 下载静图
            if (!isResourceDownloaded(goodsItem.goodsResourceWap)) {
                downloadResource(goodsItem.goodsResourceWap, AppDirs.getGoodsDir(), "goods");
            }
        }
    }

    /** 重新加载等级资源 */
    public final void reloadLevels() {
        // The counters are zeroed before the query so the count restarts for this batch. Downloads
        // come only from a non-empty vipLevelList, and query errors are ignored.
        levelDone = 0;
        levelTotal = 0;
        queryLevels(new ApiCallback<LevelTable>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(LevelTable result) {
                if (result == null) {
                    return;
                }
                List<LevelTable.LevelContentBean> vipLevelList = result.vipLevelList;
                if (vipLevelList != null && !vipLevelList.isEmpty()) {
                    downloadLevelResources(result.vipLevelList);
                }
            }
        });
    }

    /** 异步查询合成商店商品 */
    public void queryComposeShops(ApiCallback<List<ComposeShopTable>> callback) {
        // Each callback-based query gives its database read to
        // CoroutineExtKt.launchWithResultCallback together with the caller's callback. The read
        // itself runs inside invoke.
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<ComposeShopTable>>() {
            @Override
            public List<ComposeShopTable> invoke() {
                List<ComposeShopTable> list = NewDbManager.INSTANCE.getDb().composeShop().queryAll();
                return list;
            }
        }, callback);
    }

    /** 预加载特殊类型的商品 */
    public void preloadGoods() {
        // Goods are visited in descending goodsId order, so ids 5 and 9 give 9 first. Only rows of
        // a special type that also have resourcePreload equal to 1 are preloaded.
        final List<GoodsTable> goods = NewDbManager.INSTANCE.getDb().goods().queryAll();
        if (goods.isEmpty()) {
            return;
        }
        Collections.sort(goods, new Comparator<GoodsTable>() {
            @Override
            public int compare(GoodsTable o1, GoodsTable o2) {
                return o2.goodsId - o1.goodsId;
            }
        });

        for (GoodsTable item : goods) {
            if (isSpecialGoodsType(item) && item.resourcePreload == 1) {
                preloadGoodsResources(item);
            }
        }
    }

    /** 查询对应的活动入口数据 */
    public ActionEnterTable queryActionEnter() {
        return NewDbManager.INSTANCE.getDb().actionEnter().query();
    }

    /** 异步查询房间标签 */
    public void queryRoomTags(ApiCallback<List<RoomTagTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<RoomTagTable>>() {
            @Override
            public List<RoomTagTable> invoke() {
                List<RoomTagTable> list = NewDbManager.INSTANCE.getDb().roomTag().queryAll();
                if (list != null) {
                    // The list is sorted here with RoomTagTable.TypeSort, so callers get it
                    // already ordered; a null result passes through unsorted.
                    Collections.sort(list, new RoomTagTable.TypeSort());
                }
                return list;
            }
        }, callback);
    }

    /** 查询房间背景 */
    public BackgroundTable queryBackground() {
        return NewDbManager.INSTANCE.getDb().background().query();
    }

    /** 异步查询表情 */
    public void queryFaces(ApiCallback<List<FaceTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<FaceTable>>() {
            @Override
            public List<FaceTable> invoke() {
                List<FaceTable> list = NewDbManager.INSTANCE.getDb().face().queryAll();
                return list;
            }
        }, callback);
    }

    /** 异步查询好友相册背景 */
    public void queryFriendPhotoBgs(ApiCallback<List<FriendPhotoBgTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<FriendPhotoBgTable>>() {
            @Override
            public List<FriendPhotoBgTable> invoke() {
                return NewDbManager.INSTANCE.getDb().friendPhotoBg().queryAll();
            }
        }, callback);
    }

    /** 异步按类型查询好友相册背景 */
    public void queryFriendPhotoBgsByType(int photoType, ApiCallback<List<FriendPhotoBgTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<FriendPhotoBgTable>>() {
            @Override
            public List<FriendPhotoBgTable> invoke() {
                return NewDbManager.INSTANCE.getDb().friendPhotoBg().queryByType(photoType);
            }
        }, callback);
    }

    /** 查询功能开关 */
    @Nullable
    public FuncSwitchTable queryFuncSwitch(String funcTag) {
        try {
            // Any Throwable from the lookup becomes null, so callers see a failed lookup the same
            // way as a missing switch.
            return NewDbManager.INSTANCE.getDb().funcSwitch().query(funcTag);

        } catch (Throwable e) {
            return null;
        }
    }

    /** 请求全部静态资源 */
    public void loadAllResources() {
        // Requests the room batch, then six single types, then the gift, face, battle, shop and
        // config batches, and rocket last.
        requestRoomResources();
        resourceListener.loadResource("goods");
        resourceListener.loadResource("gift");
        resourceListener.loadResource("level");
        resourceListener.loadResource("nobility_level");
        resourceListener.loadResource("recharge_android");
        resourceListener.loadResource("contract");
        requestGiftResources();
        requestFaceResources();
        requestBattleResources();
        requestShopResources();
        requestConfigResources();
        resourceListener.loadResource("rocket");
    }

    /** 查询礼物故事 */
    public List<GiftBiographyTable> queryGiftBiographies(int goodsId) {
        return NewDbManager.INSTANCE.getDb().giftBiography().query(goodsId);
    }

    /** 查询礼物投放 */
    public GiftCastTable queryGiftCast() {
        return NewDbManager.INSTANCE.getDb().giftCast().query();
    }

    /** 查询礼物，并合并分区中的礼物 */
    @Nullable
    public List<GiftTable> queryGiftsWithSections() {
        // When no sections exist the stored list is returned unchanged; otherwise the merge goes
        // into a new list. The copy is shallow, so the merge appends section items to the goods
        // lists of the same GiftTable objects the database returned.
        NewDbManager manager = NewDbManager.INSTANCE;
        List<GiftTable> gifts = manager.getDb().gift().queryAll();
        List<GiftSectionTable> sections = manager.getDb().giftSection().queryAll();
        if (sections != null && !sections.isEmpty()) {
            ArrayList<GiftTable> result = new ArrayList<>(gifts);
            mergeGiftSections(result, sections);
            return result;
        }
        return gifts;
    }

    /** 异步查询礼物面板，为空时回调错误 */
    public void queryGiftPanel(ApiCallback<List<GiftTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<GiftTable>>() {
            @Override
            public List<GiftTable> invoke() {
                NewDbManager manager = NewDbManager.INSTANCE;
                // An empty or null panel is thrown as ApiException -12 rather than returned, which
                // keeps it apart from a real result. Sections are merged only after this check
                // passes.
                List<GiftTable> gifts = manager.getDb().gift().queryAllAndSort();
                if (gifts == null || gifts.isEmpty()) {
                    throw new ApiException(-12, "礼物面板为空");
                }
                ArrayList<GiftTable> result = new ArrayList<>(gifts);
                List<GiftSectionTable> sections = manager.getDb().giftSection().queryAll();
                if (sections != null && !sections.isEmpty()) {
                    mergeGiftSections(result, sections);
                }
                return result;
            }
        }, callback);
    }

    @Override
    public void onResourceUpdated(String resourceType, boolean isChange) {
        // Reports completion, then drops the type from the retry list so the next retry run skips
        // it.
        HighGiftReporter.INSTANCE.reportStaticResourceComplete(resourceType);
        resourceTypes.remove(resourceType);
        switch (resourceType) {
            case "turntable_room_context":
                if (isChange) {
                    SpHelper.putBoolean("ROOM_ROLL_UPDATE", false);
                    EventBus.getDefault().post(new RoomRollUpdateEvent());
                }
                break;
            case "gift_section":
            case "gift":
                // The gift panel reloads whenever it is still empty, even if nothing changed;
                // otherwise it reloads only on a change.
                if (GiftPanelManager.getInstance().getGiftList().isEmpty()) {
                    GiftPanelManager.getInstance().reload();
                } else if (isChange) {
                    GiftPanelManager.getInstance().reload();
                }
                break;
            // A changed global row clears the cache and then falls through, so both "global" and
            // "valid_scene_config" reload the permission configs.
            case "global":
                if (isChange) {
                    globalTable = null;
                }
                // fall through
            case "valid_scene_config":
                VerifyPermission.INSTANCE.reloadConfigs();
                break;
            case "wt_show_goods_update":
                if (isChange) {
                    SpHelper.putBoolean("ROLL_LUCK_TREE_UPDATE", false);
                    EventBus.getDefault().post(new LuckTreeUpdateEvent());
                }
                break;
            case "rocket":
                if (isChange) {
                    RocketController.onRocketConfigChange();
                    RocketController.preDownloadRocketResource();
                }
                break;
            // Normal goods are preloaded on every goods update, changed or not; the goods cache is
            // cleared only on a change.
            case "goods":
                preloadNormalGoods();
                if (isChange) {
                    GoodsManager.getInstance().clearAll();
                }
                break;
            case "label":
                GoodsLabelCache.getInstance().loadLabels();
                break;
            case "level":
                // Restarts the level download batch, then has LevelManager reload its levels.
                reloadLevels();
                LevelManager.getInstance().loadLevels();
                break;
            case "friend_group_pic_new":
                if (isChange) {
                    EventBus.getDefault().post(new FriendGroupPicUpdateEvent());
                }
                break;
            case "goods_shop":
                if (isChange) {
                    SpHelper.putBoolean("SHOP_NEW_TIP", true);
                    EventBus.getDefault().post(new ShopNewTipEvent());
                }
                break;
            case "voice_type_v3_section":
                RoomTagManager.getInstance().loadTags();
                break;
            case "recharge_android":
                // Posts whether the recharge config changed; onResourceFailed posts the same event
                // with false.
                EventBus.getDefault().post(new RechargeConfigEvent(isChange));
                break;
            default:
                break;
        }
    }

    /** 异步查询好友破冰数据 */
    public void queryFriendIces(ApiCallback<List<FriendIceTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<FriendIceTable>>() {
            @Override
            public List<FriendIceTable> invoke() {
                return NewDbManager.INSTANCE.getDb().friendIce().queryAll();
            }
        }, callback);
    }

    @Override
    public void onResourceFailed(String resourceType) {
        HighGiftReporter.INSTANCE.reportStaticResourceComplete(resourceType);
        // A recharge failure still posts RechargeConfigEvent(false), so listeners for that event
        // hear back on failure as well as on success.
        if ("recharge_android".equals(resourceType)) {
            EventBus.getDefault().post(new RechargeConfigEvent(false));
        }
        // The type is listed only once; repeated failures only move the retry timer.
        if (!resourceTypes.contains(resourceType)) {
            resourceTypes.add(resourceType);
        }
        // The retry waits retryCount times 10000 ms. That is 10 s at first and 20 s after one
        // retry run, up to 300 s once retryCount reaches 30.
        handler.removeMessages(MSG_RETRY_RESOURCES);
        handler.sendEmptyMessageDelayed(MSG_RETRY_RESOURCES, retryCount * RETRY_DELAY_MS);
    }

    /** 查询全局配置，优先使用缓存 */
    @Nullable
    public GlobalTable getGlobalTable() {
        // A cached non-null row is returned without a query. A null result is stored too, but it
        // leads to a fresh query on the next call.
        GlobalTable table = globalTable;
        if (table != null) {
            return table;
        }
        return globalTable = NewDbManager.INSTANCE.getDb().global().query();
    }

    /** 查询渠道配置 */
    @Nullable
    public ChannelConfigBean getChannelConfig() {
        GlobalTable table = getGlobalTable();
        if (table == null) {
            return null;
        }
        // Parses app_channel_custom_function from JSON on every call; the parsed bean is not
        // cached.
        return GsonUtils.fromJson(table.app_channel_custom_function, ChannelConfigBean.class);
    }

    /** 查询金币商店商品，包含分区中的商品 */
    public List<GoldShopTable> queryGoldShops() {
        // Combines plain gold shop rows with section rows whose shopSectionType is 1 or less,
        // converted through cast(), then orders them all with GoldSort. With no rows of either
        // kind it returns an empty list, not null.
        List<GoldShopTable> result = new ArrayList<>();
        NewDbManager manager = NewDbManager.INSTANCE;
        List<GoldShopTable> shops = manager.getDb().goldShop().queryAll();
        if (shops != null && !shops.isEmpty()) {
            result.addAll(shops);
        }
        List<GoldShopSectionTable> sections = manager.getDb().goldShopSection().queryAll();
        if (sections != null) {
            for (GoldShopSectionTable table : sections) {
                if (table.shopSectionType <= 1) {
                    result.add(table.cast());
                }
            }
        }
        if (!result.isEmpty()) {
            Collections.sort(result, new GoldShopTable.GoldSort());
        }
        return result;
    }

    /** 查询商品属性 */
    public List<GoodsAttrTable> queryGoodsAttrs(int goodsId) {
        return NewDbManager.INSTANCE.getDb().goodsAttr().query(goodsId);
    }

    /** 异步查询商品属性 */
    public void queryGoodsAttrsAsync(int goodsId, ApiCallback<List<GoodsAttrTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<GoodsAttrTable>>() {
            @Override
            public List<GoodsAttrTable> invoke() {
                return NewDbManager.INSTANCE.getDb().goodsAttr().query(goodsId);
            }
        }, callback);
    }

    /** 异步查询商品标签 */
    public void queryGoodsLabels(ApiCallback<List<GoodsLabelTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<GoodsLabelTable>>() {
            @Override
            public List<GoodsLabelTable> invoke() {
                return NewDbManager.INSTANCE.getDb().goodsLabel().queryAll();
            }
        }, callback);
    }

    /** 异步查询首页banner */
    public void queryHomeBanners(ApiCallback<List<HomeBannerTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<HomeBannerTable>>() {
            @Override
            public List<HomeBannerTable> invoke() {
                return NewDbManager.INSTANCE.getDb().homeBanner().queryAll();
            }
        }, callback);
    }

    /** 查询首页语音tab */
    public List<HomeVoiceTabTable> queryHomeVoiceTabs() {
        return NewDbManager.INSTANCE.getDb().homeVoiceTab().queryAll();
    }

    /** 查询积分banner */
    public List<IntegralBannerTable> queryIntegralBanners() {
        return NewDbManager.INSTANCE.getDb().integralBanner().queryAll();
    }

    /** 异步查询等级 */
    public void queryLevels(ApiCallback<LevelTable> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<LevelTable>() {
            @Override
            public LevelTable invoke() {
                return NewDbManager.INSTANCE.getDb().level().query();
            }
        }, callback);
    }

    /** 异步查询贵族表情 */
    public void queryNobleFaces(ApiCallback<List<FaceNobleTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<FaceNobleTable>>() {
            @Override
            public List<FaceNobleTable> invoke() {
                return NewDbManager.INSTANCE.getDb().faceNoble().queryAll();
            }
        }, callback);
    }

    /** 异步查询贵族等级 */
    public void queryNobleLevels(ApiCallback<List<LevelNobleTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<LevelNobleTable>>() {
            @Override
            public List<LevelNobleTable> invoke() {
                return NewDbManager.INSTANCE.getDb().levelNoble().queryAll();
            }
        }, callback);
    }

    /** 异步查询随机门 */
    public void queryRandomDoors(ApiCallback<List<RandomDoorTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<RandomDoorTable>>() {
            @Override
            public List<RandomDoorTable> invoke() {
                return NewDbManager.INSTANCE.getDb().randomDoor().queryAll();
            }
        }, callback);
    }

    /** 异步查询虚拟号段标签 */
    public void queryVirtualNumSegmentTags(ApiCallback<List<String>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<String>>() {
            @Override
            public List<String> invoke() {
                // Returns null when the row or its tag list is missing, so callers must handle
                // null as well as an empty list.
                VirtualNumTable table = NewDbManager.INSTANCE.getDb().virtualNum().query();
                if (table != null) {
                    List<String> segmentTags = table.segmentTags;
                    if (segmentTags != null) {
                        return segmentTags;
                    }
                }
                return null;
            }
        }, callback);
    }

    /** 异步查询充值常见问题 */
    public void queryRechargeFaqs(ApiCallback<List<RechargeFaqTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<RechargeFaqTable>>() {
            @Override
            public List<RechargeFaqTable> invoke() {
                return NewDbManager.INSTANCE.getDb().rechargeFaq().queryAll();
            }
        }, callback);
    }

    /** 异步查询充值配置 */
    public void queryRechargeConfig(ApiCallback<RechargeConfigTable> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<RechargeConfigTable>() {
            @Override
            public RechargeConfigTable invoke() {
                return NewDbManager.INSTANCE.getDb().rechargeConfig().query();
            }
        }, callback);
    }

    /** 查询充值选项 */
    public List<RechargeOptionTable> queryRechargeOptions() {
        return NewDbManager.INSTANCE.getDb().rechargeOption().queryAll();
    }

    /** 查询展示中的充值选项 */
    public List<RechargeOptionTable> queryRechargeOptionsShown() {
        return NewDbManager.INSTANCE.getDb().rechargeOption().queryByShowState(1);
    }

    /** 请求单类静态资源 */
    public void loadResourceType(String resourceType) {
        resourceListener.loadResource(resourceType);
    }

    /** 查询物品对应的契约 */
    public ContractTable queryContractByGoods(int goodsId) {
        return NewDbManager.INSTANCE.getDb().contract().queryByGoodsId(goodsId);
    }

    /** 异步查询物品对应的金币商店项 */
    public void queryGoldShopByGoods(int goodsId, ApiCallback<GoldShopTable> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<GoldShopTable>() {
            @Override
            public GoldShopTable invoke() {
                return NewDbManager.INSTANCE.getDb().goldShop().query(goodsId);
            }
        }, callback);
    }

    /** 获取url中的文件名（不含后缀） */
    public String getNameWithoutExtension(String goodsAnimation) {
        // Keeps the part before the first dot of the file name from UriUtil, so "car.v2.zip" gives
        // "car" and a name with no dot comes back whole. handleDownloadedTask cuts the unzip
        // directory at the same first dot, which keeps the two names in agreement.
        return UriUtil.getFileNameFromPath(goodsAnimation).split("\\.")[0];
    }

    /** 查询房间转盘更新 */
    public List<RoomRollUpdateTable> queryRoomRollUpdates() {
        return NewDbManager.INSTANCE.getDb().roomRollUpdate().queryAll();
    }

    /** 查询幸运树更新 */
    public List<LuckTreeUpdateTable> queryLuckTreeUpdates() {
        return NewDbManager.INSTANCE.getDb().luckTreeUpdate().queryAll();
    }

    /** 按id查询话题 */
    public void queryTopicById(int talkId, ApiCallback<TopicTable.TopicBean> callback) {
        queryTopics(new ApiCallback<List<TopicTable>>() {
            @Override
            public void onSuccess(List<TopicTable> topicTables) {
                // The first matching bean is passed to onSuccess, and no match calls onError.
                // Any query error is replaced by ApiException -12.
                for (TopicTable table : topicTables) {
                    // Tables are searched in the order the query returned them, and each talkList
                    // in its own order; null or empty lists are skipped.
                    List<TopicTable.TopicBean> talkList = table.talkList;
                    if (talkList != null && !talkList.isEmpty()) {
                        for (TopicTable.TopicBean bean : table.talkList) {
                            if (talkId == bean.talkId) {
                                callback.onSuccess(bean);
                                return;
                            }
                        }
                    }
                }
                callback.onError(new ApiException(-12, "topic not found"));
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(new ApiException(-12, "table data is null"));
            }
        });
    }

    /** 异步查询话题 */
    public void queryTopics(ApiCallback<List<TopicTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<TopicTable>>() {
            @Override
            public List<TopicTable> invoke() {
                return NewDbManager.INSTANCE.getDb().topic().queryAll();
            }
        }, callback);
    }

    /** 查询升级信息 */
    public UpgradeTable queryUpgrade() {
        return NewDbManager.INSTANCE.getDb().upgrade().query();
    }

    /** 请求商店相关资源 */
    public final void requestShopResources() {
        List<String> list = Arrays.asList("gold_shop", "gold_shop_section", "banner_integral", "goods_shop",
                "lucky_house", "compose_shop");
        resourceListener.loadResources(list);
    }

    /** 异步查询战令资源 */
    @Nullable
    public void queryWarOrderResource(ApiCallback<WarOrderResourceTable> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<WarOrderResourceTable>() {
            @Override
            public WarOrderResourceTable invoke() {
                return NewDbManager.INSTANCE.getDb().warOrderResource().query();
            }
        }, callback);
    }

    /** 异步查询战令礼包预览 */
    @Nullable
    public void queryWarOrderPreviews(ApiCallback<List<WarOrderPreviewTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<WarOrderPreviewTable>>() {
            @Override
            public List<WarOrderPreviewTable> invoke() {
                return NewDbManager.INSTANCE.getDb().warOrderPreview().queryAll();
            }
        }, callback);
    }

    /** 异步查询游戏配置 */
    public void queryGameConfigs(ApiCallback<List<GameConfigTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<GameConfigTable>>() {
            @Override
            public List<GameConfigTable> invoke() {
                return NewDbManager.INSTANCE.getDb().gameConfig().queryAll();
            }
        }, callback);
    }

    /** 请求配置相关资源 */
    public final void requestConfigResources() {
        List<String> list = Arrays.asList("app_android", "list_switch", "wt_show_goods_update",
                "recharge_platform_config", "goods_attr", "global", "entrance", "label", "valid_scene_config",
                "recharge_faq");
        resourceListener.loadResources(list);
    }

    /** 请求礼物相关资源 */
    public final void requestGiftResources() {
        List<String> list = Arrays.asList("goods_lock", "goods_wall", "goods_cast_list", "gift_section");
        resourceListener.loadResources(list);
    }

    /** 请求表情相关资源 */
    public final void requestFaceResources() {
        List<String> list = Arrays.asList("face", "emoticon_list", "friend_group_pic_new", "noble_emoticon");
        resourceListener.loadResources(list);
    }

    /** 请求战令相关资源 */
    public final void requestBattleResources() {
        List<String> list = Arrays.asList("battle_resource_info", "battle_package_preview", "battle_level_reward",
                "target_url");
        resourceListener.loadResources(list);
    }

    /** 下载资源到指定目录，下载中的文件名带前缀 */
    public void downloadResource(String downloadUrl, String path, String tag) {
        // The request uses the URL as expanded by HostUrlManager, while the local name is
        // DOWNLOAD_PREFIX plus the file name of the URL as given. The tag must agree with path,
        // because handleDownloadedTask finds the finished file in a directory it picks from the
        // tag: level dir for "level" and "nobility_level", rocket dir for "rocket", goods dir for
        // anything else.
        DownloadUtil.getInstance().enqueueTask(HostUrlManager.toFullUrl(downloadUrl), path,
                DOWNLOAD_PREFIX + UriUtil.getFileNameFromPath(downloadUrl), tag, DownloadUtil.getInstance().nextTaskId(), this);
    }

    /** 把分区中的礼物合并到对应的礼物分类中并排序 */
    public final void mergeGiftSections(ArrayList<GiftTable> result, List<GiftSectionTable> giftSectionBeans) {
        // For each section, every gift with the same goodsSendTypeId receives that section's items
        // whose goodsSendSectionType is 4 or less. A null goods list is created first, and items
        // are appended with no duplicate check.
        for (GiftSectionTable section : giftSectionBeans) {
            for (GiftTable gift : result) {
                if (section.goodsSendTypeId == gift.goodsSendTypeId) {
                    List<GiftTable.GiftItemData> goods = section.goods;
                    if (goods != null && !goods.isEmpty()) {
                        for (GiftTable.GiftItemData data : goods) {
                            if (data.goodsSendSectionType <= 4) {
                                if (gift.goods == null) {
                                    gift.goods = new ArrayList<>();
                                }
                                gift.goods.add(data);
                            }
                        }
                    }
                }
            }
        }
        // Only lists with two or more items are sorted, using giftSortComparator; items with
        // sortNum 3 and 1 end up in the order 1, 3.
        if (!result.isEmpty()) {
            for (GiftTable gift : result) {
                List<GiftTable.GiftItemData> goods = gift.goods;
                if (goods != null && goods.size() >= 2) {
                    Collections.sort(gift.goods, giftSortComparator);
                }
            }
        }
    }

    /** 是否是可播放的动画资源 */
    public final boolean isMediaResource(String resource) {
        // A null or empty resource is not media. The extension test is case-sensitive, so ".SVGA"
        // does not match.
        if (TextUtils.isEmpty(resource)) {
            return false;
        }
        return resource.endsWith(".svga") || resource.endsWith(".zip") || resource.endsWith(".pag")
                || resource.endsWith(".mp4") || resource.endsWith(".json");
    }

    /** 异步查询金币商店商品，找不到时再查分区 */
    public void queryGoldShop(int goodsId, ApiCallback<GoldShopTable> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<GoldShopTable>() {
            @Override
            public GoldShopTable invoke() {
                // Looks in the gold shop table first and accepts a row only if its goodsId is
                // positive. Otherwise it uses the section table with the same positive-id rule and
                // the shopSectionType 1-or-less filter that queryGoldShops applies. Null means
                // neither table matched.
                NewDbManager manager = NewDbManager.INSTANCE;
                GoldShopTable shop = manager.getDb().goldShop().query(goodsId);
                if (shop != null && shop.goodsId > 0) {
                    return shop;
                }
                GoldShopSectionTable section = manager.getDb().goldShopSection().query(goodsId);
                if (section != null && section.goodsId > 0 && section.shopSectionType <= 1) {
                    return section.cast();
                }
                return null;
            }
        }, callback);
    }

    /** 按类型查询契约 */
    public ContractTable queryContractByType(int contractType) {
        return NewDbManager.INSTANCE.getDb().contract().queryByContractType(contractType);
    }

    /** 查询显示中的充值选项 */
    public List<RechargeOptionTable> queryVisibleRechargeOptions() {
        return NewDbManager.INSTANCE.getDb().rechargeOption().queryByShowState(1);
    }

    /** 启动待下载资源 */
    public final void startPendingDownloads() {
        // Every listed task is enqueued with this object as listener. Tasks stay in the list until
        // taskEnd or the rename step removes them.
        if (!downloadTasks.isEmpty()) {
            int size = downloadTasks.size();
            for (int i = 0; i < size; i++) {
                downloadTasks.get(i).enqueue(this);
            }
        }
    }

    /** 重新请求某类资源 */
    public void reloadResource(String resourceType) {
        // Both loadResourceType and this method pass a single type to the presenter;
        // retryResources goes through this one.
        resourceListener.loadResource(resourceType);
    }

    /** 重试下载资源 */
    public final void retryResources() {
        // retryCount rises by one per retry run, up to 30, before the types are reloaded; this
        // lengthens the delay that onResourceFailed uses next.
        if (retryCount < 30) {
            retryCount++;
        }
        // Reloads each type still listed; entries leave the list only in onResourceUpdated.
        for (int i = 0; i < resourceTypes.size(); i++) {
            try {
                String resourceType = resourceTypes.get(i);
                if (resourceType != null) {
                    reloadResource(resourceType);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }

    /** 按商品id查询契约 */
    public ContractTable queryContractByGoodsId(int goodsId) {
        return NewDbManager.INSTANCE.getDb().contract().queryByGoodsId(goodsId);
    }

    /** 下载等级资源 */
    public final void downloadLevelResources(List<LevelTable.LevelContentBean> levels) {
        // A level is skipped when its resource is empty, or when the level dir already holds an
        // entry named like the resource without its extension. Each remaining level raises
        // levelTotal before its download starts, so three levels with one already present give
        // levelTotal 2.
        for (LevelTable.LevelContentBean item : levels) {
            if (TextUtils.isEmpty(item.levelResource)) {
                continue;
            }
            if (new File(AppDirs.getLevelDir() + "/" + getNameWithoutExtension(item.levelResource)).exists()) {
                AppLogger.log(TAG, "等级资源已经存在:" + item.levelName);
                continue;
            }
            levelTotal++;
            downloadResource(item.levelResource, AppDirs.getLevelDir(), "level");
        }
    }

    /** 是否是需要提前加载的商品类型 */
    public final boolean isSpecialGoodsType(GoodsTable itemBean) {
        if (itemBean == null) {
            return false;
        }
        // Eleven goodsType values count as special. preloadGoods takes these and
        // preloadNormalGoods takes the rest, and a null item is not special.
        return itemBean.getGoodsType() == 2 || itemBean.getGoodsType() == 12 || itemBean.getGoodsType() == 16
                || itemBean.getGoodsType() == 24 || itemBean.getGoodsType() == 6 || itemBean.getGoodsType() == 10
                || itemBean.getGoodsType() == 112 || itemBean.getGoodsType() == 7 || itemBean.getGoodsType() == 17
                || itemBean.getGoodsType() == 25 || itemBean.getGoodsType() == 3;
    }

    /** 下载完成后重命名文件，zip资源再解压；失败时重新加入下载队列 */
    public final void handleDownloadedTask(@NonNull DownloadTask task) {
        // The rename and unzip run inside launchInAppScopeWithSuccess. The Boolean they return
        // goes to the second function, which removes the task on true and queues it again through
        // enqueueDownloadTask on false.
        CoroutineExtKt.launchInAppScopeWithSuccess(new ResultSupplier<Boolean>() {
            @Override
            public Boolean invoke() {
                String tag = (String) task.getTag();
                File downloadedFile;
                File targetFile;
                // The tag picks the directory that holds the prefixed file and receives the
                // renamed one. For "level" and "nobility_level" the counters advance here on
                // completion, before the rename is tried.
                if ("level".equals(tag)) {
                    downloadedFile = new File(AppDirs.getLevelDir(), task.getFilename());
                    targetFile = new File(AppDirs.getLevelDir(), UriUtil.getFileNameFromPath(task.getUrl()));
                    // The level pair is updated under this object's lock; when levelDone equals
                    // levelTotal a RefreshUserInfoEvent is posted.
                    synchronized (AttrManager.this) {
                        levelDone = levelDone + 1;
                        AppLogger.log(TAG, "等级资源解压下载完成，目前进度：" + levelDone + "/" + levelTotal);
                        if (levelDone == levelTotal) {
                            EventBus.getDefault().post(new RefreshUserInfoEvent());
                            AppLogger.log(TAG, "等级资源全部下载完成，发送刷新用户信息Event");
                        }
                    }
                } else if ("nobility_level".equals(tag)) {
                    downloadedFile = new File(AppDirs.getLevelDir(), task.getFilename());
                    targetFile = new File(AppDirs.getLevelDir(), UriUtil.getFileNameFromPath(task.getUrl()));
                    nobleDone = nobleDone + 1;
                    AppLogger.log(TAG, "贵族资源下载完成进度：" + nobleDone + "/" + nobleTotal);
                    if (nobleDone == nobleTotal) {
                        EventBus.getDefault().post(new RefreshUserInfoEvent());
                        AppLogger.log(TAG, "贵族资源全部下载完成，发送刷新用户信息Event");
                    }
                } else if ("rocket".equals(tag)) {
                    downloadedFile = new File(AppDirs.getRocketDir(), task.getFilename());
                    targetFile = new File(AppDirs.getRocketDir(), UriUtil.getFileNameFromPath(task.getUrl()));
                } else {
                    downloadedFile = new File(AppDirs.getGoodsDir(), task.getFilename());
                    targetFile = new File(AppDirs.getGoodsDir(), UriUtil.getFileNameFromPath(task.getUrl()));
                }
                AppLogger.log(TAG, "资源更改文件名,之前:" + task.getFilename()
                        + "------修改之后:" + UriUtil.getFileNameFromPath(task.getUrl()));
                // Renaming to the bare URL file name turns the in-progress file into the name
                // isResourceDownloaded checks, for example "download_ing_car.svga" into
                // "car.svga".
                if (downloadedFile.renameTo(targetFile)) {
                    AppLogger.log(TAG, "资源更改文件名成功");
                    // A zip archive is unpacked into a sibling directory named up to the first dot
                    // ("car.zip" into "car") and then deleted, so only the directory marks the
                    // resource as present. The name ends in .zip here, so indexOf always finds a
                    // dot.
                    if (targetFile.getAbsolutePath().endsWith(".zip")) {
                        try {
                            String unzipDir = targetFile.getParent() + File.separator
                                    + UriUtil.getFileNameFromPath(task.getUrl()).substring(0,
                                    UriUtil.getFileNameFromPath(task.getUrl()).indexOf("."));
                            ZipUtils.unzip(targetFile.getAbsolutePath(), unzipDir);
                            AppLogger.log(TAG, "资源解压成功：" + unzipDir);
                            AppLogger.log(TAG, "resource 资源zip删除成功："
                                    + MediaFileUtils.deleteFileByPath(targetFile.getAbsolutePath()) + " tag:" + tag
                                    + " url:" + task.getUrl());
                        } catch (Exception e) {
                            // An unzip failure is reported, the archive is removed and false is
                            // returned, which queues the download again.
                            HighGiftReporter.INSTANCE.reportDownloadUnzipFail(targetFile.getName(), e.toString());
                            AppLogger.log(TAG, "资源解压失败：" + e.getLocalizedMessage());
                            MediaFileUtils.deleteRecursively(targetFile);
                            return Boolean.FALSE;
                        }
                    }
                    return Boolean.TRUE;
                }
                AppLogger.log(TAG, "资源更改文件名失败");
                // When the rename fails, both files are only marked for deletion at exit, and
                // returning false queues the task again.
                targetFile.deleteOnExit();
                downloadedFile.deleteOnExit();
                return Boolean.FALSE;
            }
        }, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isSuccess) {
                if (isSuccess) {
                    downloadTasks.remove(task);
                } else {
                    enqueueDownloadTask(task);
                }
                return null;
            }
        });
    }

    /** 异步查询战令等级奖励 */
    @Nullable
    public void queryWarOrderLevelRewards(ApiCallback<List<WarOrderLevelRewardTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<WarOrderLevelRewardTable>>() {
            @Override
            public List<WarOrderLevelRewardTable> invoke() {
                return NewDbManager.INSTANCE.getDb().warOrderLevelReward().queryAll();
            }
        }, callback);
    }

    /** 资源是否已下载，zip资源检查解压后的目录 */
    public boolean isResourceDownloaded(String url) {
        // Only the goods dir is checked. A URL ending in zip counts as present when its unpacked
        // directory exists, and any other URL when its renamed file exists; a file still named
        // with DOWNLOAD_PREFIX never matches. url must be non-null.
        if (url.endsWith("zip")) {
            if (new File(AppDirs.getGoodsDir() + "/" + getNameWithoutExtension(url)).exists()) {
                return true;
            }
        } else if (new File(AppDirs.getGoodsDir() + "/" + UriUtil.getFileNameFromPath(url)).exists()) {
            return true;
        }
        return false;
    }

    /** 请求房间相关资源 */
    public final void requestRoomResources() {
        List<String> list = Arrays.asList("virtual_segment", "voice_random_v2", "voice_type_v3_section",
                "voice_classify", "banner", "room_style", "room_style_shop", "banner_sign", "talk", "background");
        resourceListener.loadResources(list);
    }

    /** 预加载普通类型的商品 */
    public void preloadNormalGoods() {
        final List<GoodsTable> goods = NewDbManager.INSTANCE.getDb().goods().queryAll();
        if (goods.isEmpty()) {
            return;
        }
        Collections.sort(goods, new Comparator<GoodsTable>() {
            @Override
            public int compare(GoodsTable o1, GoodsTable o2) {
                return o2.goodsId - o1.goodsId;
            }
        });

        for (GoodsTable item : goods) {
            // Same descending goodsId order and resourcePreload rule as preloadGoods, but for
            // goods that are not of a special type.
            if (!isSpecialGoodsType(item) && item.resourcePreload == 1) {
                preloadGoodsResources(item);
            }
        }
    }

    /** 异步查询签到banner */
    public void querySignBanners(ApiCallback<List<SignBannerTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<SignBannerTable>>() {
            @Override
            public List<SignBannerTable> invoke() {
                return NewDbManager.INSTANCE.getDb().signBanner().queryAll();
            }
        }, callback);
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
        AppLogger.log(TAG, "资源下载结束-----url:" + task.getUrl() + "------结果:" + cause);
        // COMPLETED goes on to the rename and unpack step, and SAME_TASK_BUSY drops the task from
        // the list. Every other cause adds the task back, which schedules a new start 10000 ms
        // later.
        if (cause == EndCause.COMPLETED) {
            handleDownloadedTask(task);
        } else if (cause == EndCause.SAME_TASK_BUSY) {
            downloadTasks.remove(task);
        } else {
            enqueueDownloadTask(task);
        }
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        AppLogger.log(TAG, "资源开始请求下载-----url:" + task.getUrl());
    }

    public final Comparator<GiftTable.GiftItemData> giftSortComparator = new Comparator<GiftTable.GiftItemData>() {
        @Override
        public int compare(GiftTable.GiftItemData o1, GiftTable.GiftItemData o2) {
            // Orders by ascending sortNum and ranks a null item as sortNum 0. Comparing sortNum 2
            // against a null item gives 2, so the null item comes first.
            return (o1 == null ? 0 : o1.sortNum) - (o2 == null ? 0 : o2.sortNum);
        }
    };
}
