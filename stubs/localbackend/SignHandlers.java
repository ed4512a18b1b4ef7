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
 * 1 signed / 2 missed / 0 not yet and checkHighlight 1 today, box = the 3/5/7-day boxes with treasureBoxStatus 0 can
 * open / 2 not reached; opening a box is not served), doDailySign (form days = today's 1..7; gives day x 10 coins, goods type 100, and
 * answers the goods given; 10004 for another day or a second sign today).
 */
final class SignHandlers {
    private static final int COINS = 100;
    private static final int[] BOX_DAYS = {3, 5, 7};

    /** User id to the dates signed. */
    private final Map<Integer, Set<LocalDate>> signed = new HashMap<>();

    private SignHandlers() {
    }

    static void register(BackendServer s) {
        SignHandlers h = new SignHandlers();
        s.handle("getDailySignList", r -> h.panel(r.account().userId));
        s.handle("doDailySign", r -> {
            State.Account account = r.account();
            LocalDate today = LocalDate.now();
            int day = today.getDayOfWeek().getValue();
            Set<LocalDate> dates = h.signed.computeIfAbsent(account.userId, id -> new HashSet<>());
            if (r.intParam("days", 0) != day || dates.contains(today)) throw new Req.Fail(10004, "cannot sign that day");
            dates.add(today);
            r.state.balances.computeIfAbsent(account.userId, id -> new HashMap<>()).merge(COINS, day * 10L, Long::sum);
            JsonArray goods = new JsonArray();
            goods.add(coins(day * 10));
            return goods;
        });
    }

    private static JsonObject coins(int count) {
        JsonObject g = new JsonObject();
        g.addProperty("goodsName", "金豆");
        g.addProperty("goodsPic", "");
        g.addProperty("userGoodsNum", count);
        g.addProperty("goodsType", COINS);
        return g;
    }

    private JsonObject panel(int userId) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        Set<LocalDate> dates = signed.getOrDefault(userId, new HashSet<>());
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
            day.addProperty("isSign", done ? 1 : date.isBefore(today) ? 2 : 0);
            day.addProperty("checkHighlight", date.equals(today) ? 1 : 0);
            days.add(day);
        }
        JsonArray boxes = new JsonArray();
        for (int need : BOX_DAYS) {
            JsonObject box = new JsonObject();
            box.addProperty("signDays", need);
            box.addProperty("treasureBoxStatus", total >= need ? 0 : 2);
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
