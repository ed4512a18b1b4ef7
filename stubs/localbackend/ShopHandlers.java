// Stands in for the app's backend (the HTTP API behind the host config's navs): shop, backpack, roll machine.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's goods (ShopInfoBean: goodsShopId, shopType, goodsType, goodsId, consumeGoodsType, consumeGoodsNum,
 * goodsExpireTime ms, goodsSendType 1 = can give, fragmentsNum) and the roll machine's prizes are the backend's
 * catalogues (BackendServer.addShopGoods / addRollPrize). Exchanges take the price from State.balances (goods type
 * 100 coins, 106 fragments, 107 tickets) and put the goods in the backpack: user goods {userGoodsId, goodsType,
 * goodsId, goodsNum, goodsState 0 unused / 1 worn / 2 started, expireTime ms left}.
 */
final class ShopHandlers {
    static final int FRAGMENTS = 106;
    static final int NOT_ENOUGH = 60003;
    static final int NO_ROLLS = 120003;

    final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    final List<JsonObject> rollPrizes = new ArrayList<>();
    /** User id to luck type to roll times. */
    final Map<Integer, Map<Integer, Integer>> luckTimes = new HashMap<>();
    private final Map<Integer, List<UserGoods>> packages = new HashMap<>();
    private final List<JsonObject> luckHistory = new ArrayList<>();
    /** The refreshed shop (goods_shop_user_info): user id to the goods on offer, drawn from shop type 1. */
    private final Map<Integer, JsonArray> offers = new HashMap<>();
    private final Map<Integer, Integer> freeRefreshes = new HashMap<>();
    static final int FREE_REFRESHES = 3;
    static final int REFRESH_PRICE = 10;
    private int nextRecordId = 1;
    private int nextUserGoodsId = 1;

    static final class UserGoods {
        final int userGoodsId;
        final JsonObject shopGoods;
        int num;
        int state;
        long endTime;

        UserGoods(int userGoodsId, JsonObject shopGoods, int num) {
            this.userGoodsId = userGoodsId;
            this.shopGoods = shopGoods;
            this.num = num;
        }

        int type() {
            return shopGoods.get("goodsType").getAsInt();
        }

        /** PackageInfoBean. */
        JsonObject toBean() {
            JsonObject o = new JsonObject();
            o.addProperty("userGoodsId", userGoodsId);
            for (String key : new String[] {"goodsId", "goodsType", "goodsName", "goodsPic", "goodsExpireTime", "fragmentsNum"}) {
                if (shopGoods.has(key)) o.add(key, shopGoods.get(key));
            }
            o.addProperty("goodsNum", num);
            o.addProperty("goodsState", state);
            // Goods not yet worn have their whole time left.
            long duration = shopGoods.has("goodsExpireTime") ? shopGoods.get("goodsExpireTime").getAsLong() : 0;
            o.addProperty("expireTime", endTime == 0 ? duration : Math.max(0, endTime - System.currentTimeMillis()));
            o.addProperty("supportDecompose", shopGoods.has("fragmentsNum") && shopGoods.get("fragmentsNum").getAsInt() > 0);
            // The gift panel's backpack tab (BaseGiftPanelBean.tabType) and the goods' own row (goodsInfo, GoodsTable).
            o.addProperty("tabType", TreasureHandlers.PACKAGE_TAB);
            JsonObject info = new JsonObject();
            for (String key : new String[] {"goodsId", "goodsType", "goodsName"}) info.add(key, shopGoods.get(key));
            info.add("goodsWorth", shopGoods.get("consumeGoodsNum"));
            info.addProperty("goodsIoc", "");
            info.addProperty("goodsResourceAnimation", "");
            o.add("goodsInfo", info);
            return o;
        }
    }

    private final State state;

    ShopHandlers(BackendServer s) {
        state = s.state();
        // A small catalogue: a headgear for coins (shop type 1), a bubble for tickets (the lucky room, shop type 5).
        addGoods(1, 1, 3, 3001, "Headgear", WalletHandlers.COINS, 100, 7L * 24 * 3600 * 1000, true, 10);
        addGoods(2, 5, 6, 6001, "Bubble", 107, 50, 0, false, 5);
        rollPrizes.add(goods(0, 0, 3, 3002, "Lucky headgear", 0, 0, 3L * 24 * 3600 * 1000, false, 20));
        rollPrizes.add(goods(0, 0, 6, 6002, "Lucky bubble", 0, 0, 0, false, 5));
        // Query shop_type: List<ShopInfoBean>.
        s.handle("goods_shop_by_type", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : goods.values()) {
                if (g.get("shopType").getAsInt() == r.intParam("shop_type", -1)) list.add(g);
            }
            return list;
        });
        // dataInfo NewShopResultBean: the user's current offer.
        s.handle("goods_shop_user_info", r -> shopResult(r.account().userId, false));
        // Form fields shop_refresh_free, shop_refresh_method_type: a new offer, free while free refreshes are left,
        // else for REFRESH_PRICE coins.
        s.handle("goods_shop_refresh", r -> {
            int userId = r.account().userId;
            if (Boolean.parseBoolean(r.param("shop_refresh_free"))) {
                int left = freeRefreshes.getOrDefault(userId, FREE_REFRESHES);
                if (left <= 0) throw new Req.Fail(10004, "no free refresh left");
                freeRefreshes.put(userId, left - 1);
            } else {
                Map<Integer, Long> w = wallet(r.state, userId);
                long coins = w.getOrDefault(WalletHandlers.COINS, 0L);
                if (coins < REFRESH_PRICE) throw new Req.Fail(NOT_ENOUGH, "balance not enough");
                w.put(WalletHandlers.COINS, coins - REFRESH_PRICE);
                RoomPush.system(userId, 30003);
            }
            return shopResult(userId, true);
        });
        // List<NewShopCollectBean>: no collect slots are set up on the stand-in.
        s.handle("goods_shop_user_collect_info", r -> {
            r.account();
            return new JsonArray();
        });
        // Query goods_type: {"<goods_type>": List<ShopInfoBean>}.
        s.handle("goods_shop", r -> {
            int type = r.intParam("goods_type", -1);
            JsonArray list = new JsonArray();
            for (JsonObject g : goods.values()) {
                if (g.get("goodsType").getAsInt() == type) list.add(g);
            }
            JsonObject map = new JsonObject();
            map.add(String.valueOf(type), list);
            return map;
        });
        // Form fields goods_shop_id, goods_exchange_num: the caller's balances after paying.
        BackendServer.Handler exchange = r -> {
            State.Account a = r.account();
            buy(r, a.userId, a.userId);
            return balances(r.state, a.userId);
        };
        s.handle("goods_shop_exchange", exchange);
        s.handle("vip_goods_exchange", exchange);
        // As the exchange, the goods going to goods_receive_user_id (goods the shop lets be given only).
        BackendServer.Handler give = r -> {
            State.Account a = r.account();
            int to = r.intParam("goods_receive_user_id", 0);
            if (!r.state.users.containsKey(to)) throw new Req.Fail(10004, "no such user");
            buy(r, a.userId, to);
            return balances(r.state, a.userId);
        };
        s.handle("goods_shop_give", give);
        s.handle("vip_goods_give", give);
        // Params goods_types (comma-joined; none = all): {"<goodsType>": List<PackageInfoBean>}.
        s.handle("user_goods_package", r -> {
            List<String> types = new ArrayList<>();
            for (String t : r.param("goods_types").split(",")) {
                if (!t.trim().isEmpty()) types.add(t.trim());
            }
            JsonObject map = new JsonObject();
            for (UserGoods g : packageOf(r.account().userId)) {
                String type = String.valueOf(g.type());
                if (!types.isEmpty() && !types.contains(type)) continue;
                if (!map.has(type)) map.add(type, new JsonArray());
                map.getAsJsonArray(type).add(g.toBean());
            }
            return map;
        });
        // Params user_goods_id, goods_state (1 wear, 2 take off). Wearing takes off the worn one of its type and
        // starts the goods' time on first use.
        s.handle("goods_update_state", r -> {
            UserGoods g = own(r, r.intParam("user_goods_id", 0));
            int state = r.intParam("goods_state", 0);
            if (state != 1 && state != 2) throw new Req.Fail(10004, "bad state");
            if (state == 1) {
                for (UserGoods other : packageOf(r.account().userId)) {
                    if (other.type() == g.type() && other.state == 1) other.state = 2;
                }
                long duration = g.shopGoods.has("goodsExpireTime") ? g.shopGoods.get("goodsExpireTime").getAsLong() : 0;
                if (g.endTime == 0 && duration > 0) g.endTime = System.currentTimeMillis() + duration;
            }
            g.state = state;
            return null;
        });
        // Params user_goods_id, goods_exchange_num: decomposes that many into fragments; the balances.
        s.handle("goods_exchange", r -> {
            UserGoods g = own(r, r.intParam("user_goods_id", 0));
            decompose(r, g, r.intParam("goods_exchange_num", 0));
            return balances(r.state, r.account().userId);
        });
        // Param user_goods_ids (comma-joined): decomposes them whole; the balances.
        s.handle("goods_decomposes", r -> {
            for (String id : r.param("user_goods_ids").split(",")) {
                if (id.trim().isEmpty()) continue;
                UserGoods g = own(r, Integer.parseInt(id.trim()));
                decompose(r, g, g.num);
            }
            return balances(r.state, r.account().userId);
        });
        // Query luck_type: UserLuckTimesInfoBean.
        s.handle("luck_times", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("luckTimes", timesOf(r.account().userId).getOrDefault(r.intParam("luck_type", 0), 0));
            o.add("luckTimesInfoBeans", new JsonArray());
            return o;
        });
        // Form fields roll_num, free_num: the roll machine (luck type 2) uses roll_num times and draws that many
        // prizes into the backpack; RollResultBean.
        s.handle("luck_act", r -> {
            State.Account a = r.account();
            int rolls = r.intParam("roll_num", 0);
            Map<Integer, Integer> times = timesOf(a.userId);
            if (rolls <= 0 || rollPrizes.isEmpty()) throw new Req.Fail(10004, "nothing to roll");
            if (times.getOrDefault(2, 0) < rolls) throw new Req.Fail(NO_ROLLS, "not enough rolls");
            times.put(2, times.get(2) - rolls);
            JsonArray won = new JsonArray();
            for (int i = 0; i < rolls; i++) {
                JsonObject prize = rollPrizes.get(r.state.random.nextInt(rollPrizes.size()));
                give(a.userId, prize, 1);
                JsonObject item = new JsonObject();
                item.add("goodsId", prize.get("goodsId"));
                item.add("goodsType", prize.get("goodsType"));
                item.add("name", prize.get("goodsName"));
                item.add("pic", prize.get("goodsPic"));
                item.addProperty("num", 1);
                won.add(item);
                JsonObject history = new JsonObject();
                history.add("user", a.toUserInfo());
                history.add("name", prize.get("goodsName"));
                history.addProperty("num", "1");
                luckHistory.add(0, history);
            }
            JsonObject o = new JsonObject();
            o.addProperty("luckTimes", times.get(2));
            o.add("luckList", won);
            o.add("goodsNumInfoBeanList", balances(r.state, a.userId));
            return o;
        });
        // Query luck_type: the latest draws, List<LuckHistoryInfoBean>.
        s.handle("luck_history", r -> {
            r.account();
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(20, luckHistory.size()); i++) list.add(luckHistory.get(i));
            return list;
        });
    }

    void addGoods(int goodsShopId, int shopType, int goodsType, int goodsId, String name, int consumeGoodsType,
            long consumeGoodsNum, long goodsExpireTime, boolean canGive, int fragmentsNum) {
        goods.put(goodsShopId, goods(goodsShopId, shopType, goodsType, goodsId, name, consumeGoodsType, consumeGoodsNum,
                goodsExpireTime, canGive, fragmentsNum));
        // The app looks its goods up in the goods table (GoodsManager), e.g. a box or pack the gift panel opens.
        JsonObject row = new JsonObject();
        row.addProperty("goodsId", goodsId);
        row.addProperty("goodsType", goodsType);
        row.addProperty("goodsName", name);
        row.addProperty("goodsWorth", consumeGoodsNum);
        row.addProperty("goodsState", 1);
        row.addProperty("goodsIoc", "");
        row.addProperty("goodsDesc", "");
        row.addProperty("goodsResourceAnimation", "");
        state.goodsRows.add(row);
    }

    /** ShopInfoBean. */
    static JsonObject goods(int goodsShopId, int shopType, int goodsType, int goodsId, String name, int consumeGoodsType,
            long consumeGoodsNum, long goodsExpireTime, boolean canGive, int fragmentsNum) {
        JsonObject g = new JsonObject();
        g.addProperty("goodsShopId", goodsShopId);
        g.addProperty("shopType", shopType);
        g.addProperty("goodsType", goodsType);
        g.addProperty("goodsId", goodsId);
        g.addProperty("goodsName", name);
        g.addProperty("goodsPic", "");
        g.addProperty("consumeGoodsType", consumeGoodsType);
        g.addProperty("consumeGoodsNum", consumeGoodsNum);
        g.addProperty("goodsExpireTime", goodsExpireTime);
        g.addProperty("goodsSendType", canGive ? 1 : 0);
        g.addProperty("fragmentsNum", fragmentsNum);
        return g;
    }

    /** NewShopResultBean; a new offer (up to six goods of shop type 1, each with its record id) when asked or none yet. */
    private JsonObject shopResult(int userId, boolean redraw) {
        if (redraw || !offers.containsKey(userId)) {
            List<JsonObject> pool = new ArrayList<>();
            for (JsonObject g : goods.values()) {
                if (g.get("shopType").getAsInt() == 1) pool.add(g);
            }
            java.util.Collections.shuffle(pool);
            JsonArray offer = new JsonArray();
            for (JsonObject g : pool.subList(0, Math.min(6, pool.size()))) {
                JsonObject o = g.deepCopy();
                o.addProperty("refreshShopRecordId", nextRecordId++);
                offer.add(o);
            }
            offers.put(userId, offer);
        }
        JsonObject config = new JsonObject();
        config.addProperty("freeRefreshCount", FREE_REFRESHES);
        config.addProperty("refreshConsumeGoodsType", WalletHandlers.COINS);
        config.addProperty("refreshConsumeGoodsNum", REFRESH_PRICE);
        JsonObject o = new JsonObject();
        o.addProperty("freeRefreshNum", freeRefreshes.getOrDefault(userId, FREE_REFRESHES));
        o.addProperty("globalRefreshTime", 0);
        o.add("refreshShopConfigInfo", config);
        o.add("refreshShopGoodsInfoBeans", offers.get(userId));
        return o;
    }

    Map<Integer, Integer> timesOf(int userId) {
        return luckTimes.computeIfAbsent(userId, id -> new HashMap<>());
    }

    List<UserGoods> packageOf(int userId) {
        return packages.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    void give(int userId, JsonObject shopGoods, int num) {
        for (UserGoods g : packageOf(userId)) {
            if (g.shopGoods == shopGoods && g.state == 0) {
                g.num += num;
                return;
            }
        }
        packageOf(userId).add(new UserGoods(nextUserGoodsId++, shopGoods, num));
    }

    private UserGoods own(Req r, int userGoodsId) throws Req.Fail {
        for (UserGoods g : packageOf(r.account().userId)) {
            if (g.userGoodsId == userGoodsId) return g;
        }
        throw new Req.Fail(60004, "no such goods");
    }

    private void decompose(Req r, UserGoods g, int num) throws Req.Fail {
        int each = g.shopGoods.has("fragmentsNum") ? g.shopGoods.get("fragmentsNum").getAsInt() : 0;
        if (each <= 0) throw new Req.Fail(10004, "cannot be decomposed");
        if (num <= 0 || num > g.num) throw new Req.Fail(60004, "goods not enough");
        g.num -= num;
        if (g.num == 0) packageOf(r.account().userId).remove(g);
        wallet(r.state, r.account().userId).merge(FRAGMENTS, (long) num * each, Long::sum);
    }

    private void buy(Req r, int payer, int receiver) throws Req.Fail {
        JsonObject g = goods.get(r.intParam("goods_shop_id", 0));
        if (g == null) throw new Req.Fail(10004, "no such goods");
        int num = r.intParam("goods_exchange_num", 0);
        if (num <= 0) throw new Req.Fail(10004, "bad number");
        if (payer != receiver && g.get("goodsSendType").getAsInt() != 1) throw new Req.Fail(10004, "cannot be given");
        Map<Integer, Long> w = wallet(r.state, payer);
        int currency = g.get("consumeGoodsType").getAsInt();
        long cost = g.get("consumeGoodsNum").getAsLong() * num;
        if (w.getOrDefault(currency, 0L) < cost) throw new Req.Fail(NOT_ENOUGH, "balance not enough");
        w.put(currency, w.get(currency) - cost);
        RoomPush.system(payer, 30003);
        give(receiver, g, num);
    }

    private static Map<Integer, Long> wallet(State st, int userId) {
        return st.balances.computeIfAbsent(userId, id -> new HashMap<>());
    }

    /** List&lt;GoodsNumInfoBean&gt; of every balance the user has (coins and gems always). */
    static JsonArray balances(State st, int userId) {
        Map<Integer, Long> w = new LinkedHashMap<>();
        w.put(WalletHandlers.COINS, 0L);
        w.put(WalletHandlers.GEMS, 0L);
        w.putAll(wallet(st, userId));
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Long> e : w.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("goodsType", e.getKey());
            o.addProperty("goodsId", 0);
            o.addProperty("goodsNum", e.getValue());
            list.add(o);
        }
        return list;
    }
}
