// Stands in for the app's backend (the HTTP API behind the host config's navs): wallet, recharge orders, withdraw.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Balances by goods type (100 coins, 101 gems, as GoodsNumManager reads them). Recharge orders are made unpaid and
 * stay unpaid: there is no payment provider behind the stand-in to confirm one, so no recharge changes a balance.
 */
final class WalletHandlers {
    static final int COINS = 100;
    static final int GEMS = 101;
    static final int NOT_ENOUGH = 60003;
    static final int GEMS_PER_COIN = 2;
    /** Extra account slot offers: {type, slots, price in coins}. */
    private static final int[][] ACCOUNT_OFFERS = {{1, 1, 100}, {2, 3, 270}, {3, 5, 400}};

    private WalletHandlers() {
    }

    static final class Order {
        final String orderNo;
        final String rechargeNo;
        final int platformType;
        final int currentPrice;
        int balance;
        final long createTime = System.currentTimeMillis();
        int orderState;

        Order(String orderNo, String rechargeNo, int platformType, int currentPrice) {
            this.orderNo = orderNo;
            this.rechargeNo = rechargeNo;
            this.platformType = platformType;
            this.currentPrice = currentPrice;
        }

        JsonObject toBean() {
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", orderNo);
            o.addProperty("rechargeNo", rechargeNo);
            o.addProperty("platformType", platformType);
            o.addProperty("currentPrice", currentPrice);
            o.addProperty("balance", balance);
            o.addProperty("createTime", createTime);
            o.addProperty("orderState", orderState);
            return o;
        }
    }

    static void register(BackendServer s) {
        Map<Integer, Map<Integer, Long>> balances = s.state().balances;
        // List<AccountConfigBean>: the offers of extra account slots, {type, slots, price in coins}.
        s.handle("account_num_config", r -> {
            JsonArray list = new JsonArray();
            for (int[] offer : ACCOUNT_OFFERS) {
                JsonObject o = new JsonObject();
                o.addProperty("type", offer[0]);
                o.addProperty("num", offer[1]);
                o.addProperty("gold", offer[2]);
                o.addProperty("description", "+" + offer[1] + " account" + (offer[1] > 1 ? "s" : "") + " / " + offer[2] + " gold");
                list.add(o);
            }
            return list;
        });
        // Form fields: type (an offer's), mobile (whose account limit grows). Pays the offer's coins; answers the balances.
        s.handle("add_user_account_num", r -> {
            String mobile = r.param("mobile");
            if (mobile.isEmpty()) throw new Req.Fail(10004, "mobile is empty");
            int type = r.intParam("type", 0);
            for (int[] offer : ACCOUNT_OFFERS) {
                if (offer[0] != type) continue;
                Map<Integer, Long> w = wallet(balances, r);
                take(w, COINS, offer[2]);
                RoomPush.system(r.account().userId, 30003);
                r.state.extraAccounts.merge(mobile, offer[1], Integer::sum);
                return balanceList(w);
            }
            throw new Req.Fail(10004, "no such offer");
        });
        Map<Integer, List<Order>> orders = new HashMap<>();
        // SMS codes go in State.smsCodes by mobile, beside the login codes (BackendServer.lastCode reads them).
        Map<String, String> smsCodes = s.state().smsCodes;
        int[] nextOrder = {1};

        s.handle("goods_balance", r -> balanceList(wallet(balances, r)));
        // Form fields: balance (gems to change), goods_type. GEMS_PER_COIN gems make a coin (the scale the global
        // resource names: GlobalTable.getConversionScale).
        s.handle("goods_balance_conversion", r -> {
            Map<Integer, Long> w = wallet(balances, r);
            take(w, GEMS, r.intParam("balance", 0));
            w.merge(COINS, (long) r.intParam("balance", 0) / GEMS_PER_COIN, Long::sum);
            return balanceList(w);
        });
        Map<Integer, JsonObject> signs = new HashMap<>();
        Map<Integer, List<JsonObject>> extracts = new HashMap<>();
        // Withdraw gems to the signed account. Form fields: balance, account_type, account_id (the sign id),
        // goods_type, sms_code, sms_type.
        s.handle("goods_change_cash", r -> {
            State.Account a = r.account();
            JsonObject sign = signs.get(a.userId);
            if (sign == null || !sign.get("accountId").getAsString().equals(r.param("account_id"))) {
                throw new Req.Fail(60039, "withdraw account not signed");
            }
            String code = smsCodes.get(a.mobile);
            if (code == null || !code.equals(r.param("sms_code"))) throw new Req.Fail(60033, "wrong sms code");
            Map<Integer, Long> w = wallet(balances, r);
            int amount = r.intParam("balance", 0);
            take(w, GEMS, amount);
            smsCodes.remove(a.mobile);
            List<JsonObject> mine = extracts.computeIfAbsent(a.userId, id -> new ArrayList<>());
            JsonObject e = new JsonObject();
            e.addProperty("userExtractId", mine.size() + 1);
            e.addProperty("extractNo", "E" + a.userId + "-" + (mine.size() + 1));
            e.addProperty("money", amount);
            e.addProperty("extractState", "1");
            e.addProperty("createTime", System.currentTimeMillis());
            e.addProperty("accountType", sign.get("accountType").getAsString());
            e.addProperty("extractGoodsType", String.valueOf(GEMS));
            mine.add(e);
            return balanceList(w);
        });
        // The withdraw account (multipart text parts): name, id_number, phone, account_type, account, sign_type,
        // info_page, emblem_page, expiry_start, expiry_end. One per user; a new one replaces it.
        s.handle("recharge_user_sign", r -> {
            State.Account a = r.account();
            if (r.param("name").isEmpty() || r.param("id_number").isEmpty() || r.param("account").isEmpty()) {
                throw new Req.Fail(10004, "sign info incomplete");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("accountId", "S" + a.userId + "-" + System.nanoTime());
            sign.addProperty("state", 1);
            sign.addProperty("name", r.param("name"));
            sign.addProperty("idNumber", r.param("id_number"));
            sign.addProperty("bindMobile", r.param("phone"));
            sign.addProperty("accountType", r.param("account_type"));
            sign.addProperty("type", r.param("sign_type"));
            sign.addProperty("account", r.param("account"));
            sign.addProperty("infoPageUrl", r.param("info_page"));
            sign.addProperty("emblemPageUrl", r.param("emblem_page"));
            sign.addProperty("expiryStart", r.param("expiry_start"));
            sign.addProperty("expiryEnd", r.param("expiry_end"));
            signs.put(a.userId, sign);
            return null;
        });
        s.handle("recharge_list_user_sign", r -> {
            JsonArray list = new JsonArray();
            JsonObject sign = signs.get(r.account().userId);
            if (sign != null) list.add(sign);
            return list;
        });
        // Form field: sign_id; the withdraw account must be the user's signed one.
        s.handle("validate_sign_info", r -> {
            JsonObject sign = signs.get(r.account().userId);
            if (sign == null || !sign.get("accountId").getAsString().equals(r.param("sign_id"))) {
                throw new Req.Fail(60039, "withdraw account not signed");
            }
            return null;
        });
        // Query: extract_state (0 = all), index, length; dataInfo PageBean<DiamondWithdrawListBean>.
        s.handle("recharge_list_extract_info", r -> {
            String state = String.valueOf(r.intParam("extract_state", 0));
            int index = Math.max(0, r.intParam("index", 0));
            int length = r.intParam("length", 20);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject e : extracts.getOrDefault(r.account().userId, List.of())) {
                if (state.equals("0") || state.equals(e.get("extractState").getAsString())) mine.add(0, e);
            }
            JsonArray list = new JsonArray();
            for (int i = index; i < mine.size() && i < index + length; i++) list.add(mine.get(i));
            JsonObject page = new JsonObject();
            page.addProperty("total", mine.size());
            page.addProperty("index", index);
            page.add("list", list);
            return page;
        });
        // Form field: extract_no. A pending withdraw is cancelled and its gems come back.
        s.handle("recharge_revoke_extract", r -> {
            for (JsonObject e : extracts.getOrDefault(r.account().userId, List.of())) {
                if (e.get("extractNo").getAsString().equals(r.param("extract_no"))) {
                    if (!e.get("extractState").getAsString().equals("1")) throw new Req.Fail(10004, "not pending");
                    e.addProperty("extractState", "3");
                    wallet(balances, r).merge(GEMS, e.get("money").getAsLong(), Long::sum);
                    return null;
                }
            }
            throw new Req.Fail(10004, "no such withdraw");
        });
        // Single-function bans (single_ban_type 6 = withdraw): user id to type to the ban's end (ms).
        Map<Integer, Map<Integer, Long>> singleBans = new HashMap<>();
        // Form fields user_id, single_ban_type, ban_time (seconds), reason.
        s.handle("revoke_user_single_ban", r -> {
            r.account();
            long end = System.currentTimeMillis() + r.intParam("ban_time", 0) * 1000L;
            singleBans.computeIfAbsent(r.intParam("user_id", 0), id -> new HashMap<>())
                    .put(r.intParam("single_ban_type", 0), end);
            return null;
        });
        s.handle("cancel_user_single_ban", r -> {
            r.account();
            singleBans.getOrDefault(r.intParam("user_id", 0), new HashMap<>()).remove(r.intParam("single_ban_type", 0));
            return null;
        });
        // Query single_ban_type; SingleBanVerifyBean {expireTime: seconds left, 0 = not banned}.
        s.handle("user_single_ban_info", r -> {
            long end = singleBans.getOrDefault(r.account().userId, new HashMap<>())
                    .getOrDefault(r.intParam("single_ban_type", 0), 0L);
            JsonObject o = new JsonObject();
            o.addProperty("expireTime", Math.max(0, (end - System.currentTimeMillis()) / 1000));
            return o;
        });
        // The withdraw identity check (VerifyIdentityActivity): a code to the account's own mobile, which the app sends
        // as the user's mobile field (no prefix). goods_change_cash takes it as sms_code.
        s.handle("send_mobile_code", r -> {
            State.Account a = r.account();
            String mobile = r.param("mobile");
            if (mobile.isEmpty() || !a.mobile.endsWith(mobile)) throw new Req.Fail(10004, "not the account's mobile");
            smsCodes.put(a.mobile, String.format("%06d", r.state.random.nextInt(1_000_000)));
            return null;
        });
        s.handle("recharge_sms", r -> {
            State.Account a = r.account();
            String code = String.format("%06d", r.state.random.nextInt(1_000_000));
            smsCodes.put(a.mobile, code);
            return null;
        });
        // Form fields: platform_type, recharge_type, bag_id, recharge_no, pay_data; dataInfo PayOrderBean.
        // The option's price and coins come from the recharge options catalogue (recharge_android), or the battle pass's
        // premium package (no coins).
        s.handle("recharge_create", r -> {
            long[] option = r.state.rechargeOptions.getOrDefault(r.param("recharge_no"),
                    new long[] {0, WarOrderHandlers.PREMIUM_NO.equals(r.param("recharge_no")) ? WarOrderHandlers.PREMIUM_PRICE : 0});
            JsonObject bean = newOrder(r, orders, nextOrder, r.param("recharge_no"), (int) option[1]);
            List<Order> mine = orders.get(r.account().userId);
            mine.get(mine.size() - 1).balance = (int) option[0];
            bean.addProperty("balance", option[0]);
            return bean;
        });
        s.handle("recharge_create_custom", r -> newOrder(r, orders, nextOrder, "", r.intParam("money", 0)));
        // Form field: order_no. Orders stay unpaid, so this answers 30003.
        s.handle("recharge_finish", r -> {
            for (Order o : orders.getOrDefault(r.account().userId, List.of())) {
                if (o.orderNo.equals(r.param("order_no"))) {
                    if (o.orderState == 0) throw new Req.Fail(30003, "order not paid");
                    return null;
                }
            }
            throw new Req.Fail(10004, "no such order");
        });
        s.handle("list_user_order", r -> {
            JsonArray list = new JsonArray();
            List<Order> mine = orders.getOrDefault(r.account().userId, List.of());
            for (int i = mine.size() - 1; i >= 0; i--) list.add(mine.get(i).toBean());
            return list;
        });
    }

    private static Map<Integer, Long> wallet(Map<Integer, Map<Integer, Long>> balances, Req r) throws Req.Fail {
        return balances.computeIfAbsent(r.account().userId, id -> new HashMap<>());
    }

    private static void take(Map<Integer, Long> w, int goodsType, int amount) throws Req.Fail {
        long have = w.getOrDefault(goodsType, 0L);
        if (amount <= 0) throw new Req.Fail(10004, "bad balance");
        if (amount > have) throw new Req.Fail(NOT_ENOUGH, "balance not enough");
        w.put(goodsType, have - amount);
    }

    /** List&lt;GoodsNumInfoBean&gt;: coins and gems always, then every other balance the user has (tickets, fragments). */
    static JsonArray balanceList(Map<Integer, Long> w) {
        JsonArray list = new JsonArray();
        java.util.Set<Integer> types = new java.util.LinkedHashSet<>(List.of(COINS, GEMS));
        types.addAll(w.keySet());
        for (int type : types) {
            JsonObject o = new JsonObject();
            o.addProperty("goodsType", type);
            o.addProperty("goodsId", 0);
            o.addProperty("goodsNum", w.getOrDefault(type, 0L));
            list.add(o);
        }
        return list;
    }

    /** PayOrderBean of a new unpaid order. */
    private static JsonObject newOrder(Req r, Map<Integer, List<Order>> orders, int[] next, String rechargeNo, int price)
            throws Req.Fail {
        int userId = r.account().userId;
        Order o = new Order("R" + userId + "-" + next[0]++, rechargeNo, r.intParam("platform_type", 0), price);
        orders.computeIfAbsent(userId, id -> new ArrayList<>()).add(o);
        JsonObject bean = new JsonObject();
        bean.addProperty("orderNo", o.orderNo);
        bean.addProperty("out_trade_no", o.orderNo);
        bean.addProperty("currentPrice", price);
        bean.addProperty("balance", 0);
        return bean;
    }
}
