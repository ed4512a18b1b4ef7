// Stands in for the app's backend (the HTTP API behind the host config's navs): a signed-in user's conversation ids,
// station messages, verification rewards, the new-comer pack state and friend photo poster share counts.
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
 * Conversation ids: the ids the app keeps of its conversation list (user_list_update), handed back to a new install by
 * user_list. Station messages: none (list_message answers the app's version with no messages). Rewards: the reward
 * after an ID card check or a mobile binding, claimed once by a user who has passed it. Share counts: per poster type,
 * the days a user shared it on.
 */
final class HomeHandlers {
    private final Map<Integer, String> conversationIds = new HashMap<>();
    /** User id to the rewards claimed: "id_card", "mobile_bind". */
    private final Map<Integer, Set<String>> claimed = new HashMap<>();
    /** User id to poster type to {count, lastUpdateTime}. */
    private final Map<Integer, Map<Integer, long[]>> shares = new HashMap<>();

    HomeHandlers(BackendServer s) {
        // dataInfo: the ids comma-joined ("" for none).
        s.handle("user_list", r -> conversationIds.getOrDefault(r.account().userId, ""));
        // Form: user_ids, comma-joined.
        s.handle("user_list_update", r -> {
            conversationIds.put(r.account().userId, r.param("user_ids"));
            return null;
        });
        // Query: version (the newest the app has); dataInfo StationMessageData {data: [DataInfo], version}. The operators
        // send no station messages here: none newer than the app's.
        s.handle("list_message", r -> {
            JsonObject o = new JsonObject();
            o.add("data", new JsonArray());
            o.addProperty("version", Math.max(0, r.intParam("version", 0)));
            return o;
        });
        // dataInfo PartnerNewGiftStateBean {state}: the new-comer pack of a user a partner invited (2 once the pack page
        // reports it claimed). No user is bound to a partner here (bindingUser is not served): no pack, 0.
        s.handle("user_relation_user_reward_data", r -> {
            r.account();
            JsonObject o = new JsonObject();
            o.addProperty("state", 0);
            return o;
        });
        reward(s, "id_card", "id_card_verification", a -> a.idCardCheckStatus == 1);
        reward(s, "mobile_bind", "mobile_bind_verification", a -> !a.mobile.isEmpty());
        // dataInfo [FriendPhotoShareBean {type, lastUpdateTime, count}].
        s.handle("get_user_share_count", r -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, long[]> e : shares.getOrDefault(r.account().userId, Map.of()).entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("type", e.getKey());
                o.addProperty("count", e.getValue()[0]);
                o.addProperty("lastUpdateTime", e.getValue()[1]);
                list.add(o);
            }
            return list;
        });
        // Form: count (the poster type shared); a type counts once a day.
        s.handle("add_user_share_count", r -> {
            long[] share = shares.computeIfAbsent(r.account().userId, k -> new TreeMap<>())
                    .computeIfAbsent(r.intParam("count", 0), k -> new long[2]);
            ZoneId zone = ZoneId.systemDefault();
            if (share[0] == 0 || !Instant.ofEpochMilli(share[1]).atZone(zone).toLocalDate().equals(LocalDate.now(zone))) {
                share[0]++;
            }
            share[1] = System.currentTimeMillis();
            return null;
        });
    }

    /** is_reward_claimed_after_&lt;key&gt; (dataInfo Boolean) and claim_reward_after_&lt;key&gt;. */
    private void reward(BackendServer s, String reward, String key, java.util.function.Predicate<State.Account> passed) {
        s.handle("is_reward_claimed_after_" + key, r ->
                claimed.getOrDefault(r.account().userId, Set.of()).contains(reward));
        s.handle("claim_reward_after_" + key, r -> {
            State.Account me = r.account();
            if (!passed.test(me)) throw new Req.Fail(10004, "not verified");
            if (!claimed.computeIfAbsent(me.userId, k -> new HashSet<>()).add(reward)) {
                throw new Req.Fail(10004, "already claimed");
            }
            return null;
        });
    }

}
