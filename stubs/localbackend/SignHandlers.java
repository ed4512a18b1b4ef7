// Stands in for the app's backend (the HTTP API behind the host config's navs): the daily sign-in of the week.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * getDailySignList (DailySignInfoBean: signTotal, signAndExtra = the 7 days Monday..Sunday of this week with isSign
 * 1 signed / 2 missed / 0 not yet, checkHighlight 1 today and goldCoin the make-up price, box = the 3/5/7-day boxes
 * with treasureBoxStatus 0 can open / 1 opened / 2 not reached), doDailySign (form days = today's 1..7; gives day x 10
 * coins, goods type 100, and answers the goods given; 10004 for another day or a second sign today), reDoDailySign
 * (form days = a missed day of this week; takes REPAIR_COINS coins, 60003 when short, then gives that day's coins;
 * RepairSignInfoBean), doCumulSign (form days = a box's 3/5/7; opens it once a week when that many days are signed).
 * doDailyExtra is not served: no day of the panel carries an extra reward (extra false), so nothing asks for one.
 */
final class SignHandlers {
    private static final int COINS = 100;
    private static final int[] BOX_DAYS = {3, 5, 7};
    /** The coins a make-up sign of a missed day costs. */
    static final int REPAIR_COINS = 20;

    /** User id to the boxes opened, as "monday/signDays". */
    private final Map<Integer, Set<String>> opened = new HashMap<>();

    private SignHandlers() {
    }

    static void register(BackendServer s) {
        SignHandlers h = new SignHandlers();
        s.handle("getDailySignList", r -> h.panel(r.state, r.account().userId));
        s.handle("doDailySign", r -> {
            State.Account account = r.account();
            LocalDate today = today(r.state);
            int day = today.getDayOfWeek().getValue();
            Set<LocalDate> dates = r.state.signDates.computeIfAbsent(account.userId, id -> new HashSet<>());
            if (r.intParam("days", 0) != day || dates.contains(today)) throw new Req.Fail(10004, "cannot sign that day");
            dates.add(today);
            return give(r.state, account.userId, day * 10);
        });
        s.handle("reDoDailySign", r -> {
            State.Account account = r.account();
            LocalDate today = today(r.state);
            int day = r.intParam("days", 0);
            LocalDate date = today.minusDays(today.getDayOfWeek().getValue() - day);
            Set<LocalDate> dates = r.state.signDates.computeIfAbsent(account.userId, id -> new HashSet<>());
            if (day < 1 || !date.isBefore(today) || dates.contains(date)) throw new Req.Fail(10004, "not a missed day");
            Map<Integer, Long> wallet = r.state.balances.computeIfAbsent(account.userId, id -> new HashMap<>());
            long have = wallet.getOrDefault(COINS, 0L);
            if (have < REPAIR_COINS) throw new Req.Fail(WalletHandlers.NOT_ENOUGH, "balance not enough");
            wallet.put(COINS, have - REPAIR_COINS);
            dates.add(date);
            JsonObject bean = new JsonObject();
            bean.add("signGoods", give(r.state, account.userId, day * 10));
            bean.add("balance", WalletHandlers.balanceList(wallet));
            return bean;
        });
        s.handle("doCumulSign", r -> {
            State.Account account = r.account();
            int need = r.intParam("days", 0);
            JsonObject panel = h.panel(r.state, account.userId);
            for (com.google.gson.JsonElement box : panel.getAsJsonArray("box")) {
                JsonObject b = box.getAsJsonObject();
                if (b.get("signDays").getAsInt() != need) continue;
                if (b.get("treasureBoxStatus").getAsInt() != 0) throw new Req.Fail(10004, "box not ready or opened");
                h.opened.computeIfAbsent(account.userId, id -> new HashSet<>()).add(monday(r.state) + "/" + need);
                return give(r.state, account.userId, need * 10);
            }
            throw new Req.Fail(10004, "no such box");
        });
    }

    static LocalDate today(State state) {
        return state.today != null ? state.today : LocalDate.now();
    }

    static LocalDate monday(State state) {
        LocalDate today = today(state);
        return today.minusDays(today.getDayOfWeek().getValue() - 1);
    }

    /** Adds coins to the user's balance; answers the goods given (List&lt;SignGoodsInfoBean&gt;). */
    private static JsonArray give(State state, int userId, int count) {
        state.balances.computeIfAbsent(userId, id -> new HashMap<>()).merge(COINS, (long) count, Long::sum);
        RoomPush.system(userId, 30003);
        JsonArray goods = new JsonArray();
        goods.add(coins(count));
        return goods;
    }

    private static JsonObject coins(int count) {
        JsonObject g = new JsonObject();
        g.addProperty("goodsName", "金豆");
        g.addProperty("goodsPic", "");
        g.addProperty("userGoodsNum", count);
        g.addProperty("goodsType", COINS);
        return g;
    }

    private JsonObject panel(State state, int userId) {
        LocalDate today = today(state);
        LocalDate monday = monday(state);
        Set<LocalDate> dates = state.signDates.getOrDefault(userId, new HashSet<>());
        JsonArray days = new JsonArray();
        int total = 0;
        for (int d = 1; d <= 7; d++) {
            LocalDate date = monday.plusDays(d - 1);
            boolean done = dates.contains(date);
            if (done) total++;
            JsonObject day = new JsonObject();
            day.addProperty("goodsDays", d);
            day.addProperty("goodsType", COINS);
            day.addProperty("goodsName", "金豆");
            day.addProperty("goodsIoc", "");
            day.addProperty("goodsCount", d * 10);
            day.addProperty("extra", false);
            day.addProperty("goldCoin", REPAIR_COINS);
            day.addProperty("isSign", done ? 1 : date.isBefore(today) ? 2 : 0);
            day.addProperty("checkHighlight", date.equals(today) ? 1 : 0);
            days.add(day);
        }
        JsonArray boxes = new JsonArray();
        for (int need : BOX_DAYS) {
            JsonObject box = new JsonObject();
            box.addProperty("signDays", need);
            boolean open = opened.getOrDefault(userId, Set.of()).contains(monday + "/" + need);
            box.addProperty("treasureBoxStatus", open ? 1 : total >= need ? 0 : 2);
            JsonArray goods = new JsonArray();
            goods.add(coins(need * 10));
            box.add("goods", goods);
            boxes.add(box);
        }
        JsonObject info = new JsonObject();
        info.addProperty("signTotal", total);
        info.add("signAndExtra", days);
        info.add("box", boxes);
        return info;
    }
}
