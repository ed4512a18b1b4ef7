/*
 * Keeps the current user's backpack of gift items in one shared in-memory list, plus two
 * lucky-draw free-times records, and posts EventBus events when they change. requestPackages
 * replaces the list from the server, folding duplicate goods together and filling fields from
 * local goods data through mergeGoodsData2. addPackage, updatePackage and syncPackages then adjust
 * counts in place, and each of them finds entries by goods id with findPackage. The free-times
 * requests store their results and notify listeners only when the count differs. Readers get
 * sorted copies, so sorting never reorders the shared list.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.voiceroom.bean.resp.UserLuckTimesInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;

/**
 * Description:前端我的背包的管理类
 */
public class PackageManager2 {
    public static final String TAG = "MyPackageManager_";
    /**
     * Created lazily on the first getInstance call.
     */
    public static PackageManager2 instance;
    /**
     * findPackage returns the first entry with a given goods id, so every count change acts on
     * that entry.
     */
    public List<PackageInfoBean> packages = new ArrayList<>();
    /**
     * Sort tags 0 to 3 are written into an entry's sort field: heart goods get 3, the fake egg
     * entry 2 and the fake wheel entry 1, while other entries keep whatever value they had.
     */
    public int SORT_NORMAL = 0;
    public int SORT_ROOM_LUCK = SORT_NORMAL + 1;
    public int SORT_EGG_LUCK = SORT_ROOM_LUCK + 1;
    public int SORT_HEART = SORT_EGG_LUCK + 1;
    public UserLuckTimesInfoBean eggLuck;//砸蛋免费信息
    public UserLuckTimesInfoBean roomLuck;


    /**
     * 按商品价格降序排序
     */
    public Comparator<PackageInfoBean> priceComparator = new Comparator<PackageInfoBean>() {
        @Override
        public int compare(PackageInfoBean o1, PackageInfoBean o2) {
            // Descending by price: for prices 50 and 200, compare(50, 200) gives 200 - 50 = 150,
            // which is above zero, so 200 comes first.
            return o2.getGoodsPrice() - o1.getGoodsPrice();
        }
    };

    //GoodsTable数据类型转PackageInfoBean，仅转换与包裹有关的字段
    @NonNull
    public static PackageInfoBean fromGoodsTable(@Nullable GoodsTable goodsInfo) {
        // A fresh bean is returned even for null input, so callers never get null. The count is
        // not copied and stays at the bean's default.
        PackageInfoBean packageInfoBean = new PackageInfoBean();
        if (goodsInfo == null) {
            return packageInfoBean;
        }
        packageInfoBean.setGoodsWorth(goodsInfo.goodsWorth);
        packageInfoBean.setGoodsId(goodsInfo.goodsId);
        packageInfoBean.setGoodsIoc(goodsInfo.goodsIoc);
        packageInfoBean.setGoodsName(goodsInfo.goodsName);
        packageInfoBean.setGoodsType(goodsInfo.goodsType);
        packageInfoBean.setGoodsState(goodsInfo.goodsState);
        packageInfoBean.setGoodsSecondName(goodsInfo.goodsSecondName);
        packageInfoBean.setGoodsSecondNameState(goodsInfo.goodsSecondNameState);

        return packageInfoBean;
    }


    public static PackageManager2 getInstance() {
        if (instance == null) {
            instance = new PackageManager2();
        }
        return instance;
    }


    /**
     * 获取手绘礼物，按金额从大到小排序
     */
    public List<PackageInfoBean> getHandPaintedPackages() {
        // Because it works on a price-sorted copy, the result keeps descending price order.
        // Entries with null goods info are dropped.
        List<PackageInfoBean> packageCopy = getSortedPackagesCopy();
        List<PackageInfoBean> handPaintedPackages = new ArrayList<>();
        for (PackageInfoBean packageInfoBean : packageCopy) {
            GoodsTable goodsInfo = packageInfoBean.getGoodsInfo();
            if (goodsInfo != null && goodsInfo.handPaintedStatus == 1) {
                handPaintedPackages.add(packageInfoBean);
            }
        }
        return handPaintedPackages;
    }

    public UserLuckTimesInfoBean getEggLuckInfo() {
        // Before the first successful request this returns a new empty bean, which is not stored.
        return eggLuck == null ? new UserLuckTimesInfoBean() : eggLuck;
    }

    /**
     * 更新背包
     *
     * @param goodsType 本地没有该礼物时用来查询商品
     */
    public void updatePackage(int goodsType, int goodsId, int num) {
        // Posts a change event after the update.
        updatePackage(goodsType, goodsId, num, true);

    }

    @Nullable
    public PackageInfoBean addPackage(GoodsTable goodsInfo, int num, boolean isPost) {
        // Adds num to an existing entry's count, or creates an entry with count num. num is not
        // range-checked, so 5 plus -2 gives 3, and this method never removes an entry.
        if (goodsInfo == null) return null;
        AppLogger.log(TAG, "addPackage:" + num);
        PackageInfoBean packageInfoBean = findPackage(goodsInfo.getGoodsId());
        if (packageInfoBean == null) {
            packageInfoBean = fromGoodsTable(goodsInfo);
            packages.add(packageInfoBean);
        }
        packageInfoBean.setGoodsNum(packageInfoBean.getGoodsNum() + num);

        if (isPost) {
            EventBus.getDefault().post(new PackageChangedEvent());
        }
        return packageInfoBean;
    }

    /**
     * Sets the count outright instead of adding to it. An existing entry takes num and is removed
     * when num is zero or below. A missing entry is created only for a positive num; if the goods
     * lookup returns null, fromGoodsTable yields a bare bean that holds only the count.
     */
    public void updatePackage(int goodsType, int goodsId, int num, boolean isPost) {
        AppLogger.log(TAG, "updatePackage:" + goodsId + "," + num);
        PackageInfoBean packageInfoBean = findPackage(goodsId);
        if (packageInfoBean != null) {
            packageInfoBean.setGoodsNum(num);
            if (packageInfoBean.getGoodsNum() <= 0) {
                packages.remove(packageInfoBean);
            }
        } else {
            if (num > 0) {
                packageInfoBean = fromGoodsTable(GoodsManager.getInstance().getGoods(goodsType, goodsId));
                packageInfoBean.setGoodsNum(num);
                packages.add(packageInfoBean);
            }
        }

        if (isPost) {
            EventBus.getDefault().post(new PackageChangedEvent());
        }

    }

    /*同步背包数据*/
    public void syncPackages(List<GoodsNumInfoBean> goodsNumInfoBeans) {
        // Only goods types that isBadgeType accepts are merged, and the rest are skipped. Per-item
        // events are suppressed, and one change event is posted at the end even when nothing
        // changed.
        for (GoodsNumInfoBean goodsNumInfoBean : goodsNumInfoBeans) {
            if (!GiftItemHelper.INSTANCE.isBadgeType(goodsNumInfoBean.getGoodsType())) {
                continue;
            }
            PackageInfoBean packageInfoBean = findPackage(goodsNumInfoBean.getGoodsId());
            if (packageInfoBean == null) {//原来没有这个礼物
                // A goods id with no local goods data is skipped without logging.
                GoodsTable goods1 = GoodsManager.getInstance().getGoods(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsId());
                if (goods1 != null) {
                    // A new item is inserted with count 0 and then set by updatePackage, which
                    // removes it again if the server count is 0 or below.
                    PackageInfoBean packageInfoBean1 = addPackage(goods1, 0, false);
                    if (packageInfoBean1 != null) {
                        updatePackage(packageInfoBean1.getGoodsType(), packageInfoBean1.getGoodsId(), goodsNumInfoBean.getGoodsNum(), false);
                    }
                }
            } else {
                // Server counts add to local ones: local 3 plus server 2 passes 5 to
                // updatePackage.
                int num = packageInfoBean.getGoodsNum() + goodsNumInfoBean.getGoodsNum();
                updatePackage(packageInfoBean.getGoodsType(), packageInfoBean.getGoodsId(), num, false);
            }
        }
        EventBus.getDefault().post(new PackageChangedEvent());
    }

    public UserLuckTimesInfoBean getRoomLuckInfo() {
        return roomLuck == null ? new UserLuckTimesInfoBean() : roomLuck;
    }

    /**
     * 申请扭蛋机的免费次数
     */
    public void requestEggFreeTimes(boolean showLog) {
        // The value 2 goes to the server request and also tags the LuckChangedEvent, so listeners
        // can tell the two draws apart.
        ApiClient2.luckTimes(2, new BaseBeanCallback<UserLuckTimesInfoBean>() {
            @Override
            public void onSuccess(UserLuckTimesInfoBean data) {
                if (showLog) {
                    AppLogger.log("UserManger_", "请求扭蛋机免费次数成功");
                }
                // The first result always counts as changed, so listeners hear about it once even
                // when the count is 0; after that, only a different count triggers an event.
                boolean isDiff = (eggLuck == null) ? true : (eggLuck.getLuckTimes() != data.getLuckTimes());
                setEggLuck(data);
                //免费次数有变化时发送通知
                if (isDiff) EventBus.getDefault().post(new LuckChangedEvent(2));
            }

            @Override
            public void onError(ApiException exception) {
                // A failure only logs, and only when asked to; the stored egg data stays as it
                // was.
                if (showLog) {
                    AppLogger.log("UserManger_", "请求扭蛋机免费次数失败：" + exception.getCode());
                }
            }
        });
    }

    public void setEggLuck(UserLuckTimesInfoBean rollEggFreeData) {
        this.eggLuck = rollEggFreeData;
    }

    /**
     * 申请大转盘的免费次数
     */
    public void requestRoomFreeTimes(boolean showLog) {
        // Mirrors requestEggFreeTimes, using the value 3 and the roomLuck field.
        ApiClient2.luckTimes(3, new BaseBeanCallback<UserLuckTimesInfoBean>() {
            @Override
            public void onSuccess(UserLuckTimesInfoBean data) {
                if (showLog) {
                    AppLogger.log("UserManger_", "请求大转盘免费次数成功");
                }
                boolean isDiff = (roomLuck == null) ? true : (roomLuck.getLuckTimes() != data.getLuckTimes());
                setRoomLuck(data);
                //免费次数有变化时发送通知
                if (isDiff) EventBus.getDefault().post(new LuckChangedEvent(3));
            }

            @Override
            public void onError(ApiException exception) {
                if (showLog) {
                    AppLogger.log("UserManger_", "请求大转盘免费次数失败:" + exception.getCode());
                }
            }
        });
    }

    /**
     * Starts three separate asynchronous requests that may complete in any order. The backpack
     * load here never posts a sync event.
     */
    public void init(boolean isLoginInit) {
        AppLogger.log(TAG, "背包开始初始化");
        requestPackages(false, isLoginInit);
        requestEggFreeTimes(isLoginInit);
        requestRoomFreeTimes(isLoginInit);
    }

    /**
     * Description:请求我的背包数据
     * syncEvent 是否发送同步背包数据的事件
     */
    public void requestPackages(boolean syncEvent, boolean showLog) {
        // The response maps each key, which is logged as a goods type, to a list of entries. Each
        // value is turned back into JSON text and parsed into beans.
        GoodsApi.getPackages(new Callback2<HashMap>() {
            @Override
            public void onSuccess(HashMap data) {
                if (showLog) {
                    AppLogger.log("UserManger_", "请求我的背包数据成功");
                }
                AppLogger.log(TAG, "礼物背包数据请求成功");
                // The list is cleared before the null check, so an empty response leaves the
                // backpack empty and returns without posting any event.
                packages.clear();
                if (data == null || data.isEmpty()) {
                    AppLogger.log(TAG, "礼物背包数据 is null");
                    return;
                }
                AppLogger.log(TAG, "礼物背包数据 size:" + data.size());
                for (Object key : data.keySet()) {
                    Object d = data.get(String.valueOf(key));
                    if (d == null) {
                        AppLogger.log(TAG, "goodsType:" + key + "，data is null");
                        continue;
                    }
                    //合并后端重复的数据
                    List<PackageInfoBean> packageInfoBeans = GsonUtils.fromJsonArray(GsonUtils.toJsonText(d), PackageInfoBean.class);
                    // Pairwise folding: for ids [5,5,7] with counts [2,3,1], the first 5 becomes 5
                    // and the second 0. Every later duplicate folds into its first occurrence.
                    for (int i = 0; i < packageInfoBeans.size(); i++) {
                        for (int j = i + 1; j < packageInfoBeans.size(); j++) {
                            if (packageInfoBeans.get(i).getGoodsId() == packageInfoBeans.get(j).getGoodsId()) {
                                packageInfoBeans.get(i).setGoodsNum(packageInfoBeans.get(i).getGoodsNum() + packageInfoBeans.get(j).getGoodsNum());
                                packageInfoBeans.get(j).setGoodsNum(0);
                            }
                        }
                        //该类型礼物直接从本地获取属性
                        if (packageInfoBeans.get(i).getGoodsType() == 121) {
                            packageInfoBeans.get(i).setGoodsAttr(AttrManager.getInstance().queryGoodsAttrs(packageInfoBeans.get(i).getGoodsId()));
                        }
                    }
                    //移除已合并（数量为0）的数据
                    for (Iterator<PackageInfoBean> iterator = packageInfoBeans.iterator(); iterator.hasNext(); ) {
                        PackageInfoBean b = iterator.next();
                        if (b.getGoodsNum() == 0) {
                            iterator.remove();
                        }
                    }
                    // Folding and merging run per key batch, so entries under different keys are
                    // not checked against each other for duplicate ids.
                    mergeGoodsData2(packageInfoBeans, "MyPackageManager_loadPackage()");
                    packages.addAll(packageInfoBeans);
                }
                // When requested, the sync event is posted before the change event.
                if (syncEvent) {
                    EventBus.getDefault().post(new PackageSyncEvent());
                }
                EventBus.getDefault().post(new PackageChangedEvent());

            }

            @Override
            public void onError(ApiException exception) {
                if (showLog) {
                    AppLogger.log("UserManger_", "请求我的背包数据失败:" + exception.getCode());
                }
            }
        });
    }

    /**
     * 用本地商品数据补全背包数据
     */
    public void mergeGoodsData2(List<PackageInfoBean> packageInfoBeans, String funcName) {
        AppLogger.log(TAG, "mergeGoodsData(),resource:" + funcName);
        // Empty input only logs. Entries whose goods are not found locally keep the values from
        // the server.
        if (packageInfoBeans == null || packageInfoBeans.isEmpty()) {
            AppLogger.log(TAG, "packageInfoBeans is null");
            return;
        }
        AppLogger.log(TAG, "packageInfoBeans size:" + packageInfoBeans.size());
        for (PackageInfoBean packageInfoBean : packageInfoBeans) {
            GoodsTable goods = GoodsManager.getInstance().getGoods(packageInfoBean.getGoodsType(), packageInfoBean.getGoodsId());
            if (goods != null) {
                AppLogger.log(TAG, "查询成功,name:" + packageInfoBean.getGoodsName() + ",goodsWorth:" + goods.goodsWorth);
                packageInfoBean.setGoodsWorth(goods.goodsWorth);
                packageInfoBean.setGoodsNoticeType(goods.goodsNoticeType);
                packageInfoBean.setGoodsSecondName(goods.goodsSecondName);
                packageInfoBean.setGoodsSecondNameState(goods.goodsSecondNameState);
                packageInfoBean.heartBeatWorth = goods.getHeartBeatWorth();
                // Heart goods get the heart sort tag; other entries keep their sort value.
                if (packageInfoBean.isHeartGoods()) {
                    packageInfoBean.sort = SORT_HEART;
                }
            } else {
                AppLogger.log(TAG, "查询失败,name:" + packageInfoBean.getGoodsName() + ",goodsId:" + packageInfoBean.getGoodsId());
            }
        }

    }


    public void setRoomLuck(UserLuckTimesInfoBean roomRollFreeData) {
        this.roomLuck = roomRollFreeData;
    }

    public List<PackageInfoBean> getSortedPackagesCopy() {
        // Copying before sorting leaves the shared list's order untouched. The copy holds the same
        // bean objects, so changing a bean changes the stored one.
        List<PackageInfoBean> packageCopy = new ArrayList<>(packages);
        Collections.sort(packageCopy, priceComparator);
        return packageCopy;
    }

    /**
     * 获取按金额排序的背包数据，并附加有免费次数的幸运项
     */
    public List<PackageInfoBean> getPackagesWithLuck() {
        // The fake entries are appended after sorting, so they always come last, egg before wheel.
        // They carry only a luck type, a count and a sort tag, with no goods fields set.
        List<PackageInfoBean> packageCopy = new ArrayList<>(packages);
        Collections.sort(packageCopy, priceComparator);
        //如果蛋有免费次数，放一个假的免费蛋
        if (eggLuck != null && eggLuck.getLuckTimes() > 0) {
            PackageInfoBean luckEgg = new PackageInfoBean();
            luckEgg.setLuckType(1);
            luckEgg.setGoodsNum(eggLuck.getLuckTimes());
            luckEgg.sort = SORT_EGG_LUCK;
            packageCopy.add(luckEgg);
        }
        //如果大转盘有免费次数，放一个假的免费转盘
        if (roomLuck != null && roomLuck.getLuckTimes() > 0) {
            PackageInfoBean luckRoom = new PackageInfoBean();
            luckRoom.setLuckType(2);
            luckRoom.setGoodsNum(roomLuck.getLuckTimes());
            luckRoom.sort = SORT_ROOM_LUCK;
            packageCopy.add(luckRoom);
        }
        return packageCopy;
    }


    /**
     * 获取我的背包数据，按金额从大到小排序
     */
    public List<PackageInfoBean> getSortedPackages() {
        // Gives the same result as getSortedPackagesCopy.
        List<PackageInfoBean> packageCopy = new ArrayList<>(packages);
        Collections.sort(packageCopy, priceComparator);
        return packageCopy;
    }

    @Nullable
    public PackageInfoBean findPackage(int goodsId) {
        // Linear scan that returns the first match, or null when no entry has the id.
        for (PackageInfoBean packageInfoBean : packages) {
            if (packageInfoBean.getGoodsId() == goodsId) {
                return packageInfoBean;
            }
        }
        return null;
    }


}
