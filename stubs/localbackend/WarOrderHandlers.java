// Stands in for the app's backend (the HTTP API behind the host config's navs): the battle pass (war order).
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * One season, "B1", running 30 days either side of the server's start. Levels are bought with coins (goods type
 * 100) at LEVEL_WORTH each; each reached level's reward (LEVEL_COINS * level coins) can be taken once. The premium
 * package (goodsPackageUrl) is sold as the recharge PREMIUM_NO, an order that stays unpaid like every recharge. The
 * tasks of the day, the week and the season count the user's sign-ins, gifts sent and minutes in rooms; a task reached
 * adds its reward to the pass's value, once for each day, week or season, and the level follows the value (LEVEL_VALUE
 * a level). Each task names its go-to link by the key of its kind (TARGET_KEYS) in the target_url resource (targets).
 */
final class WarOrderHandlers {
    static final String BATTLE_ID = "B1";
    static final int MAX_LEVEL = 50;
    static final int LEVEL_VALUE = 100;
    static final int LEVEL_WORTH = 100;
    static final int LEVEL_COINS = 10;
    static final String PREMIUM_NO = "battle_premium";
    /** The premium package's price in cents. */
    static final long PREMIUM_PRICE = 6800;
    private static final int SIGN_DAYS = 0;
    private static final int GIFTS = 1;
    private static final int ROOM_MINUTES = 2;
    private static final String[] TASK_TEXTS = {"Sign in on %d day(s)", "Send %d gift(s)", "Spend %d minutes in rooms"};
    private static final String[] TARGET_KEYS = {"sign", "gift", "room"};
    /** {taskCycle (1 day, 2 week, 3 season), what is counted, target, reward (pass value)}. */
    private static final int[][] TASKS = {
            {1, SIGN_DAYS, 1, 10}, {1, GIFTS, 1, 10}, {1, ROOM_MINUTES, 10, 10},
            {2, SIGN_DAYS, 3, 30}, {2, GIFTS, 10, 30}, {2, ROOM_MINUTES, 60, 30},
            {3, SIGN_DAYS, 7, 100}, {3, GIFTS, 50, 100}, {3, ROOM_MINUTES, 300, 100}};

    private WarOrderHandlers() {
    }

    static final class Pass {
        int level;
        int value;
        final Map<Integer, Boolean> received = new TreeMap<>();
        /** The tasks whose reward was added, each as "task index@first day of its day, week or season". */
        final Set<String> rewarded = new HashSet<>();
    }

    static void register(BackendServer s) {
        long start = System.currentTimeMillis() - 30L * 86_400_000L;
        long end = System.currentTimeMillis() + 30L * 86_400_000L;
        LocalDate first = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate();
        Map<Integer, Pass> passes = new HashMap<>();
        // dataInfo WarOrderBaseBean.
        s.handle("battle_info", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", BATTLE_ID);
            o.addProperty("name", "Season 1");
            o.addProperty("levelValue", LEVEL_VALUE);
            o.addProperty("maxLevel", MAX_LEVEL);
            o.addProperty("levelWorth", LEVEL_WORTH);
            o.addProperty("startTimeMs", start);
            o.addProperty("endTimeMs", end);
            o.addProperty("goodsPackageUrl", "giftBag://bagId=" + BATTLE_ID + "-premium&Android=" + PREMIUM_NO);
            return o;
        });
        // Query battleId; dataInfo UserWarOrderBaseBean.
        s.handle("user_battle_info", r -> {
            State.Account a = r.account();
            Pass p = pass(passes, r, first);
            JsonObject o = new JsonObject();
            o.addProperty("id", BATTLE_ID + "-" + a.userId);
            o.addProperty("battleId", BATTLE_ID);
            o.addProperty("battleType", 0);
            o.addProperty("userLevel", p.level);
            o.addProperty("userValue", p.value);
            return o;
        });
        // Query battleId; dataInfo List<UserLevelRewardStateBean> for the levels reached (1 = received).
        s.handle("user_battle_level_reward", r -> {
            Pass p = pass(passes, r, first);
            JsonArray list = new JsonArray();
            for (int level = 1; level <= p.level; level++) {
                JsonObject o = new JsonObject();
                o.addProperty("level", level);
                o.addProperty("rewardsReceiveState", p.received.getOrDefault(level, false) ? 1 : 0);
                o.addProperty("advanceRewardsReceiveState", 0);
                list.add(o);
            }
            return list;
        });
        // Query battleId; dataInfo WarOrderTaskBean: each task's progress in its text, state 3 once reached.
        s.handle("user_battle_task_list", r -> {
            pass(passes, r, first);
            JsonObject o = new JsonObject();
            String[] cycles = {"dayTasks", "weekTasks", "battleTasks"};
            for (String cycle : cycles) o.add(cycle, new JsonArray());
            for (int i = 0; i < TASKS.length; i++) {
                int[] t = TASKS[i];
                LocalDate from = t[0] == 1 ? SignHandlers.today(r.state) : t[0] == 2 ? SignHandlers.monday(r.state) : first;
                long done = Math.min(t[2], progress(r.state, r.account().userId, t[1], from, null));
                JsonObject task = new JsonObject();
                task.addProperty("taskId", String.valueOf(i + 1));
                task.addProperty("taskDesc", String.format(TASK_TEXTS[t[1]], t[2]) + " (" + done + "/" + t[2] + ")");
                task.addProperty("taskCycle", t[0]);
                task.addProperty("rewardNum", t[3]);
                task.addProperty("state", done == t[2] ? 3 : 0);
                task.addProperty("taskDetailIds", TARGET_KEYS[t[1]]);
                o.getAsJsonArray(cycles[t[0] - 1]).add(task);
            }
            return o;
        });
        // Form fields battleId, level; dataInfo List<GoodsRewardBean> given.
        s.handle("receive_battle_reward", r -> {
            Pass p = pass(passes, r, first);
            int level = r.intParam("level", 0);
            if (level < 1 || level > p.level) throw new Req.Fail(10004, "level not reached");
            if (p.received.getOrDefault(level, false)) throw new Req.Fail(10004, "already received");
            JsonArray given = new JsonArray();
            give(r, p, level, given);
            return given;
        });
        s.handle("receive_battle_reward_all", r -> {
            Pass p = pass(passes, r, first);
            JsonArray given = new JsonArray();
            for (int level = 1; level <= p.level; level++) {
                if (!p.received.getOrDefault(level, false)) give(r, p, level, given);
            }
            return given;
        });
        // Form fields battleId, levelToPurchase (the level to reach); costs LEVEL_WORTH coins a level.
        s.handle("purchase_battle_level", r -> {
            Pass p = pass(passes, r, first);
            int target = r.intParam("levelToPurchase", 0);
            if (target <= p.level || target > MAX_LEVEL) throw new Req.Fail(10004, "bad level");
            Map<Integer, Long> w = r.state.balances.computeIfAbsent(r.account().userId, id -> new HashMap<>());
            long cost = (long) (target - p.level) * LEVEL_WORTH;
            long coins = w.getOrDefault(WalletHandlers.COINS, 0L);
            if (cost > coins) throw new Req.Fail(WalletHandlers.NOT_ENOUGH, "balance not enough");
            w.put(WalletHandlers.COINS, coins - cost);
            p.value += (target - p.level) * LEVEL_VALUE;
            p.level = target;
            RoomPush.system(r.account().userId, 30003);
            return null;
        });
    }

    /** The target_url resource (List&lt;WarOrderTargetTable&gt;): each TARGET_KEYS key's link (see ResourceHandlers). */
    static JsonArray targets(State st) {
        JsonArray list = new JsonArray();
        list.add(target(TARGET_KEYS[SIGN_DAYS], "Sign in", "to://sign"));
        // Gifts and minutes in rooms lead to the room with the most users in (the first made of equals); none while no
        // room is. The version is that room's id (read after this), so the app stores the links anew when it changes; a
        // change is told to the signed-in users (BackendServer.dispatch reads this after each call).
        State.Room room = null;
        for (State.Room each : st.rooms.values()) {
            if (room == null || each.online.size() > room.online.size()) room = each;
        }
        if (room != null) {
            list.add(target(TARGET_KEYS[GIFTS], room.roomName, "room://" + room.roomId));
            list.add(target(TARGET_KEYS[ROOM_MINUTES], room.roomName, "room://" + room.roomId));
            if (!Integer.valueOf(room.roomId).equals(st.resourceVersions.put("target_url", room.roomId))) ResourceHandlers.reload(st);
        }
        return list;
    }

    private static JsonObject target(String key, String name, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("targetKey", key);
        o.addProperty("targetName", name);
        o.addProperty("targetUrl", url);
        return o;
    }

    /**
     * Adds each task's reward to the pass's value, once for each day, week or season (from the season's first day) in
     * which it was reached, and raises the level to the value's (LEVEL_VALUE a level, as purchase_battle_level sets).
     */
    private static void reward(State st, int userId, Pass p, LocalDate first) {
        LocalDate today = SignHandlers.today(st);
        for (int i = 0; i < TASKS.length; i++) {
            int[] t = TASKS[i];
            int days = t[0] == 1 ? 1 : 7;
            LocalDate from = t[0] == 2 ? first.minusDays(first.getDayOfWeek().getValue() - 1) : first;
            for (; !from.isAfter(today); from = from.plusDays(days)) {
                LocalDate until = t[0] == 3 || from.plusDays(days).isAfter(today) ? null : from.plusDays(days);
                if (progress(st, userId, t[1], from, until) >= t[2] && p.rewarded.add(i + "@" + from)) {
                    p.value += t[3];
                    p.level = Math.min(MAX_LEVEL, p.value / LEVEL_VALUE);
                }
                if (t[0] == 3) break;
            }
        }
    }

    /** The sign-in days, gifts sent or minutes in rooms of the user from the day from until the day until (null: now). */
    private static long progress(State st, int userId, int counted, LocalDate from, LocalDate until) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate last = until == null ? SignHandlers.today(st) : until.minusDays(1);
        long fromMs = from.atStartOfDay(zone).toInstant().toEpochMilli();
        long untilMs = until == null ? Long.MAX_VALUE : until.atStartOfDay(zone).toInstant().toEpochMilli();
        long sum = 0;
        if (counted == SIGN_DAYS) {
            for (LocalDate date : st.signDates.getOrDefault(userId, Set.of())) {
                if (!date.isBefore(from) && !date.isAfter(last)) sum++;
            }
        } else if (counted == GIFTS) {
            for (long[] gift : st.gifts) {
                if (gift[1] == userId && gift[0] >= fromMs && gift[0] < untilMs) sum += gift[6];
            }
        } else {
            for (long[] stay : st.roomStays) {
                if (stay[0] == userId) sum += Math.max(0, Math.min(untilMs, stay[2] == 0 ? System.currentTimeMillis() : stay[2]) - Math.max(fromMs, stay[1]));
            }
            sum /= 60_000;
        }
        return sum;
    }

    /** The user's pass, with the rewards of the tasks reached since it was last read (reward). */
    private static Pass pass(Map<Integer, Pass> passes, Req r, LocalDate first) throws Req.Fail {
        String battleId = r.param("battleId");
        if (!battleId.isEmpty() && !battleId.equals(BATTLE_ID)) throw new Req.Fail(10004, "no such battle");
        Pass p = passes.computeIfAbsent(r.account().userId, id -> new Pass());
        reward(r.state, r.account().userId, p, first);
        return p;
    }

    private static void give(Req r, Pass p, int level, JsonArray given) throws Req.Fail {
        p.received.put(level, true);
        r.state.balances.computeIfAbsent(r.account().userId, id -> new HashMap<>())
                .merge(WalletHandlers.COINS, (long) LEVEL_COINS * level, Long::sum);
        RoomPush.system(r.account().userId, 30003);
        JsonObject g = new JsonObject();
        g.addProperty("goodsId", 0);
        g.addProperty("goodsType", WalletHandlers.COINS);
        g.addProperty("goodsNum", LEVEL_COINS * level);
        g.addProperty("battleType", 0);
        g.addProperty("level", level);
        given.add(g);
    }
}
