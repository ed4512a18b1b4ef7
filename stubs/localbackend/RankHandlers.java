// Stands in for the app's backend (the HTTP API behind the host config's navs): the gift rankings.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contribution (rank type 1, coins sent) and crush (2, coins received) per day (rank time type 1), week (2, from
 * Monday) or month (3), summed from State.gifts in the backend's time zone. dataInfo RankTargetsInfoBean: the top 50
 * (rankTargetInfoBeanList), the caller's entry and place (selfRankTargetInfoBean, rank; 0 = not ranked) and the
 * last period's first (lastRankTargetInfoBean). rank_histories_detail_list (rank_type, rankTimeType) gives the last
 * period's list.
 */
final class RankHandlers {
    static final int TOP = 50;

    private RankHandlers() {
    }

    static void register(BackendServer s) {
        String[] periods = {"day", "week", "month"};
        for (int p = 0; p < periods.length; p++) {
            int dateType = p + 1;
            s.handle("rank_" + periods[p] + "_rank_send_list", r -> rank(r, 1, dateType, 0));
            s.handle("rank_" + periods[p] + "_rank_revenue_list", r -> rank(r, 2, dateType, 0));
        }
        s.handle("rank_histories_detail_list", r -> rank(r, r.intParam("rank_type", 1), r.intParam("rankTimeType", 1), 1));
    }

    /** periodsAgo 0 = the current period, 1 = the one before. */
    private static Object rank(Req r, int rankType, int dateType, int periodsAgo) throws Req.Fail {
        State.Account me = r.account();
        List<Map.Entry<Integer, Long>> list = scores(r.state, rankType, dateType, periodsAgo);
        List<Map.Entry<Integer, Long>> last = scores(r.state, rankType, dateType, periodsAgo + 1);
        JsonObject o = new JsonObject();
        JsonArray top = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            if (i < TOP) top.add(entry(r.state, list.get(i), rankType));
            if (list.get(i).getKey() == me.userId) {
                o.addProperty("rank", i + 1);
                o.add("selfRankTargetInfoBean", entry(r.state, list.get(i), rankType));
            }
        }
        o.add("rankTargetInfoBeanList", top);
        if (!last.isEmpty()) o.add("lastRankTargetInfoBean", entry(r.state, last.get(0), rankType));
        return o;
    }

    /** User id to coins sent (rankType 1) or received (2) in the period, highest first. */
    private static List<Map.Entry<Integer, Long>> scores(State state, int rankType, int dateType, int periodsAgo) {
        return scores(state, rankType, dateType, periodsAgo, 0);
    }

    /** As above, of the gifts sent in the room (roomId 0 = anywhere); dateType 4 = all time. */
    static List<Map.Entry<Integer, Long>> scores(State state, int rankType, int dateType, int periodsAgo, int roomId) {
        LocalDate today = LocalDate.now();
        LocalDate start = dateType == 3 ? today.withDayOfMonth(1).minusMonths(periodsAgo)
                : dateType == 2 ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(periodsAgo)
                : today.minusDays(periodsAgo);
        LocalDate end = dateType == 3 ? start.plusMonths(1) : dateType == 2 ? start.plusWeeks(1) : start.plusDays(1);
        long from = dateType == 4 ? 0 : start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long to = dateType == 4 ? Long.MAX_VALUE : end.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<Integer, Long> sums = new HashMap<>();
        for (long[] gift : state.gifts) {
            if (roomId != 0 && (gift.length < 5 || gift[4] != roomId)) continue;
            if (gift[0] >= from && gift[0] < to) sums.merge((int) gift[rankType == 2 ? 2 : 1], gift[3], Long::sum);
        }
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    /** RankTargetsInfoBean.RankInfoBean */
    private static JsonObject entry(State state, Map.Entry<Integer, Long> score, int rankType) {
        State.Account user = state.users.get(score.getKey());
        JsonObject o = new JsonObject();
        o.addProperty("targetId", score.getKey());
        o.addProperty("score", score.getValue());
        o.addProperty("name", user == null ? "" : user.nickName);
        o.addProperty("pic", user == null ? "" : user.headPic);
        o.addProperty("rankType", rankType);
        for (State.Room room : state.rooms.values()) {
            if (room.online.contains(score.getKey())) o.addProperty("roomId", room.roomId);
        }
        JsonArray levels = new JsonArray();
        for (int levelType : new int[]{1, 2}) {
            long points = state.levelScores.getOrDefault(score.getKey(), Map.of()).getOrDefault(levelType, 0L);
            JsonObject level = new JsonObject();
            level.addProperty("userId", score.getKey());
            level.addProperty("levelType", levelType);
            level.addProperty("level", ResourceHandlers.levelOf(points));
            level.addProperty("levelScore", points);
            levels.add(level);
        }
        o.add("levelInfoList", levels);
        return o;
    }
}
