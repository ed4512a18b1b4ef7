// Stands in for the app's backend (the HTTP API behind the host config's navs): profile visits and hidden access.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A hidden visit (accessHidden) is not listed to the visited user unless the visitor put them on their except list;
 * the visitor sees it in list_hidden_visit. Lists page by index/length and answer VisitorDataBean
 * {index, length, total, list: [VisitorBean]}, one row per visitor (latest visit, totalTimes).
 */
final class VisitorHandlers {
    private VisitorHandlers() {
    }

    static void register(BackendServer s, Social social) {
        // Form: toUserId, visitType, accessHidden.
        s.handle("user_visit", r -> {
            int me = r.account().userId;
            int to = r.intParam("toUserId", 0);
            social.user(to);
            if (to != me) social.visits.add(new Social.Visit(me, to, r.intParam("visitType", 0), Boolean.parseBoolean(r.param("accessHidden"))));
            return null;
        });
        s.handle("list_visitor", r -> {
            int me = r.account().userId;
            return page(r, social, v -> v.to == me && shown(social, v), true);
        });
        s.handle("list_today_visitor", r -> {
            int me = r.account().userId;
            return page(r, social, v -> v.to == me && shown(social, v) && today(v.time), true);
        });
        // Query: visit_type, index, length.
        s.handle("list_visitor_by_visit_type", r -> {
            int me = r.account().userId;
            int type = r.intParam("visit_type", 0);
            return page(r, social, v -> v.to == me && shown(social, v) && v.visitType == type, true);
        });
        // Query: entryType (the entrances, "1,2,3"), visitNum (the total the app last showed); dataInfo VisitorEntranceBean
        // {visitInfo: {totalVisitNum (the visits shown to me), lastVisitor}, textInfoList}. The entrance texts are the
        // operators' copy, of which the stand-in has none: the list is empty and the app shows its own words.
        s.handle("get_visitor_entrance_text", r -> {
            int me = r.account().userId;
            int total = 0;
            Social.Visit last = null;
            for (Social.Visit v : social.visits) {
                if (v.to != me || !shown(social, v)) continue;
                total++;
                last = v;
            }
            JsonObject info = new JsonObject();
            info.addProperty("totalVisitNum", total);
            if (last != null) {
                JsonObject visitor = new JsonObject();
                // No VIP order is ever paid here, so no visitor is a VIP.
                visitor.addProperty("vipState", false);
                visitor.addProperty("accessHidden", last.hidden);
                visitor.add("levelList", ResourceHandlers.levelList(r.state, last.from));
                visitor.addProperty("headPic", social.user(last.from).headPic);
                info.add("lastVisitor", visitor);
            }
            JsonObject o = new JsonObject();
            o.add("visitInfo", info);
            o.add("textInfoList", new JsonArray());
            return o;
        });
        s.handle("my_visit", r -> {
            int me = r.account().userId;
            return page(r, social, v -> v.from == me, false);
        });
        s.handle("list_hidden_visit", r -> {
            int me = r.account().userId;
            return page(r, social, v -> v.from == me && v.hidden, false);
        });
        // Form: user_id.
        s.handle("access_hidden_except_add", r -> {
            int other = r.intParam("user_id", 0);
            social.user(other);
            social.hiddenExcept.computeIfAbsent(r.account().userId, k -> new java.util.LinkedHashSet<>()).add(other);
            return null;
        });
        s.handle("access_hidden_except_remove", r -> {
            social.hiddenExcept.computeIfAbsent(r.account().userId, k -> new java.util.LinkedHashSet<>()).remove(r.intParam("user_id", 0));
            return null;
        });
        s.handle("access_hidden_except_state", r ->
                social.hiddenExcept.getOrDefault(r.account().userId, java.util.Set.of()).contains(r.intParam("user_id", 0)));
        // Query: index, length; dataInfo QuietlyAccessList {list: [{userId, surfing, nickName, headPic}], total}.
        s.handle("access_hidden_except_list", r -> {
            List<Integer> ids = new ArrayList<>(social.hiddenExcept.getOrDefault(r.account().userId, java.util.Set.of()));
            int index = Math.max(0, r.intParam("index", 0));
            int length = Math.max(1, r.intParam("length", 20));
            JsonArray list = new JsonArray();
            for (int i = index; i < Math.min(ids.size(), index + length); i++) list.add(r.state.userInfoOf(ids.get(i)));
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("total", ids.size());
            return o;
        });
    }

    private static boolean shown(Social social, Social.Visit v) {
        return !v.hidden || social.hiddenExcept.getOrDefault(v.from, java.util.Set.of()).contains(v.to);
    }

    private static boolean today(long time) {
        ZoneId zone = ZoneId.systemDefault();
        return java.time.Instant.ofEpochMilli(time).atZone(zone).toLocalDate().equals(LocalDate.now(zone));
    }

    /** byVisitor: one row per visitor (incoming), else one row per visited user (outgoing). */
    private static JsonObject page(Req r, Social social, Predicate<Social.Visit> filter, boolean byVisitor) throws Req.Fail {
        r.account();
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (int i = social.visits.size() - 1; i >= 0; i--) {
            Social.Visit v = social.visits.get(i);
            if (!filter.test(v)) continue;
            int other = byVisitor ? v.from : v.to;
            JsonObject row = rows.get(other);
            if (row == null) {
                row = r.state.userInfoOf(other);
                row.addProperty("visitTime", v.time);
                row.addProperty("visitType", v.visitType);
                row.addProperty("accessHidden", v.hidden);
                row.addProperty("totalTimes", 0);
                rows.put(other, row);
            }
            row.addProperty("totalTimes", row.get("totalTimes").getAsInt() + 1);
        }
        int index = Math.max(0, r.intParam("index", 0));
        int length = Math.max(1, r.intParam("length", 20));
        List<JsonObject> all = new ArrayList<>(rows.values());
        JsonArray list = new JsonArray();
        for (int i = index; i < Math.min(all.size(), index + length); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("index", index);
        o.addProperty("length", length);
        o.addProperty("total", all.size());
        o.add("list", list);
        return o;
    }
}
