/*
 * Presents goods actions for a GoodsPanelListener view: single purchases from the gift panel or
 * from a package, a one-tap lighting request, batch buying, and loading a user's gift wall. Each
 * request goes through giftModel or giftWallModel with a callback whose success and error branches
 * hand a result or an error code to the view via runOnView. The gift wall path chains three steps:
 * user detail loading, grouping by packageCache, then splitGiftWallList on an IO coroutine. That
 * split sorts wall entries into a package list and a gift-panel list, keyed 1 and 2 in a
 * SparseArray. Errors from the different flows reach the view through different methods, such as
 * onCountChanged, onRetry, onPageSelected and onItemClick.
 */
package unnamed;

import android.util.SparseArray;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.BuyGoodsBatchBean;
import com.callerex.skwy.db.table.GiftTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.GiftInfo;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.userCenter.bean.UserDetailBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.BasePresenter.ViewAction;
import unnamed.GoodsContract.GiftView;
import unnamed.GoodsContract.GoodsDataSource;
import unnamed.GoodsContract.GoodsPanelListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nClickStarGiftPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ClickStarGiftPresenter.kt\ncom/hwc/skwy/voiceroom/presenter/ClickStarGiftPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,425:1\n1869#2:426\n1869#2,2:427\n1870#2:429\n*S KotlinDebug\n*F\n+ 1 ClickStarGiftPresenter.kt\ncom/hwc/skwy/voiceroom/presenter/ClickStarGiftPresenter\n*L\n174#1:426\n176#1:427,2\n174#1:429\n*E\n")
public final class ClickStarGiftPresenter extends BasePresenter<GoodsPanelListener> implements GiftView {

    /** 礼物数据仓库 */
    @NotNull
    public final GoodsDataSource giftModel = new GoodsRepositoryImpl();

    /** 组装礼物墙数据 */
    @NotNull
    public final GiftWallDataLoader packageCache = new GiftWallDataLoader();

    /** 拉取用户信息 */
    @NotNull
    public final UserDetailLoader giftWallModel = new UserDetailLoader();

    public ClickStarGiftPresenter(@NotNull GoodsPanelListener view) {
        super(view);
    }

    /**
     * 请求购买礼物
     * @param goodsType 礼物类型
     * @param giftInfo 礼物数据
     * @param count 发送数量
     */
    @Override
    public void showGiftPanel(int goodsType, @NotNull BaseGiftPanelBean giftInfo, int count, int labelId, int sendsNum, int goodsId, @Nullable String sendIds) {
        // Buys count units of the panel gift and forwards the gift's own vipUseLevel. The fourth
        // argument is 1 here and 2 in showPackageInfo, and the same 1 or 2 comes back as the
        // second argument of onCountChanged on failure.
        giftModel.requestBuyGoods(goodsType, goodsId, count, 1, labelId, giftInfo.getVipUseLevel(), sendIds, new BaseBeanCallback<GoodsNumInfoBean>() {
            @Override
            public void onSuccess(GoodsNumInfoBean bean) {
                // Success is tracked with code "0", while onError tracks the ApiException code and
                // message.
                EventLogger.Tracker.track("0","");
                // Hands the purchased goods count back to the view together with the requested
                // count and sendsNum.
                runOnView(ClickStarGiftPresenter.this, (GoodsPanelListener view) -> selectGift(giftInfo, count, bean, sendsNum, view));
            }

            public static final void selectGift(BaseGiftPanelBean giftInfo, int count, GoodsNumInfoBean goodsNum, int sendsNum, GoodsPanelListener view) {
                // Panel purchases always report fromBag as false to onGiftSelected.
                boolean fromBag = false;
                // Fails fast if runOnView supplies a null view; each view-side helper in this
                // class starts with the same check.
                Intrinsics.checkNotNullParameter(view, "view");
                view.onGiftSelected(giftInfo, count, fromBag, goodsNum, sendsNum);
            }

            @Override
            public void onError(ApiException e) {
                EventLogger.Tracker.track(e.getCode()+"",e.getMessage());
                runOnView(ClickStarGiftPresenter.this, (GoodsPanelListener view) -> {
                    notifyError(e, view);
                });
            }

            // Failures of a panel purchase reach the view through onCountChanged tagged 1,
            // matching the fourth request argument.
            private static final void notifyError(ApiException e, GoodsPanelListener view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.onCountChanged(e.getCode(), 1);
            }
        });
    }



    /**
     * 请求一键点亮
     */
    @Override
    public void showLoginInfo(@NotNull UserInfo receiveUserInfo, @NotNull String packageGoodsIds, @NotNull String panelSendIds) {
        AppLogger.log("_CLICK_STAR_GIFT", "请求一键点亮，packageGoodsIds：" + packageGoodsIds + "-----panelSendIds：" + panelSendIds);
        // Sends the receiving user, the package goods ids and the panel send ids in one request; a
        // list of per-goods counts comes back.
        giftModel.requestGoodsNumList(receiveUserInfo, packageGoodsIds, panelSendIds, (BaseBeanCallback) new BaseBeanCallback<List<? extends GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<? extends GoodsNumInfoBean> result) {
                runOnView(ClickStarGiftPresenter.this, (GoodsPanelListener view) -> {
                    notifyBuyResult(packageGoodsIds, result, view);
                });
            }

            @Override
            public void onError(ApiException e) {
                runOnView(ClickStarGiftPresenter.this, (GoodsPanelListener view) -> {
                    notifyError(e, view);
                });
            }

            public static final void notifyBuyResult(String packageGoodsIds, List result, GoodsPanelListener view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // The boolean is true only when packageGoodsIds holds at least one character,
                // telling the view whether any package goods ids were sent.
                view.onBuyResult(packageGoodsIds.length() > 0, result);
            }


            public static final void notifyError(ApiException e, GoodsPanelListener view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Lighting failures go to onRetry with the error code, unlike the purchase paths,
                // which use onCountChanged.
                view.onRetry(e.getCode());
            }
        });
    }
    /**
     * 背包礼物的购买请求
     * @param goodsType 礼物类型
     * @param packageInfoBean 背包礼物
     */
    @Override
    public void showPackageInfo(int goodsType, @NotNull PackageInfoBean packageInfoBean, int isSend, int sendsNum, @Nullable String sendIds) {
        // Buys exactly one unit of the package item, with 2 as the fourth argument and 0 in the
        // position where the panel path sends vipUseLevel.
        giftModel.requestBuyGoods(goodsType, packageInfoBean.getGoodsId(), 1, 2, sendsNum, 0, sendIds, new BaseBeanCallback<GoodsNumInfoBean>() {
            @Override
            public void onSuccess(GoodsNumInfoBean bean) {
                // Looks up the local GoodsTable before posting to the view; a null bean falls back
                // to type 0 and id 0.
                GoodsTable table = GoodsManager.getInstance().getGoods(bean!=null?bean.getGoodsType():0, bean!=null?bean.getGoodsId():0);
                runOnView(ClickStarGiftPresenter.this, (GoodsPanelListener view) -> {
                    selectGoods(table, bean, view);
                });
            }

            @Override
            public void onError(ApiException e) {
                runOnView(ClickStarGiftPresenter.this, (GoodsPanelListener view) -> {
                    notifyError(e, view);
                });
            }

            public static final void selectGoods(GoodsTable table, GoodsNumInfoBean bean, GoodsPanelListener view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Count 1 matches the single unit requested.
                view.onGoodsSelected(table, 1, false, bean);
            }

            private static final void notifyError(ApiException e, GoodsPanelListener view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Tagged 2, where showGiftPanel uses 1 for the same onCountChanged call.
                view.onCountChanged(e.getCode(), 2);
            }
        });
    }


    /**
     * 获得该用户所有礼物墙数据
     */
    @Override
    public void showMessageRes(int userId) {
        AppLogger.log("_CLICK_STAR_GIFT", "开始获取该用户的所有礼物墙数据，userId：" + userId);
        // Loads the user's detail first; only on success is its userRevenueGoodsList handed to
        // packageCache for grouping, and a null bean passes null on.
        giftWallModel.onMergeUserDetail(String.valueOf(userId), new BaseBeanCallback<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean bean) {
                AppLogger.log("_CLICK_STAR_GIFT", "请求用户信息成功，开始根据礼物墙resource进行组装，userId：" + userId);
                getPackageCache(ClickStarGiftPresenter.this).onResult(bean != null ? bean.userRevenueGoodsList : null, new ApiCallback<SparseArray<ArrayList<GiftWallInfo>>>() {
                    @Override
                    public void onSuccess(SparseArray<ArrayList<GiftWallInfo>> result) {
                        AppLogger.log("_CLICK_STAR_GIFT", "组装礼物墙数据成功");
                        // The grouped result is read at keys 0, 1 and 2; all three must be present
                        // or the checkNotNull calls below throw.
                        ArrayList goldList = result.get(2);
                        ArrayList silverList = result.get(1);
                        ArrayList list = result.get(0);
                        Intrinsics.checkNotNull(goldList);
                        Intrinsics.checkNotNull(silverList);
                        // Concatenates key 2, then key 1, then key 0, so sizes 2, 3 and 1 give a
                        // six-entry wall list in that order. The new ArrayList copy matters
                        // because showGiftWall removes entries from the list it is given.
                        Collection mergedList = (Collection)kotlin.collections.CollectionsKt.plus(goldList, silverList);
                        Intrinsics.checkNotNull(list);
                        Collection availableList = (Collection)kotlin.collections.CollectionsKt.plus(mergedList, list);
                        ArrayList<GiftWallInfo> availableList1 = new ArrayList<GiftWallInfo>(availableList);
                        // Called directly rather than through runOnView; showGiftWall posts its
                        // own view updates.
                        showGiftWall(availableList1);
                    }

                    @Override
                    public void onError(ApiException e) {
                        AppLogger.log("_CLICK_STAR_GIFT", "组装礼物墙数据失败，userId：" + userId + "，code：" + e.getCode());
                        runOnView(ClickStarGiftPresenter.this, (GoodsPanelListener view) -> {
                            notifyGiftWallError(e, view);
                        });
                    }

                    public static final void notifyGiftWallError(ApiException e, GoodsPanelListener view) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        // Assembly failures and user-detail failures both reach the view through
                        // onPageSelected with the error code.
                        view.onPageSelected(e.getCode());
                    }
                });
            }

            @Override
            public void onError(ApiException e) {
                AppLogger.log("_CLICK_STAR_GIFT", "请求用户信息失败，userId：" + userId + "，code：" + e.getCode());
                runOnView(ClickStarGiftPresenter.this, (GoodsPanelListener view) -> {
                    notifyUserInfoError(e, view);
                });
            }

            public static final void notifyUserInfoError(ApiException e, GoodsPanelListener view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.onPageSelected(e.getCode());
            }
        });
    }

    /**
     * 获得相关礼物墙数据，因为这里传入数据中会包含礼物包和礼物面板数据，而我们需要将其拆分到两部分
     * @param inputList 礼物墙数据
     */
    @Override
    public void showGiftWall(@Nullable ArrayList<GiftWallInfo> inputList) {
        // A null or empty list skips the background split and sends the view onTabSelected(-12) at
        // once, the same call the split error path makes.
        if (inputList == null || inputList.isEmpty()) {
            runOnView((GoodsPanelListener view) -> {
                hideLoadingViewOnEmpty(view);
            });
            return;
        }
        AppLogger.log("_CLICK_STAR_GIFT", "开始对礼物墙数据进行背包/面板分组，总长度：" + inputList.size());
        // splitGiftWallList runs on an IO coroutine in the app scope. Its SparseArray goes to
        // onSplitSuccess and a failure to onSplitError, and both post back through runOnView.
        CoroutineExtKt.launchIoWithCallbacks(CoroutineExtKt.getAppScope(), () -> {
            return splitGiftWallList(inputList);
        }, (mapList)->{
            return onSplitSuccess(this,mapList);
        }, (throwable)->{
            return onSplitError(this,throwable);
        });
    }


    /**
     * 批量购买礼物
     */
    @Override
    public void showBatchBuy(@NotNull List<BuyGoodsBatchBean> dataList) {
        // Buys all entries of dataList in one request; the resulting goods counts go to
        // onGoodsListUpdated, and failures go to onItemClick with the code.
        giftModel.requestBatchBuy(dataList, (ApiCallback) new ApiCallback<List<? extends GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<? extends GoodsNumInfoBean> result) {
                runOnView(ClickStarGiftPresenter.this, (GoodsPanelListener view) -> {
                    showResult(result, view);
                });
            }

            @Override
            public void onError(ApiException e) {
                runOnView(ClickStarGiftPresenter.this, (GoodsPanelListener view) -> {
                    showError(e, view);
                });
            }

            public static final void showError(ApiException e, GoodsPanelListener view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.onItemClick(e.getCode());
            }

            public static final void showResult(List result, GoodsPanelListener view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.onGoodsListUpdated(result);
            }
        });
    }

    /**
     * Static bridge that lets the anonymous callbacks reach this presenter's runOnView through an
     * explicit reference.
     */
    public static final void runOnView(ClickStarGiftPresenter presenter, ViewAction<GoodsPanelListener> action) {
        presenter.runOnView(action);
    }

    /**
     * Completion callback of the IO split; it returns Unit because the coroutine helper takes a
     * Kotlin function result.
     */
    public static final kotlin.Unit onSplitSuccess(ClickStarGiftPresenter presenter, SparseArray mapList) {
        Intrinsics.checkNotNullParameter(mapList, "mapList");
        AppLogger.log("_CLICK_STAR_GIFT", "拆分成功");
        presenter.runOnView((view) -> showSplitGifts(mapList, view));
        return kotlin.Unit.INSTANCE;
    }

    public static final void showSplitGifts(SparseArray mapList, GoodsPanelListener view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view receives the whole SparseArray, with package goods under key 1 and panel
        // GiftInfo under key 2.
        view.onSparseDataLoaded(mapList);
    }

    /**
     * Logs the split failure message and sends the view the same onTabSelected(-12) as an empty
     * wall.
     */
    public static final kotlin.Unit onSplitError(ClickStarGiftPresenter presenter, ApiException throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        AppLogger.log("_CLICK_STAR_GIFT", "拆分发生异常：" + throwable.getMessage());
        presenter.runOnView((view) -> hideLoadingView(view));
        return kotlin.Unit.INSTANCE;
    }

    public static final void hideLoadingView(GoodsPanelListener view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.onTabSelected(-12);
    }

    public static final void hideLoadingViewOnEmpty(GoodsPanelListener view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.onTabSelected(-12);
    }

    /**
     * Gives the nested callbacks in showMessageRes access to packageCache.
     */
    public static final GiftWallDataLoader getPackageCache(ClickStarGiftPresenter presenter) {
        return presenter.packageCache;
    }

    /**
     * Splits wall entries into package items (key 1) and gift-panel items (key 2), removing every
     * entry it places or hides from inputList, so the caller's list is changed. The only entries
     * left in inputList afterwards are those skipped by the activation time window.
     */
    public static final SparseArray splitGiftWallList(ArrayList inputList) {
        SparseArray mapList = new SparseArray();
        ArrayList packageList = new ArrayList();
        ArrayList iconInfoList = new ArrayList();
        mapList.put(1, packageList);
        mapList.put(2, iconInfoList);
        AppLogger.log("_CLICK_STAR_GIFT", "开始对礼物墙数据进行背包/面板分组");
        // Gift panel sections are read once for the whole pass; a null result means no entry can
        // match a panel gift.
        List<GiftTable> mGoodsTableList = AttrManager.getInstance().queryGiftsWithSections();

        // 倒序遍历，已分组或需隐藏的数据直接从 inputList 移除
        wallLoop:
        for (int index = inputList.size() - 1; -1 < index; index--) {
            // Entries whose getNum is positive are dropped without joining either list.
            if (((GiftWallInfo)inputList.get(index)).getNum > 0) {
                inputList.remove(index);
            } else if (((GiftWallInfo)inputList.get(index)).goodsType != 14 && ((GiftWallInfo)inputList.get(index)).goodsType != 15 && ((GiftWallInfo)inputList.get(index)).goodsType != 13 && ((GiftWallInfo)inputList.get(index)).goodsType != 23) {
                // Goods types 13, 14, 15 and 23 skip all grouping and are removed by the final
                // else; every other type is first looked up in the user's package by goodsId.
                PackageInfoBean bean = PackageManager2.getInstance().findPackage(((GiftWallInfo)inputList.get(index)).goodsId);
                if (bean != null) {
                    // A package hit of goods type 24 is hidden; any other hit joins packageList as
                    // the user's own package bean.
                    if (bean.getGoodsType() == 24) {
                        inputList.remove(index);
                    } else {
                        packageList.add(bean);
                        inputList.remove(index);
                    }
                } else {
                    if (mGoodsTableList != null) {
                        tableLoop:
                        for (GiftTable table : mGoodsTableList) {
                            // Sections that are null, or whose goods list is null or empty, are
                            // passed over.
                            if ((table != null ? table.goods : null) != null) {
                                List<GiftTable.GiftItemData> goods = table.goods;
                                Intrinsics.checkNotNull(goods);
                                if (goods.size() > 0) {
                                    List<GiftTable.GiftItemData> tableGoods = table.goods;
                                    Intrinsics.checkNotNull(tableGoods);
                                    Iterator iterator = ((Iterable)tableGoods).iterator();
                                    GiftTable.GiftItemData itemData;
                                    // Scans the section for the first item with the entry's
                                    // goodsId; an exhausted iterator moves on to the next section.
                                    do {
                                        if (!iterator.hasNext()) {
                                            continue tableLoop;
                                        }
                                        itemData = (GiftTable.GiftItemData)iterator.next();
                                    } while (itemData.goodsId != ((GiftWallInfo)inputList.get(index)).goodsId);
                                    GoodsTable mGoodsTable = GoodsManager.getInstance().getGoods(itemData.goodsType, itemData.goodsId);
                                    // Builds a panel GiftInfo from the local GoodsTable plus the
                                    // item's send id, consume count, label and vip level.
                                    GiftInfo localGiftInfo = StartupTasks.getInstance().createGiftInfo(mGoodsTable, itemData.goodsSendId, itemData.consumeGoodsNum, itemData.labelId, 0, 0L, 0L, itemData.vipLevel);
                                    if (localGiftInfo != null) {
                                        // An entry whose gift fails either the score check on
                                        // getUseLevelScore(3) or the vip level check is removed
                                        // without joining either list; one that passes both joins
                                        // iconInfoList.
                                        if (!LevelManager.getInstance().canUseGoodsByScore(localGiftInfo.getGoodsInfo().getUseLevelScore(3))) {
                                            AppLogger.log("_CLICK_STAR_GIFT", localGiftInfo.getGoodsInfo().goodsName + "未达到贵族等级要求，直接隐藏");
                                            inputList.remove(index);
                                            continue wallLoop;
                                        }

                                        if (!LevelManager.getInstance().canUseGoodsLevel(localGiftInfo.getVipUseLevel())) {
                                            AppLogger.log("_CLICK_STAR_GIFT", localGiftInfo.getGoodsInfo().goodsName + "未达到vip等级要求，直接隐藏");
                                            inputList.remove(index);
                                            continue wallLoop;
                                        }

                                        iconInfoList.add(localGiftInfo);
                                        inputList.remove(index);
                                        continue wallLoop;
                                    }
                                    // When createGiftInfo returns null, the section search stops
                                    // and the entry falls through to the time window check and the
                                    // package placeholder.
                                    break;
                                }
                            }
                        }
                    }

                    // 设置了可点亮时间段时，不在时间段内的数据跳过
                    if (((GiftWallInfo)inputList.get(index)).couldActiveTimeStart > 0L || ((GiftWallInfo)inputList.get(index)).couldActiveTimeEnd > 0L) {
                        // With a window set, the entry is skipped, and stays in inputList, when
                        // now is before couldActiveTimeStart or, if an end is set, after
                        // couldActiveTimeEnd. For example, start 0, end 1000 and now 2000 skips
                        // it, while start 0 and end 0 never reach this block.
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis < ((GiftWallInfo)inputList.get(index)).couldActiveTimeStart || (((GiftWallInfo)inputList.get(index)).couldActiveTimeEnd > 0L && currentTimeMillis > ((GiftWallInfo)inputList.get(index)).couldActiveTimeEnd)) {
                            continue;
                        }
                    }
                    // Entries found in neither the package nor the panel become a placeholder
                    // package bean with goodsNum 0. It carries the wall's id, name, price as
                    // worth, description and picture.
                    bean = new PackageInfoBean();
                    bean.setGoodsNum(0);
                    bean.setGoodsId(((GiftWallInfo)inputList.get(index)).goodsId);
                    bean.setGoodsName(((GiftWallInfo)inputList.get(index)).goodsName);
                    bean.setGoodsWorth(((GiftWallInfo)inputList.get(index)).goodsPrice);
                    bean.setGoodsDesc(((GiftWallInfo)inputList.get(index)).goodsDesc);
                    bean.setGoodsIoc(((GiftWallInfo)inputList.get(index)).goodsPic);
                    packageList.add(bean);
                    inputList.remove(index);
                }
            } else {
                inputList.remove(index);
            }
        }

        AppLogger.log("_CLICK_STAR_GIFT", "数据组装完成，背包长度：" + packageList.size() + "，礼物面板长度：" + iconInfoList.size() + "，绝版并且用户背包没有的数量：" + inputList.size());
        // Package items are ordered by comparePackageGoods and panel gifts by descending price.
        // Both lists are already stored in mapList, so sorting them in place updates the returned
        // map.
        BinaryFunction packageComparator = (BinaryFunction<PackageInfoBean, PackageInfoBean, Integer>) (o1, o2) -> comparePackageGoods(o1, o2);
        kotlin.collections.CollectionsKt.sortWith(packageList, (o1, o2) -> invokePackageComparator(packageComparator, o1, o2));
        BinaryFunction giftInfoComparator = (BinaryFunction<GiftInfo, GiftInfo, Integer>) (o1, o2) -> compareGiftPrice(o1, o2);
        kotlin.collections.CollectionsKt.sortWith(iconInfoList, (o1, o2) -> invokeGiftInfoComparator(giftInfoComparator, o1, o2));
        return mapList;
    }

    /**
     * Adapts the boxed comparator result to the int that sortWith's comparator must return.
     */
    public static final int invokePackageComparator(BinaryFunction comparator, Object first, Object second) {
        return ((Number)comparator.invoke(first, second)).intValue();
    }

    /**
     * Same unboxing for the GiftInfo price comparator.
     */
    public static final int invokeGiftInfoComparator(BinaryFunction comparator, Object first, Object second) {
        return ((Number)comparator.invoke(first, second)).intValue();
    }

    /**
     * 有数量的排在前面，其余按礼物价值从高到低排序
     */
    public static final int comparePackageGoods(PackageInfoBean o1, PackageInfoBean o2) {
        // Owned goods (goodsNum above zero) come first; within each group goodsWorth decides,
        // highest first. For example, owned worth 10 sorts before unowned worth 100, and two
        // placeholders of worth 100 and 10 keep that order.
        int o1Num = o1.getGoodsNum();
        int o2Num = o2.getGoodsNum();
        if (o1Num > 0 && o2Num <= 0) {
            return -1;
        } else if (o1Num <= 0 && o2Num > 0) {
            return 1;
        }
        return Intrinsics.compare(o2.getGoodsWorth(), o1.getGoodsWorth());
    }

    public static final int compareGiftPrice(GiftInfo o1, GiftInfo o2) {
        // A null GiftInfo counts as price 0; comparing price2 with price1 reverses the order, so
        // prices 50 and 20 sort as 50 then 20.
        int price2 = o2 != null ? o2.getGoodsPrice() : 0;
        int price1 = o1 != null ? o1.getGoodsPrice() : 0;
        return Intrinsics.compare(price2, price1);
    }
}
