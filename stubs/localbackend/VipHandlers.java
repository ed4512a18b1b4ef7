// Stands in for the app's backend (the HTTP API behind the host config's navs): nobility and VIP membership orders.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Nobles: user id to the noble level held (the levels of the resource type nobility_level, 1..3), the highest level
 * held and when each level was first reached (BackendServer.setNoble, as the backend's own accounting would).
 * VIP: the membership products (MembershipBean) and their orders. Orders are made unpaid and stay unpaid: there is no
 * payment provider behind the stand-in, so no order grants VIP; product_order_finish only records the result the
 * client reports.
 */
final class VipHandlers {
    /** Products {productId, productName, productType, platformType, amount}; types 1..3 are Alipay agreements. */
    private static final Object[][] PRODUCTS = {
            {"vip_auto_month", "Monthly auto-renew", 1, 3, 25},
            {"vip_month", "One month", 4, 3, 30},
            {"vip_quarter", "Three months", 5, 3, 88},
            {"vip_month_wx", "One month", 4, 2, 30},
            {"vip_quarter_wx", "Three months", 5, 2, 88},
    };

    static final class Noble {
        int level;
        int highestLevel;
        long since;
        /** Level to the time it was first reached. */
        final Map<Integer, Long> firstReach = new TreeMap<>();
    }

    static final class Order {
        final String orderNo;
        final String agreementNo;
        final int userId;
        final String productId;
        final int num;
        final String toUserId;
        /** 0 unpaid; nothing here sets it otherwise. */
        int orderState;
        String clientResultCode = "";

        Order(String orderNo, String agreementNo, int userId, String productId, int num, String toUserId) {
            this.orderNo = orderNo;
            this.agreementNo = agreementNo;
            this.userId = userId;
            this.productId = productId;
            this.num = num;
            this.toUserId = toUserId;
        }
    }

    final Map<Integer, Noble> nobles;
    final List<Order> orders = new ArrayList<>();
    private int nextOrder = 1;

    VipHandlers(BackendServer s) {
        nobles = s.state().nobles;
        // Query user_id; UserNobleInfo {level, highestLevel, ranking (1 = the highest level, earliest first), ...}.
        s.handle("user_nobility_info", r -> {
            r.account();
            int userId = r.intParam("user_id", 0);
            if (!r.state.users.containsKey(userId)) throw new Req.Fail(10004, "no such user");
            Noble n = nobles.get(userId);
            JsonObject o = new JsonObject();
            o.addProperty("level", n == null ? 0 : n.level);
            o.addProperty("highestLevel", n == null ? 0 : n.highestLevel);
            o.addProperty("ranking", n == null || n.level == 0 ? 0 : ranking(n));
            o.addProperty("strength", "");
            o.addProperty("lifeTimeDays", n == null ? 0 : (System.currentTimeMillis() - n.since) / 86_400_000L);
            return o;
        });
        // Query user_id; List<UserNobleHistory> {level, firstReachTime, longestHistoryTime (days)}: the levels reached.
        s.handle("user_nobility_history", r -> {
            r.account();
            JsonArray list = new JsonArray();
            Noble n = nobles.get(r.intParam("user_id", 0));
            if (n == null) return list;
            for (Map.Entry<Integer, Long> e : n.firstReach.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("level", e.getKey());
                o.addProperty("firstReachTime", e.getValue());
                o.addProperty("longestHistoryTime", (System.currentTimeMillis() - e.getValue()) / 86_400_000L);
                list.add(o);
            }
            return list;
        });
        // Query goods_types (comma-joined); List<NoblePackageBean>: the goods table's goods of those types that come with a
        // noble level (goodsGrade, a level of nobility_level), usable (carAbleState 1) while the user holds that level.
        s.handle("noble_goods_list", r -> {
            Noble n = nobles.get(r.account().userId);
            List<String> types = java.util.Arrays.asList(r.param("goods_types").split(","));
            JsonArray list = new JsonArray();
            for (JsonObject row : r.state.goodsRows) {
                int grade = row.has("goodsGrade") ? row.get("goodsGrade").getAsInt() : 0;
                if (grade == 0 || !types.contains(row.get("goodsType").getAsString())) continue;
                JsonObject o = new JsonObject();
                o.addProperty("goodsId", row.get("goodsId").getAsInt());
                o.addProperty("goodsType", row.get("goodsType").getAsInt());
                o.addProperty("goodsName", row.get("goodsName").getAsString());
                o.addProperty("goodsPic", row.get("goodsIoc").getAsString());
                o.addProperty("goodsGrade", grade);
                o.addProperty("goodsLevelScore", 1000L * grade * grade); // the level's score in nobility_level
                o.addProperty("carAbleState", n != null && n.level >= grade ? 1 : 0);
                list.add(o);
            }
            return list;
        });
        // Query to_user_id (buying for another user when set); List<MembershipBean>.
        s.handle("product_list", r -> {
            r.account();
            JsonArray list = new JsonArray();
            for (Object[] p : PRODUCTS) {
                JsonObject o = new JsonObject();
                o.addProperty("productId", (String) p[0]);
                o.addProperty("productName", (String) p[1]);
                o.addProperty("productDesc", (String) p[1]);
                o.addProperty("productSubDesc", "");
                o.addProperty("productType", (int) p[2]);
                o.addProperty("platformType", (int) p[3]);
                o.addProperty("amount", (int) p[4]);
                o.addProperty("discountStatus", 0);
                o.addProperty("discountType", 0);
                list.add(o);
            }
            return list;
        });
        // List<VipUserBean> {message, headPic}: the latest paid subscriptions; none is ever paid here.
        s.handle("vip_subscribes", r -> {
            JsonArray list = new JsonArray();
            for (Order o : orders) {
                if (o.orderState != 1) continue;
                JsonObject bean = new JsonObject();
                bean.addProperty("message", r.state.users.get(o.userId).nickName + " opened VIP");
                bean.addProperty("headPic", r.state.users.get(o.userId).headPic);
                list.add(bean);
            }
            return list;
        });
        // Form product_id, to_user_id, num (1..100), order_type; PayOrderBean of a new unpaid order.
        s.handle("product_order_create", r -> {
            Object[] p = product(r.param("product_id"));
            int num = r.intParam("num", 0);
            if (p == null || num < 1 || num > 100) throw new Req.Fail(10004, "bad product");
            Order o = new Order("V" + nextOrder++, "", r.account().userId, r.param("product_id"), num, r.param("to_user_id"));
            orders.add(o);
            JsonObject bean = new JsonObject();
            bean.addProperty("orderNo", o.orderNo);
            bean.addProperty("out_trade_no", o.orderNo);
            bean.addProperty("currentPrice", (int) p[4] * num * 100);
            if ((int) p[3] == 3) {
                bean.addProperty("invokeMode", "sdk");
                bean.addProperty("invokeParam", "out_trade_no=" + o.orderNo + "&total_amount=" + (int) p[4] * num);
            }
            return bean;
        });
        // Form product_id (an agreement product, types 1..3); PayOrderBean {agreementNo, invokeMode page, invokeParam:
        // the Alipay page that signs the agreement}.
        s.handle("product_agreement_create", r -> {
            Object[] p = product(r.param("product_id"));
            if (p == null || (int) p[2] > 3) throw new Req.Fail(10004, "not an agreement product");
            int n = nextOrder++;
            Order o = new Order("V" + n, "A" + n, r.account().userId, r.param("product_id"), 1, "");
            orders.add(o);
            JsonObject bean = new JsonObject();
            bean.addProperty("orderNo", o.orderNo);
            bean.addProperty("agreementNo", o.agreementNo);
            bean.addProperty("invokeMode", "page");
            bean.addProperty("invokeParam", "alipays://platformapi/startapp?appId=60000157&external_agreement_no=" + o.agreementNo);
            return bean;
        });
        // Form order_no (the order or agreement number), client_result_code: recorded; the order stays as it is.
        s.handle("product_order_finish", r -> {
            int me = r.account().userId;
            for (Order o : orders) {
                if (o.userId == me && (o.orderNo.equals(r.param("order_no")) || o.agreementNo.equals(r.param("order_no")))) {
                    o.clientResultCode = r.param("client_result_code");
                    return null;
                }
            }
            throw new Req.Fail(10004, "no such order");
        });
    }

    private static Object[] product(String productId) {
        for (Object[] p : PRODUCTS) {
            if (p[0].equals(productId)) return p;
        }
        return null;
    }

    private int ranking(Noble n) {
        int rank = 1;
        for (Noble other : nobles.values()) {
            if (other != n && (other.level > n.level || other.level == n.level && other.since < n.since)) rank++;
        }
        return rank;
    }

    void setNoble(int userId, int level) {
        Noble n = nobles.computeIfAbsent(userId, id -> new Noble());
        long now = System.currentTimeMillis();
        if (n.level != level) n.since = now;
        n.level = level;
        n.highestLevel = Math.max(n.highestLevel, level);
        for (int l = 1; l <= level; l++) n.firstReach.putIfAbsent(l, now);
    }

    /** Each order of the user: "orderNo agreementNo productId state client-code". */
    List<String> ordersOf(int userId) {
        List<String> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.userId == userId) {
                list.add(o.orderNo + " " + o.agreementNo + " " + o.productId + " " + (o.orderState == 0 ? "unpaid" : "paid")
                        + " " + o.clientResultCode);
            }
        }
        return list;
    }
}
