// Stands in for the app's backend (the HTTP API behind the host config's navs): relation contracts, gifts sent to a
// user outside a room (and the receiver's report of them), and the global notices (goods wall) those gifts make.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A contract is applied for by sending its contract goods (CONTRACT_GOODS + contractType) to a user (user_gift); the
 * receiver agrees (relation "2") or refuses ("4") with user_relation_contract_receive, naming the apply by its drawKey.
 */
final class RelationHandlers {
    /** The contract goods of contract type t is CONTRACT_GOODS + t (t 1..3, the 'contract' resource rows). */
    static final int CONTRACT_GOODS = 1100;
    static final long CONTRACT_PRICE = 100;
    /** A gift notice worth at least this many coins is also on the high list (goods_wall global_type 2). */
    static final long HIGH_WORTH = 520;
    static final int LEVEL_SCORE = 1000;

    private static final class Apply {
        final String drawKey = UUID.randomUUID().toString().replace("-", "");
        final int userId, toUserId, contractType, num;
        final long createTime = System.currentTimeMillis();

        Apply(int userId, int toUserId, int contractType, int num) {
            this.userId = userId;
            this.toUserId = toUserId;
            this.contractType = contractType;
            this.num = num;
        }
    }

    private static final class Contract {
        final int id, userA, userB, contractType;
        final long createTime = System.currentTimeMillis();
        int num;

        Contract(int id, int userA, int userB, int contractType, int num) {
            this.id = id;
            this.userA = userA;
            this.userB = userB;
            this.contractType = contractType;
            this.num = num;
        }

        int other(int userId) {
            return userId == userA ? userB : userA;
        }
    }

    private final List<Apply> applies = new ArrayList<>();
    private final List<Contract> contracts = new ArrayList<>();
    /** A user's own order of their contracts (user_relation_sort), by contract id. */
    private final Map<Integer, List<Integer>> order = new HashMap<>();
    /** Newest first. */
    private final List<JsonObject> notices = new ArrayList<>();
    /** User id to the id of the newest notice naming them that user_global_notice has handed them. */
    private final Map<Integer, Integer> noticesHanded = new HashMap<>();
    /** User id to the gifts they received (OfflineReceiveGiftBean) that user_offline_goods_history has not yet handed them. */
    private final Map<Integer, List<JsonObject>> unreported = new HashMap<>();
    private int nextId = 1;

    private RelationHandlers() {
    }

    static void register(BackendServer s) {
        RelationHandlers h = new RelationHandlers();
        // Form: user_id, gift_id, gift_num, goods_send_type, global_notice_state, message_extern; answers GoodsNumInfoBean.
        s.handle("user_gift", h::sendGift);
        s.handle("vip_user_gift", h::sendGift);
        // dataInfo List<ContractWaitProcessBean>: the applies waiting for my answer.
        s.handle("user_contract_un_receive", r -> {
            int me = r.account().userId;
            JsonArray list = new JsonArray();
            for (Apply a : h.applies) {
                if (a.toUserId != me) continue;
                JsonObject o = new JsonObject();
                o.addProperty("contractType", a.contractType);
                o.addProperty("createTime", a.createTime);
                o.addProperty("drawKey", a.drawKey);
                o.addProperty("expireTime", a.createTime + 24 * 3600 * 1000L);
                o.addProperty("num", a.num);
                o.addProperty("toUserId", a.toUserId);
                o.addProperty("userId", a.userId);
                o.add("userInfoBean", r.state.userInfoOf(a.userId));
                list.add(o);
            }
            return list;
        });
        // Form: to_user_id (the applicant), user_id (the apply's drawKey), relation ("2" agree, "4" refuse), message_extern.
        s.handle("user_relation_contract_receive", r -> {
            int me = r.account().userId;
            Apply apply = null;
            for (Apply a : h.applies) {
                if (a.drawKey.equals(r.param("user_id")) && a.toUserId == me && a.userId == r.intParam("to_user_id", 0)) apply = a;
            }
            if (apply == null) throw new Req.Fail(10004, "no such apply");
            String relation = r.param("relation");
            if (!relation.equals("2") && !relation.equals("4")) throw new Req.Fail(10004, "bad relation");
            h.applies.remove(apply);
            if (relation.equals("2")) {
                Contract c = h.between(apply.userId, me);
                // A second apply of the same kind adds to the contract's count.
                if (c != null && c.contractType == apply.contractType) c.num += apply.num;
                else if (c == null) h.contracts.add(new Contract(h.nextId++, apply.userId, me, apply.contractType, apply.num));
                else throw new Req.Fail(10004, "already in another contract");
            }
            return null;
        });
        // Query user_id; dataInfo List<UserContractInfoBean>: that user's contracts, in their own order.
        s.handle("user_relation_contract", r -> {
            r.account();
            int user = r.intParam("user_id", 0);
            JsonArray list = new JsonArray();
            for (Contract c : h.contractsOf(user)) {
                JsonObject o = new JsonObject();
                o.add("user", r.state.userInfoOf(c.other(user)));
                o.addProperty("contractType", c.contractType);
                o.addProperty("contractLevel", 1);
                o.addProperty("contractNum", c.num);
                o.addProperty("contractScore", 0);
                o.addProperty("reserveContractScore", 0);
                o.addProperty("createTime", c.createTime);
                o.addProperty("userContractId", c.id);
                list.add(o);
            }
            return list;
        });
        // Form: user_contract_ids, comma-separated, in the order the user wants.
        s.handle("user_relation_sort", r -> {
            List<Integer> ids = new ArrayList<>();
            for (String id : r.param("user_contract_ids").split(",")) {
                if (id.trim().matches("\\d+")) ids.add(Integer.parseInt(id.trim()));
            }
            h.order.put(r.account().userId, ids);
            return null;
        });
        // Form: user_contract_id, message_extern. The app sends the other user's id here (ContractManager2.deleteContract).
        s.handle("user_relation_contract_remove", r -> {
            Contract c = h.between(r.account().userId, r.intParam("user_contract_id", 0));
            if (c == null) throw new Req.Fail(10004, "no such contract");
            h.contracts.remove(c);
            return null;
        });
        // Query version; dataInfo ContractLevelResult {levelMap: {"type": [ContractLevelInfoBean]}}.
        s.handle("user_relation_contract_level", r -> {
            JsonObject map = new JsonObject();
            for (int type = 1; type <= ResourceHandlers.CONTRACT_NAMES.length; type++) {
                JsonArray levels = new JsonArray();
                for (int level = 1; level <= 3; level++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("contractName", ResourceHandlers.CONTRACT_NAMES[type - 1]);
                    o.addProperty("contractLevel", level);
                    o.addProperty("contractLevelScore", level * LEVEL_SCORE);
                    levels.add(o);
                }
                map.add(String.valueOf(type), levels);
            }
            JsonObject o = new JsonObject();
            o.add("levelMap", map);
            return o;
        });
        // Query need_rocket; dataInfo List<SystemGlobalNotificationMessage>, which the app hands to its top banner at login:
        // the notices naming me (as giver or receiver) that it has not had yet, oldest first.
        s.handle("user_global_notice", r -> {
            int me = r.account().userId;
            int handed = h.noticesHanded.getOrDefault(me, 0);
            JsonArray list = new JsonArray();
            for (int i = h.notices.size() - 1; i >= 0; i--) {
                JsonObject n = h.notices.get(i);
                int id = Integer.parseInt(n.get("id").getAsString());
                if (id <= handed || (n.getAsJsonObject("user").get("userId").getAsInt() != me
                        && n.getAsJsonObject("toUser").get("userId").getAsInt() != me)) continue;
                list.add(n);
                h.noticesHanded.put(me, id);
            }
            return list;
        });
        // dataInfo List<OfflineReceiveGiftBean>: the gifts given me that I have not been told of yet (the stand-in keeps
        // no online state, so a gift counts as received offline until the app has asked), one row per giver and gift.
        s.handle("user_offline_goods_history", r -> {
            List<JsonObject> gifts = h.unreported.remove(r.account().userId);
            JsonArray list = new JsonArray();
            if (gifts != null) gifts.forEach(list::add);
            return list;
        });
        // Query global_type (1 all, 2 high), index, length, need_rocket; dataInfo PageBean<GlobalNotifyBean>.
        s.handle("goods_wall", r -> {
            r.account();
            boolean high = r.intParam("global_type", 1) == 2;
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject n : h.notices) {
                if (!high || n.get("goodsWorth").getAsLong() * n.get("num").getAsLong() >= HIGH_WORTH) all.add(n);
            }
            int index = Math.max(0, r.intParam("index", 0));
            int length = Math.max(0, r.intParam("length", 30));
            JsonArray list = new JsonArray();
            for (int i = index; i < Math.min(all.size(), index + length); i++) list.add(all.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("index", index);
            o.addProperty("total", all.size());
            o.add("list", list);
            return o;
        });
    }

    private Object sendGift(Req r) throws Req.Fail {
        State.Account me = r.account();
        int to = r.intParam("user_id", 0);
        if (!r.state.users.containsKey(to) || to == me.userId) throw new Req.Fail(10004, "no such user");
        int giftId = r.intParam("gift_id", 0);
        int num = r.intParam("gift_num", 0);
        int contractType = giftId - CONTRACT_GOODS;
        boolean contract = contractType >= 1 && contractType <= ResourceHandlers.CONTRACT_NAMES.length;
        Long price = contract ? Long.valueOf(CONTRACT_PRICE) : r.state.giftPrices.get(giftId);
        if (price == null || num <= 0) throw new Req.Fail(10004, "no such gift");
        Map<Integer, Long> wallet = r.state.balances.computeIfAbsent(me.userId, id -> new HashMap<>());
        long cost = price * num;
        long have = wallet.getOrDefault(WalletHandlers.COINS, 0L);
        if (cost > have) throw new Req.Fail(WalletHandlers.NOT_ENOUGH, "balance not enough");
        wallet.put(WalletHandlers.COINS, have - cost);
        r.state.levelScores.computeIfAbsent(me.userId, id -> new HashMap<>()).merge(1, cost, Long::sum);
        r.state.levelScores.computeIfAbsent(to, id -> new HashMap<>()).merge(2, cost, Long::sum);
        r.state.levelScores.get(to).merge(7, cost, Long::sum);
        r.state.gifts.add(new long[]{System.currentTimeMillis(), me.userId, to, cost, 0, giftId, num});
        if (contract) applies.add(new Apply(me.userId, to, contractType, num));
        else unreported(to, me, giftId, num, price, r.state.giftNames.getOrDefault(giftId, "Gift " + giftId));
        if (r.intParam("global_notice_state", 0) == 1) {
            JsonObject n = new JsonObject();
            n.addProperty("id", String.valueOf(nextId++));
            n.add("user", me.toUserInfo());
            n.add("toUser", r.state.userInfoOf(to));
            n.addProperty("globalSendType", 0);
            n.addProperty("noticeType", 1);
            n.addProperty("createTime", System.currentTimeMillis());
            n.addProperty("goodsType", ResourceHandlers.GIFT_GOODS_TYPE);
            n.addProperty("goodsId", giftId);
            n.addProperty("num", num);
            n.addProperty("goodsWorth", price);
            n.addProperty("hidden", false);
            notices.add(0, n);
        }
        JsonObject coins = new JsonObject();
        coins.addProperty("goodsType", WalletHandlers.COINS);
        coins.addProperty("goodsId", 0);
        coins.addProperty("goodsNum", have - cost);
        return coins;
    }

    private void unreported(int to, State.Account from, int giftId, int num, long price, String name) {
        List<JsonObject> gifts = unreported.computeIfAbsent(to, k -> new ArrayList<>());
        for (JsonObject g : gifts) {
            if (g.get("fromUserId").getAsInt() == from.userId && g.get("goodsId").getAsInt() == giftId) {
                g.addProperty("goodsNum", g.get("goodsNum").getAsInt() + num);
                return;
            }
        }
        JsonObject g = new JsonObject();
        g.addProperty("goodsId", giftId);
        g.addProperty("goodsType", ResourceHandlers.GIFT_GOODS_TYPE);
        g.addProperty("goodsName", name);
        g.addProperty("goodsIoc", "");
        g.addProperty("goodsWorth", price);
        g.addProperty("goodsNum", num);
        g.addProperty("userGoodsExpire", 0);
        g.addProperty("fromUserId", from.userId);
        g.add("fromUser", from.toUserInfo());
        gifts.add(g);
    }

    private Contract between(int a, int b) {
        for (Contract c : contracts) {
            if ((c.userA == a && c.userB == b) || (c.userA == b && c.userB == a)) return c;
        }
        return null;
    }

    /** The user's contracts: those in their saved order first, then the rest oldest first. */
    private List<Contract> contractsOf(int user) {
        List<Contract> mine = new ArrayList<>();
        for (Contract c : contracts) {
            if (c.userA == user || c.userB == user) mine.add(c);
        }
        List<Contract> sorted = new ArrayList<>();
        for (int id : order.getOrDefault(user, List.of())) {
            for (Iterator<Contract> it = mine.iterator(); it.hasNext(); ) {
                Contract c = it.next();
                if (c.id == id) {
                    sorted.add(c);
                    it.remove();
                }
            }
        }
        sorted.addAll(mine);
        return sorted;
    }
}
