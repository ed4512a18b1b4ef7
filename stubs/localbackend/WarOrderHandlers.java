// Stands in for the app's backend (the HTTP API behind the host config's navs): the battle pass (war order).
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * One season, "B1", running 30 days either side of the server's start. Levels are bought with coins (goods type
 * 100) at LEVEL_WORTH each; each reached level's reward (LEVEL_COINS * level coins) can be taken once.
 */
final class WarOrderHandlers {
    static final String BATTLE_ID = "B1";
    static final int MAX_LEVEL = 50;
    static final int LEVEL_VALUE = 100;
    static final int LEVEL_WORTH = 100;
    static final int LEVEL_COINS = 10;

    private WarOrderHandlers() {
    }

    static final class Pass {
        int level;
        int value;
        final Map<Integer, Boolean> received = new TreeMap<>();
    }

    static void register(BackendServer s) {
        long start = System.currentTimeMillis() - 30L * 86_400_000L;
        long end = System.currentTimeMillis() + 30L * 86_400_000L;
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
            return o;
        });
        // Query battleId; dataInfo UserWarOrderBaseBean.
        s.handle("user_battle_info", r -> {
            State.Account a = r.account();
            Pass p = pass(passes, r);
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
            Pass p = pass(passes, r);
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
        // Query battleId; no tasks are set up on the stand-in.
        s.handle("user_battle_task_list", r -> {
            pass(passes, r);
            JsonObject o = new JsonObject();
            o.add("dayTasks", new JsonArray());
            o.add("weekTasks", new JsonArray());
            o.add("battleTasks", new JsonArray());
            return o;
        });
        // Form fields battleId, level; dataInfo List<GoodsRewardBean> given.
        s.handle("receive_battle_reward", r -> {
            Pass p = pass(passes, r);
            int level = r.intParam("level", 0);
            if (level < 1 || level > p.level) throw new Req.Fail(10004, "level not reached");
            if (p.received.getOrDefault(level, false)) throw new Req.Fail(10004, "already received");
            JsonArray given = new JsonArray();
            give(r, p, level, given);
            return given;
        });
        s.handle("receive_battle_reward_all", r -> {
            Pass p = pass(passes, r);
            JsonArray given = new JsonArray();
            for (int level = 1; level <= p.level; level++) {
                if (!p.received.getOrDefault(level, false)) give(r, p, level, given);
            }
            return given;
        });
        // Form fields battleId, levelToPurchase (the level to reach); costs LEVEL_WORTH coins a level.
        s.handle("purchase_battle_level", r -> {
            Pass p = pass(passes, r);
            int target = r.intParam("levelToPurchase", 0);
            if (target <= p.level || target > MAX_LEVEL) throw new Req.Fail(10004, "bad level");
            Map<Integer, Long> w = r.state.balances.computeIfAbsent(r.account().userId, id -> new HashMap<>());
            long cost = (long) (target - p.level) * LEVEL_WORTH;
            long coins = w.getOrDefault(WalletHandlers.COINS, 0L);
            if (cost > coins) throw new Req.Fail(WalletHandlers.NOT_ENOUGH, "balance not enough");
            w.put(WalletHandlers.COINS, coins - cost);
            p.level = target;
            p.value = target * LEVEL_VALUE;
            return null;
        });
    }

    private static Pass pass(Map<Integer, Pass> passes, Req r) throws Req.Fail {
        String battleId = r.param("battleId");
        if (!battleId.isEmpty() && !battleId.equals(BATTLE_ID)) throw new Req.Fail(10004, "no such battle");
        return passes.computeIfAbsent(r.account().userId, id -> new Pass());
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
