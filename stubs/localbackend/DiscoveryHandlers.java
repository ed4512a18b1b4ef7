// Stands in for the app's backend (the HTTP API behind the host config's navs): search (users, rooms, hot words).
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search: user_search (PageBean of UserSimpleInfoBean; query content, sex 0 = any, index = offset, length),
 * voice_search (RoomListRespBean; query content, index = offset, length), voice_search_recommend (the most crowded
 * rooms), voice_search_host (the hot words: the words searched most often); voice_view_history (rooms visited);
 * user_recommend (users to meet, find-CP); friend_apply_num (UserApplyNumBean: the find-CP applies, friend_apply_v2 of
 * apply_type 5, a user may send today, APPLIES_PER_DAY, and has sent; one more is refused with 30012).
 */
final class DiscoveryHandlers {
    private static final int RECOMMENDED_ROOMS = 6;
    private static final int HOT_WORDS = 8;
    static final int APPLIES_PER_DAY = 20;
    private static final int FIND_CP_APPLY = 5;

    /** Search word to how often it was searched (user_search, voice_search). */
    private final Map<String, Integer> searches = new HashMap<>();
    /** User id to {the day (epoch day), find-CP applies sent that day}. */
    private final Map<Integer, long[]> applies = new HashMap<>();

    private DiscoveryHandlers() {
    }

    static void register(BackendServer s) {
        DiscoveryHandlers d = new DiscoveryHandlers();
        s.handle("user_search", r -> {
            r.account();
            String content = d.searched(r);
            int sex = r.intParam("sex", 0);
            List<JsonObject> found = new ArrayList<>();
            for (State.Account a : r.state.users.values()) {
                if (!a.initialised || (sex != 0 && a.sex != sex)) continue;
                if (a.nickName.contains(content) || String.valueOf(a.userId).equals(content)) found.add(a.toUserInfo());
            }
            return page(r, found);
        });
        s.handle("voice_search", r -> {
            r.account();
            String content = d.searched(r);
            List<JsonObject> found = new ArrayList<>();
            for (State.Room room : r.state.rooms.values()) {
                if (room.roomName.contains(content) || String.valueOf(room.roomId).equals(content)) {
                    found.add(r.state.roomItem(room));
                }
            }
            return page(r, found);
        });
        s.handle("voice_search_recommend", r -> {
            List<State.Room> rooms = new ArrayList<>(r.state.rooms.values());
            rooms.sort((a, b) -> b.online.size() - a.online.size());
            JsonArray list = new JsonArray();
            for (State.Room room : rooms.subList(0, Math.min(RECOMMENDED_ROOMS, rooms.size()))) {
                list.add(r.state.roomItem(room));
            }
            return list;
        });
        // The rooms the user has been in (List of RoomShowInfoBean), the newest room first.
        s.handle("voice_view_history", r -> {
            int userId = r.account().userId;
            List<State.Room> rooms = new ArrayList<>(r.state.rooms.values());
            java.util.Collections.reverse(rooms);
            JsonArray list = new JsonArray();
            for (State.Room room : rooms) {
                if (room.visitors.contains(userId)) list.add(r.state.roomItem(room));
            }
            return list;
        });
        // Users to meet (List of UserSimpleInfoBean): other users with a profile, of the asked sex (0 = any), newest first.
        s.handle("user_recommend", r -> {
            int self = r.account().userId;
            int sex = r.intParam("sex", 0);
            List<State.Account> accounts = new ArrayList<>(r.state.users.values());
            java.util.Collections.reverse(accounts);
            JsonArray list = new JsonArray();
            for (State.Account a : accounts) {
                if (a.userId != self && a.initialised && (sex == 0 || a.sex == sex)) list.add(a.toUserInfo());
            }
            return list;
        });
        s.handle("friend_apply_num", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("totalNum", APPLIES_PER_DAY);
            o.addProperty("applyNum", d.appliedToday(r.account().userId)[1]);
            return o;
        });
        // friend_apply_v2 (FriendHandlers) counted for friend_apply_num: a find-CP apply over the day's number is refused.
        BackendServer.Handler apply = s.handler("friend_apply_v2");
        s.handle("friend_apply_v2", r -> {
            if (r.intParam("apply_type", 0) != FIND_CP_APPLY) return apply.handle(r);
            long[] today = d.appliedToday(r.account().userId);
            if (today[1] >= APPLIES_PER_DAY) throw new Req.Fail(30012, "apply limit reached today");
            Object answer = apply.handle(r);
            today[1]++;
            return answer;
        });
        s.handle("voice_search_host", r -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(d.searches.entrySet());
            words.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> word : words.subList(0, Math.min(HOT_WORDS, words.size()))) {
                list.add(word.getKey());
            }
            return list;
        });
    }

    private long[] appliedToday(int userId) {
        long day = java.time.LocalDate.now().toEpochDay();
        long[] count = applies.computeIfAbsent(userId, id -> new long[] {day, 0});
        if (count[0] != day) {
            count[0] = day;
            count[1] = 0;
        }
        return count;
    }

    /** The search word of the request, counted; code 10004 when it is empty. */
    private String searched(Req r) throws Req.Fail {
        String content = r.param("content").trim();
        if (content.isEmpty()) throw new Req.Fail(10004, "empty search");
        if (r.intParam("index", 0) == 0) searches.merge(content, 1, Integer::sum);
        return content;
    }

    /** {list, total, index} of the found items from offset index, length of them (default 20). */
    private static JsonObject page(Req r, List<JsonObject> found) {
        int length = Math.max(1, r.intParam("length", 20));
        int from = Math.min(Math.max(0, r.intParam("index", 0)), found.size());
        JsonArray list = new JsonArray();
        for (JsonObject item : found.subList(from, Math.min(found.size(), from + length))) list.add(item);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", found.size());
        page.addProperty("index", from);
        return page;
    }
}
