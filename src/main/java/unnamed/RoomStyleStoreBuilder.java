/*
 * Builds the room-style store lists the UI shows from local database rows (shop config,
 * decorations, goods) and from the owned items in PackageStore. Each shop config entry becomes a
 * group: its shop entries are merged per goods id, given decoration data, flagged when owned, and
 * sorted. loadGroups puts a fixed base group first, then a group of owned items that no shop group
 * lists, then the shop groups. loadShopGroups returns only the shop groups. Both hand their result
 * to the callback through CoroutineExtKt.launchWithResultCallback, and the builder keeps no state
 * of its own.
 */
package unnamed;

import android.text.TextUtils;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.common.bean.RoomStyleShopConfigItemBean;
import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.RoomDecorateTable;
import com.callerex.skwy.db.table.RoomStyleShopTable;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.theme.bean.CommonStorePrice;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RoomStyleStoreBuilder {

    /**
     * Shared instance; the static helpers below only call the matching instance method on the
     * builder they are given, so loadGroups passes itself.
     */
    public static final RoomStyleStoreBuilder instance = new RoomStyleStoreBuilder();

    /**
     * The flag decides whether owned items sort before (true) or after (false) unowned ones inside
     * the group.
     */
    public static RoomStyleStoreUiItem buildGroupItem(
            RoomStyleStoreBuilder builder,
            RoomStyleShopConfigItemBean dbBean, boolean isPlayerRoomStyleStore) {
        return builder.buildGroup(dbBean, isPlayerRoomStyleStore);
    }

    public static RoomStyleStoreUiItem buildPackageGroup(
            RoomStyleStoreBuilder builder,
            List<RoomStyleStoreUiItem> noSortList) {
        return builder.buildUnsoldPackageGroup(noSortList);
    }

    public static RoomStyleStoreUiItem buildBaseGroupItem(RoomStyleStoreBuilder builder) {
        return builder.createBaseGroup();
    }

    /**
     * Returns a group titled by the config classification that keeps the config sort number. A
     * null or empty goods list gives an empty group without touching the database or package
     * store. Otherwise goods are merged per id, and each item is checked against a copy of the
     * owned package entries, a step skipped when that copy is null.
     */
    public final RoomStyleStoreUiItem buildGroup(RoomStyleShopConfigItemBean dbBean, boolean isPlayerRoomStyleStore) {
        String title = dbBean.getClassification();
        List<ShopInfoBean> list = dbBean.getShopGoodsInfoList();
        if (list == null || list.isEmpty()) {
            return new RoomStyleStoreUiItem(title, new ArrayList<>(), dbBean.getSortNum());
        }

        List<RoomStyleStoreUiListItem> items = groupByGoods(dbBean);
        List<PackageInfoBean> packageInfos = PackageStore.INSTANCE.copyPackageInfos();
        if (packageInfos != null) {
            for (RoomStyleStoreUiListItem item : items) {
                markPackageOwned(packageInfos, item);
            }
        }

        // Items with the same owned state order by ascending shop sort number, e.g. 7 and 3 give 3
        // then 7. When only one is owned, the player store returns o2op - o1op, so an owned o1
        // gives -1 and comes first; the other store reverses this.
        Collections.sort(items, new Comparator<RoomStyleStoreUiListItem>() {
            @Override
            public int compare(RoomStyleStoreUiListItem o1, RoomStyleStoreUiListItem o2) {
                boolean o1p = o1.isInPackage();
                boolean o2p = o2.isInPackage();

                int o1op = o1p ? 1 : 0;
                int o2op = o2p ? 1 : 0;

                if (o1op == o2op) {
                    //是否拥有相同时按商店排序号排列
                    return o1.getShopSortNum() - o2.getShopSortNum();
                } else {
                    if (isPlayerRoomStyleStore) {
                        return o2op - o1op;
                    } else {
                        return o1op - o2op;
                    }

                }
            }
        });

        return new RoomStyleStoreUiItem(title, items, dbBean.getSortNum());
    }

    /**
     * Shop entries sharing a goods id become one item: the first creates it with its price and
     * later ones only append a price, e.g. ids 5, 8, 5 give two items, with the item for 5 holding
     * two prices. Decoration fields are filled on these same objects. The result follows HashMap
     * iteration order, not input order, so buildGroup sorts it afterwards.
     */
    public final List<RoomStyleStoreUiListItem> groupByGoods(RoomStyleShopConfigItemBean dbBean) {
        //同一个商品id的多个商店项合并为一项显示
        Map<Integer, RoomStyleStoreUiListItem> goods = new HashMap<>();
        List<RoomStyleStoreUiListItem> store = new ArrayList<>();

        for (ShopInfoBean info : dbBean.getShopGoodsInfoList()) {
            int id = info.getGoodsId();

            CommonStorePrice price = new CommonStorePrice(info);
            RoomStyleStoreUiListItem exist = goods.get(id);
            if (exist != null) {// 价格追加到已有项
                exist.addPrice(price);
            } else {
                exist = new RoomStyleStoreUiListItem(info, price);
                goods.put(id, exist);
                store.add(exist);
            }
        }

        if (!store.isEmpty()) {
            fillDecorateInfo(store);
        }

        List<RoomStyleStoreUiListItem> list = new ArrayList<>(goods.values());
        goods.clear();
        return list;
    }

    /**
     * The player store list. When there is no shop config, the callback receives only the base
     * group.
     */
    public void loadGroups(final ApiCallback<List<RoomStyleStoreUiItem>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<RoomStyleStoreUiItem>>() {
            @Override
            public List<RoomStyleStoreUiItem> invoke() {
                List<RoomStyleStoreUiItem> list = new ArrayList<>();

                // 第一个组始终固定在首位，不需要排序
                RoomStyleStoreUiItem baseGroupItem = RoomStyleStoreBuilder.buildBaseGroupItem(RoomStyleStoreBuilder.this);
                list.add(baseGroupItem);

                // 需要排序的组
                List<RoomStyleShopConfigItemBean> dbBeans = loadShopConfigs();
                if (dbBeans.isEmpty()) {
                    return list;
                }
                List<RoomStyleStoreUiItem> noSortList = new ArrayList<>();
                for (RoomStyleShopConfigItemBean bean : dbBeans) {
                    RoomStyleStoreUiItem item = RoomStyleStoreBuilder.buildGroupItem(RoomStyleStoreBuilder.this, bean, true);
                    noSortList.add(item);
                }
                // Groups order by ascending config sort number. buildPackageGroup reads this list
                // only for its contents.
                Collections.sort(noSortList, new Comparator<RoomStyleStoreUiItem>() {
                    @Override
                    public int compare(RoomStyleStoreUiItem o1, RoomStyleStoreUiItem o2) {
                        return o1.getGroupInShopConfigSortNum() - o2.getGroupInShopConfigSortNum();
                    }
                });

                // 背包中未在其他组出现的商品组
                RoomStyleStoreUiItem packageGroupItem = RoomStyleStoreBuilder.buildPackageGroup(RoomStyleStoreBuilder.this, noSortList);
                // The owned-items group is added only when some owned item appears in no shop
                // group, so it is never shown empty.
                if (!packageGroupItem.getListData().isEmpty()) {
                    list.add(packageGroupItem);
                }

                list.addAll(noSortList);
                return list;
            }
        }, callback);
    }

    /**
     * Each package entry matching the item's goods id and type marks it owned and overwrites its
     * merged expire time, so with several matches the last entry wins. When getExpireTime is zero
     * or negative, 0 is stored; otherwise getGoodsExpireTime is stored. Null or empty input leaves
     * the item unchanged.
     */
    public final void markPackageOwned(List<PackageInfoBean> packageInfos, RoomStyleStoreUiListItem item) {
        if (packageInfos == null || packageInfos.isEmpty()) {
            return;
        }

        for (PackageInfoBean p : packageInfos) {
            if (!item.isSameShop(p.getGoodsId(), p.getGoodsType())) {
                continue;
            }

            item.inPackage();

            if (p.getExpireTime() <= 0) {
                item.setMergedExpireTime(0);
            } else {
                long expireTime = p.getGoodsExpireTime();
                item.setMergedExpireTime(expireTime);
            }
        }
    }

    /**
     * Same shop groups as loadGroups, but built for the non-player store, so owned items sort
     * after unowned ones. No base or owned-items group is added, and an empty config gives an
     * empty list.
     */
    public void loadShopGroups(final ApiCallback<List<RoomStyleStoreUiItem>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<RoomStyleStoreUiItem>>() {
            @Override
            public List<RoomStyleStoreUiItem> invoke() {
                List<RoomStyleShopConfigItemBean> dbBeans = loadShopConfigs();
                if (dbBeans.isEmpty()) {
                    return new ArrayList<>();
                }
                // 需要排序的组
                List<RoomStyleStoreUiItem> noSortList = new ArrayList<>();
                for (RoomStyleShopConfigItemBean bean : dbBeans) {
                    RoomStyleStoreUiItem item = RoomStyleStoreBuilder.buildGroupItem(RoomStyleStoreBuilder.this, bean, false);
                    noSortList.add(item);
                }
                Collections.sort(noSortList, new Comparator<RoomStyleStoreUiItem>() {
                    @Override
                    public int compare(RoomStyleStoreUiItem o1, RoomStyleStoreUiItem o2) {
                        return o1.getGroupInShopConfigSortNum() - o2.getGroupInShopConfigSortNum();
                    }
                });
                return noSortList;
            }
        }, callback);
    }

    /**
     * Reads the single room-style shop row. A missing row or shop type 0 gives a new empty list
     * instead of null.
     */
    public List<RoomStyleShopConfigItemBean> loadShopConfigs() {
        RoomStyleShopTable table = NewDbManager.INSTANCE.getDb().roomStyleShop().query();
        if (table == null || table.getShopType() == 0) {
            return new ArrayList<>();
        }
        return table.getShopGoodsClassificationInfoBeanList();
    }

    /**
     * Runs one query for all the items' goods ids. Each decoration row then copies its style
     * package id, apply icon and equity type onto the first item with the same goods id; because
     * of the break, a later item sharing that id stays unfilled. Any exception is printed and
     * swallowed, which can leave items partly filled.
     */
    public final void fillDecorateInfo(List<RoomStyleStoreUiListItem> queryList) {
        try {
            List<Integer> params = new ArrayList<>();
            for (RoomStyleStoreUiListItem item : queryList) {
                params.add(item.getGoodsId());
            }
            List<RoomDecorateTable> list = NewDbManager.INSTANCE.getDb().roomDecorate().queryByGoodsIds(params);
            if (list == null || list.isEmpty()) {
                return;
            }
            for (RoomDecorateTable decorate : list) {
                for (RoomStyleStoreUiListItem item : queryList) {
                    if (decorate.getGoodsId() == item.getGoodsId()) {
                        item.setStylePackageId(decorate.getRoomStylePackageId());
                        item.setStyleSmallIcon(decorate.getApplyIcon());
                        item.setStyleType(decorate.getRoomStyleEquityType());
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Collects the distinct goods ids of every group, skipping groups with no goods, and writes a
     * comma after each id, the last included. For example, ids 5 and 9 give "5,9," or "9,5,",
     * since HashSet order is unspecified. No config gives an empty string.
     */
    public void loadGoodsIdsCsv(final ApiCallback<String> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<String>() {
            @Override
            public String invoke() {
                StringBuilder builder = new StringBuilder();
                List<RoomStyleShopConfigItemBean> dbBeans = loadShopConfigs();
                if (dbBeans.isEmpty()) {
                    return builder.toString();
                }
                Set<Integer> ids = new HashSet<>();
                for (RoomStyleShopConfigItemBean bean : dbBeans) {
                    List<ShopInfoBean> list = bean.getShopGoodsInfoList();
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    for (ShopInfoBean info : list) {
                        ids.add(info.getGoodsId());
                    }
                }

                if (!ids.isEmpty()) {
                    for (int id : ids) {
                        builder.append(id).append(",");
                    }
                    ids.clear();
                }
                return builder.toString();
            }
        }, callback);
    }

    /**
     * A package entry counts as already shown when any item in any group has its goods id; goods
     * type is not compared here. Each remaining entry becomes an owned-without-shop item, gets
     * decoration data, and is sorted by ascending goods id, e.g. 40 and 12 give 12 then 40. The
     * group has a resource title and sort number 0.
     */
    public final RoomStyleStoreUiItem buildUnsoldPackageGroup(List<RoomStyleStoreUiItem> noSortList) {
        // 遍历当前的packageInfo
        // 过滤出没有在其他组展示过的项
        // 返回给上层
        List<PackageInfoBean> list = new ArrayList<>();
        List<PackageInfoBean> packageInfos = PackageStore.INSTANCE.copyPackageInfos();

        for (PackageInfoBean info : packageInfos) {
            boolean exist = false;
            for (RoomStyleStoreUiItem item : noSortList) {
                for (RoomStyleStoreUiListItem uiListItem : item.getListData()) {
                    if (info.getGoodsId() == uiListItem.getGoodsId()) {
                        exist = true;
                    }
                }
            }
            if (exist) {
                continue;
            }
            list.add(info);
        }

        List<RoomStyleStoreUiListItem> listItems = new ArrayList<>();
        for (PackageInfoBean info : list) {
            RoomStyleStoreUiListItem item = new RoomStyleStoreUiListItem(
                    info.getGoodsId(),
                    info.getGoodsType(),
                    info.getGoodsName(),
                    info.getGoodsIcon()
            );
            item.inPackageWithoutShop();
            listItems.add(item);
        }

        fillDecorateInfo(listItems);

        Collections.sort(listItems, new Comparator<RoomStyleStoreUiListItem>() {
            @Override
            public int compare(RoomStyleStoreUiListItem o1, RoomStyleStoreUiListItem o2) {
                return o1.getGoodsId() - o2.getGoodsId();
            }
        });

        RoomStyleStoreUiItem item = new RoomStyleStoreUiItem(
                SkwyApp.instance.getString(R.string.skwy_activity_room_style),
                listItems, 0);

        return item;
    }

    /**
     * Builds the fixed first group in order: a default entry, the type 2 decoration item, then the
     * type 1 item (each only when found), and a custom entry. Both fixed entries use goods id 0,
     * goods type 124 and empty icons. They differ in style package id (0 versus -1) and in the
     * last argument (0 versus 3), the slot where queryDecorateItem passes the decoration type.
     */
    public final RoomStyleStoreUiItem createBaseGroup() {
        List<RoomStyleStoreUiListItem> list = new ArrayList<>();

        RoomStyleStoreUiListItem item1 = new RoomStyleStoreUiListItem(
                0,
                124,
                SkwyCommonUtils.getResString(R.string.skwy_room_style_yd),
                "",
                0,
                "",
                0
        );
        list.add(item1);

        RoomStyleStoreUiListItem item2 = queryDecorateItem(2);
        if (item2 != null) {
            list.add(item2);
        }

        RoomStyleStoreUiListItem item3 = queryDecorateItem(1);
        if (item3 != null) {
            list.add(item3);
        }

        RoomStyleStoreUiListItem item4 = new RoomStyleStoreUiListItem(
                0,
                124,
                SkwyCommonUtils.getResString(R.string.skwy_room_style_custom),
                "",
                -1,
                "",
                3
        );
        list.add(item4);

        RoomStyleStoreUiItem header = new RoomStyleStoreUiItem(
                SkwyCommonUtils.getResString(R.string.skwy_room_apply_title_base),
                list,
                0
        );

        return header;
    }

    /**
     * Combines the decoration row from queryByType(1, type) with the goods row matching that row's
     * type and id. Returns null when either row is missing, when either has goods id 0, or when
     * any exception is thrown. An empty goods name falls back to a resource string for types 1 and
     * 2 only.
     */
    public final RoomStyleStoreUiListItem queryDecorateItem(int type) {
        try {
            final NewDbManager manager = NewDbManager.INSTANCE;
            RoomDecorateTable item = manager.getDb().roomDecorate().queryByType(1, type);
            if (item == null) {
                return null;
            }
            if (item.getGoodsId() == 0) {
                return null;
            }
            GoodsTable origin = manager.getDb().goods().query(item.getGoodsType(), item.getGoodsId());
            if (origin == null) {
                return null;
            }
            if (origin.goodsId == 0) {
                return null;
            }

            int goodsId = origin.goodsId;
            int goodsType = origin.goodsType;
            String goodsName = origin.goodsName;

            if (TextUtils.isEmpty(goodsName)) {
                if (type == 1) {
                    goodsName = SkwyCommonUtils.getResString(R.string.skwy_room_style_hot);
                }
                if (type == 2) {
                    goodsName = SkwyCommonUtils.getResString(R.string.skwy_room_style_vip);
                }
            }

            String goodsIcon = origin.goodsIoc;

            int stylePackageId = item.getRoomStylePackageId();
            String styleSmallIcon = item.getApplyIcon();
            RoomStyleStoreUiListItem listItem = new RoomStyleStoreUiListItem(
                    goodsId,
                    goodsType,
                    goodsName,
                    goodsIcon,
                    stylePackageId,
                    styleSmallIcon,
                    type
            );
            return listItem;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

}
