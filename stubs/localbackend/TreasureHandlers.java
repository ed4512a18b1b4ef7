// Stands in for the app's backend (the HTTP API behind the host config's navs): lucky treasure boxes and room rockets.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lucky treasure boxes (goods type 14) are bought in the shop into the backpack (ShopHandlers); opening one
 * (luck_treasure_box) takes it from the backpack and puts gifts of equal worth there: for each box the dearest gift
 * of the catalogue (State.giftPrices) not dearer than the box's price. Gift packs (goods type 15) hold one of each
 * catalogue gift; opening one (open_goods_pack_v2) takes it from the backpack and puts the PACK_PICKS gifts picked
 * there. Rockets: a user's rocket fills with the coins
 * they spent on gifts (State.gifts; every gift counts, whatever its room). It is at level 0
 * below TRIGGER, at level k once the value reaches TRIGGER plus the launch values of levels 1..k-1, and at the top
 * level it fills again and again toward that level's launch value. Each level lasts its countdown from the gift
 * that reached it.
 */
final class TreasureHandlers {
    static final int PACKAGE_TAB = 10021;
    static final int PACK = 15;
    static final int PACK_PICKS = 1;
    static final int TRIGGER = 100;
    /** Per level 1..n: launch value, countdown ms. */
    static final long[][] LEVELS = {{200, 10 * 60_000L}, {500, 10 * 60_000L}};

    private final ShopHandlers shop;
    /** The gift goods a box gives, by gift id, so the backpack keeps one entry per gift. */
    private final Map<Integer, JsonObject> prizeGoods = new HashMap<>();

    private TreasureHandlers(ShopHandlers shop) {
        this.shop = shop;
    }

    static void register(BackendServer s, ShopHandlers shop) {
        TreasureHandlers t = new TreasureHandlers(shop);
        // Form fields goods_id, gift_num, goods_type, room_id, room_type: RollResultBean.
        s.handle("luck_treasure_box", t::openBoxes);
        // Query goodsId, goodsType (15): GoodsPack, what a gift pack of the shop holds and how many of it one picks.
        s.handle("get_goods_pack", r -> t.pack(r, r.intParam("goodsId", 0), r.intParam("goodsType", 0)));
        // JSON body OpenChestReq {goodsPackContentIds, goodsPackId}: takes a pack from the caller's backpack and puts
        // the picked contents there; TreasureBean {goodsPackInfo: the picked contents}.
        s.handle("open_goods_pack_v2", t::openPack);
        // Query room_id, room_type: RoomRocketInfo (the caller's rocket, those of the others in the room, the config).
        s.handle("room_rocket_info", r -> {
            State.Account me = r.account();
            State.Room room = RoomHandlers.joined(r, me);
            JsonArray others = new JsonArray();
            for (int id : room.online) {
                JsonObject rocket = id == me.userId ? null : rocket(r.state, id);
                if (rocket != null) others.add(rocket);
            }
            JsonObject mine = rocket(r.state, me.userId);
            JsonObject o = new JsonObject();
            o.add("roomUserRocketInfoList", others);
            o.add("currentUserRocketInfo", mine != null ? mine : rocketOf(r.state, me.userId, 0, 0, 0));
            o.add("rocketConfig", config());
            return o;
        });
        // Query room_id, room_type, to_user_id: RoomUserRocketInfo, or none when the user has no rocket.
        s.handle("other_user_rocket_info", r -> {
            RoomHandlers.joined(r, r.account());
            return rocket(r.state, r.intParam("to_user_id", 0));
        });
    }

    private Object openBoxes(Req r) throws Req.Fail {
        State.Account me = r.account();
        int boxId = r.intParam("goods_id", 0);
        int type = r.intParam("goods_type", 0);
        int num = r.intParam("gift_num", 0);
        if (num <= 0) throw new Req.Fail(10004, "bad number");
        int have = 0;
        ShopHandlers.UserGoods box = null;
        for (ShopHandlers.UserGoods g : shop.packageOf(me.userId)) {
            if (g.type() == type && g.shopGoods.get("goodsId").getAsInt() == boxId) {
                have += g.num;
                box = g;
            }
        }
        if (box == null || have < num) throw new Req.Fail(ShopHandlers.NOT_ENOUGH, "not enough boxes");
        int left = num;
        for (ShopHandlers.UserGoods g : List.copyOf(shop.packageOf(me.userId))) {
            if (left == 0 || g.type() != type || g.shopGoods.get("goodsId").getAsInt() != boxId) continue;
            int take = Math.min(left, g.num);
            g.num -= take;
            left -= take;
            if (g.num == 0) shop.packageOf(me.userId).remove(g);
        }
        long price = box.shopGoods.get("consumeGoodsNum").getAsLong();
        Map.Entry<Integer, Long> prize = null;
        Map.Entry<Integer, Long> cheapest = null;
        for (Map.Entry<Integer, Long> g : r.state.giftPrices.entrySet()) {
            if (cheapest == null || g.getValue() < cheapest.getValue()) cheapest = g;
            if (g.getValue() <= price && (prize == null || g.getValue() > prize.getValue())) prize = g;
        }
        if (prize == null) prize = cheapest;
        if (prize == null) throw new Req.Fail(10004, "nothing in the box");
        String name = r.state.giftNames.getOrDefault(prize.getKey(), "Gift " + prize.getKey());
        JsonObject goods = prizeGoods.computeIfAbsent(prize.getKey(), id -> ShopHandlers.goods(0, 0,
                ResourceHandlers.GIFT_GOODS_TYPE, id, name, WalletHandlers.COINS, r.state.giftPrices.get(id), 0, true, 0));
        shop.give(me.userId, goods, num);
        JsonObject won = new JsonObject();
        won.addProperty("goodsId", prize.getKey());
        won.addProperty("goodsType", ResourceHandlers.GIFT_GOODS_TYPE);
        won.addProperty("name", name);
        won.addProperty("pic", "");
        won.addProperty("num", num);
        won.addProperty("whereabouts", 1);
        won.addProperty("goodsWorth", prize.getValue());
        won.addProperty("createTime", System.currentTimeMillis());
        JsonArray luckList = new JsonArray();
        luckList.add(won);
        JsonObject stat = new JsonObject();
        stat.addProperty("userId", me.userId);
        stat.add("goodsId", box.shopGoods.get("goodsId"));
        stat.addProperty("goodsType", type);
        stat.add("goodsName", box.shopGoods.get("goodsName"));
        stat.addProperty("goodsIco", "");
        stat.addProperty("showConsumeDetailWorth", price);
        stat.addProperty("useNum", num);
        stat.addProperty("totalWorth", prize.getValue() * num);
        JsonObject o = new JsonObject();
        o.add("luckList", luckList);
        o.addProperty("showConsumeDetail", 1);
        o.add("userLuckTreasureBoxStatistic", stat);
        o.add("goodsNumInfoBeanList", ShopHandlers.balances(r.state, me.userId));
        return o;
    }

    /** A gift pack (goods type 15) of the shop: one of each catalogue gift (content id = gift id), PACK_PICKS to pick. */
    private JsonObject pack(Req r, int packId, int type) throws Req.Fail {
        r.account();
        boolean sold = false;
        for (JsonObject g : shop.goods.values()) {
            sold |= g.get("goodsType").getAsInt() == type && g.get("goodsId").getAsInt() == packId;
        }
        if (type != PACK || !sold) throw new Req.Fail(10004, "no such pack");
        JsonArray contents = new JsonArray();
        for (Map.Entry<Integer, Long> g : r.state.giftPrices.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("goodsPackContentId", g.getKey());
            c.addProperty("goodsType", ResourceHandlers.GIFT_GOODS_TYPE);
            c.addProperty("goodsId", g.getKey());
            c.addProperty("goodsName", r.state.giftNames.getOrDefault(g.getKey(), "Gift " + g.getKey()));
            c.addProperty("pic", "");
            c.addProperty("goodsExpireTime", 0);
            c.addProperty("num", 1);
            contents.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("goodsPackId", packId);
        o.addProperty("chooseNum", PACK_PICKS);
        o.add("goodsPackContentList", contents);
        return o;
    }

    private Object openPack(Req r) throws Req.Fail {
        State.Account me = r.account();
        JsonObject body = com.google.gson.JsonParser.parseString(r.body).getAsJsonObject();
        int packId = body.get("goodsPackId").getAsInt();
        JsonObject pack = pack(r, packId, PACK);
        List<Integer> picked = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement id : body.getAsJsonArray("goodsPackContentIds")) picked.add(Integer.parseInt(id.getAsString()));
        JsonArray chosen = new JsonArray();
        for (com.google.gson.JsonElement c : pack.getAsJsonArray("goodsPackContentList")) {
            if (picked.contains(c.getAsJsonObject().get("goodsPackContentId").getAsInt())) chosen.add(c);
        }
        if (picked.size() != PACK_PICKS || chosen.size() != picked.size()) throw new Req.Fail(10004, "pick " + PACK_PICKS);
        ShopHandlers.UserGoods own = null;
        for (ShopHandlers.UserGoods g : shop.packageOf(me.userId)) {
            if (g.type() == PACK && g.shopGoods.get("goodsId").getAsInt() == packId && g.num > 0) own = g;
        }
        if (own == null) throw new Req.Fail(ShopHandlers.NOT_ENOUGH, "no pack");
        if (--own.num == 0) shop.packageOf(me.userId).remove(own);
        for (com.google.gson.JsonElement c : chosen) {
            int id = c.getAsJsonObject().get("goodsId").getAsInt();
            shop.give(me.userId, prizeGoods.computeIfAbsent(id, k -> ShopHandlers.goods(0, 0, ResourceHandlers.GIFT_GOODS_TYPE, k,
                    r.state.giftNames.getOrDefault(k, "Gift " + k), WalletHandlers.COINS, r.state.giftPrices.get(k), 0, true, 0)), 1);
        }
        pack.add("goodsPackContentList", chosen);
        JsonObject o = new JsonObject();
        o.add("goodsPackInfo", pack);
        return o;
    }

    /** RoomRocketTable: enabled, TRIGGER, LEVELS. */
    private static JsonObject config() {
        JsonArray levels = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("level", i + 1);
            level.addProperty("name", "Rocket Lv." + (i + 1));
            level.addProperty("launchValue", LEVELS[i][0]);
            level.addProperty("countdownMs", LEVELS[i][1]);
            level.addProperty("carryNum", 1);
            levels.add(level);
        }
        JsonObject o = new JsonObject();
        o.addProperty("enable", true);
        o.addProperty("triggerValue", TRIGGER);
        o.add("levels", levels);
        return o;
    }

    /** The user's RoomUserRocketInfo from the gifts they sent; null when they sent none. */
    static JsonObject rocket(State st, int userId) {
        if (!st.users.containsKey(userId)) return null;
        long total = 0;
        long reached = 0;
        long updated = 0;
        int level = 0;
        for (long[] gift : st.gifts) {
            if (gift[1] != userId) continue;
            total += gift[3];
            updated = gift[0];
            int now = levelOf(total);
            if (now > level) reached = gift[0];
            level = now;
        }
        if (updated == 0) return null;
        JsonObject o = rocketOf(st, userId, level, total, updated);
        if (level > 0) o.addProperty("launchDeadlineTime", reached + LEVELS[level - 1][1]);
        long top = cumulative(LEVELS.length);
        if (total >= top) o.addProperty("currentLaunchValue", (total - top) % LEVELS[LEVELS.length - 1][0]);
        return o;
    }

    private static JsonObject rocketOf(State st, int userId, int level, long total, long updated) {
        JsonObject o = new JsonObject();
        o.addProperty("userRocketId", userId);
        o.addProperty("currentRocketLifecycleId", userId + "-1");
        o.addProperty("currentRocketLevel", level);
        o.addProperty("lifecycleTotalValue", total);
        o.addProperty("currentLaunchValue", 0);
        o.addProperty("launchDeadlineTime", 0);
        o.addProperty("reserveValue", 0);
        o.addProperty("createTime", updated);
        o.addProperty("updateTime", updated);
        o.add("user", st.users.get(userId).toUserInfo());
        return o;
    }

    /** TRIGGER plus the launch values of levels 1..level. */
    private static long cumulative(int level) {
        long sum = TRIGGER;
        for (int i = 0; i < level; i++) sum += LEVELS[i][0];
        return sum;
    }

    private static int levelOf(long total) {
        int level = 0;
        while (level < LEVELS.length && total >= cumulative(level)) level++;
        return level;
    }
}
