// Stands in for the app's backend (the HTTP API behind the host config's navs): user profiles.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class UserHandlers {
    private UserHandlers() {
    }

    static void register(BackendServer s, Social social) {
        s.handle("user_self", r -> r.account().toUser());
        // dataInfo UnbindThirdBean: what unbinding the caller's third-party login costs, the same for every account.
        s.handle("unBind_third_account_info", r -> {
            r.account();
            JsonObject o = new JsonObject();
            o.addProperty("unBindThirdAccountDesc", "Unbinding costs 30 coins");
            o.addProperty("consumeGoodsNum", 30);
            return o;
        });
        // Path: /cache_user_detail/{userId}; dataInfo UserDetailBean.
        s.handle("cache_user_detail", r -> detail(r, social));
        s.handle("cache_user_card", r -> detail(r, social));
        // dataInfo List<GiftWallBean>: the gifts the caller received (the own profile's gift wall).
        s.handle("goods_revenue_goods", r -> ResourceHandlers.receivedGifts(r.state, r.account().userId));
        // Query user_id; dataInfo UserGiftRankBean: the gift wall's rank header, of the gifts the user received.
        s.handle("user_goods_level_info", r -> {
            r.account();
            return giftRank(r.state, r.intParam("user_id", 0));
        });
        // Query user_id, index (page from 1), length; dataInfo List<StarDetailBean>: that page of the header's stars.
        s.handle("rank_goods_user_star_detail", r -> {
            r.account();
            List<JsonObject> stars = stars(r.state, r.intParam("user_id", 0));
            int length = r.intParam("length", 20);
            int from = Math.min(stars.size(), Math.max(0, r.intParam("index", 1) - 1) * length);
            JsonArray page = new JsonArray();
            stars.subList(from, Math.min(stars.size(), from + length)).forEach(page::add);
            return page;
        });
        // Query length; dataInfo StarRankDetailBean: the users by stars lit (as the header counts them), the top length,
        // and the caller's entry (none without a star).
        s.handle("rank_goods_star_list", r -> {
            int me = r.account().userId;
            Map<Integer, Long> lit = new TreeMap<>();
            for (long[] gift : r.state.gifts) lit.put((int) gift[2], 0L);
            lit.replaceAll((id, n) -> (long) stars(r.state, id).size());
            JsonObject o = new JsonObject();
            o.addProperty("preRefreshTime", System.currentTimeMillis());
            o.add("rankGoodsStarList", ranked(r.state, lit, me, r.intParam("length", 100), "starNum", o,
                    "currentUserRanGoodsStarInfo"));
            return o;
        });
        // Query goods_id, goods_type, length; dataInfo GiftRankGoodsRankBean: the senders of that gift by count, the top
        // length, and the caller's entry (none if they never sent it). State.gifts holds gifts only, so the id decides.
        s.handle("rank_goods_list", r -> {
            int me = r.account().userId;
            long goodsId = r.intParam("goods_id", 0);
            Map<Integer, Long> sent = new TreeMap<>();
            for (long[] gift : r.state.gifts) if (gift[5] == goodsId) sent.merge((int) gift[1], gift[6], Long::sum);
            JsonObject o = new JsonObject();
            o.add("rankGoodsList", ranked(r.state, sent, me, r.intParam("length", 100), "sendGoodsNun", o,
                    "currentUserRanGoodsInfo"));
            return o;
        });
        // Asked at every login (UserManager.onLoginSuccess). The stand-in keeps no emulator verdicts, white lists,
        // author contracts or tasks: validate_emulator and user_white (form key) answer false, contract (AuthorSignBean)
        // none, task_user_init sets nothing up, task_red_dot_tips has no red dot (a map of activity key to "true"),
        // task_user_task_info (form task_ids) no task record, task_time_config no timed gift, task_user_time_info
        // (UserTimeDataInfoBean) no timed task to run.
        s.handle("validate_emulator", r -> {
            r.account();
            return false;
        });
        s.handle("user_white", r -> {
            r.account();
            return false;
        });
        s.handle("contract", r -> {
            r.account();
            return null;
        });
        s.handle("task_user_init", r -> {
            r.account();
            return null;
        });
        s.handle("task_red_dot_tips", r -> {
            r.account();
            return new JsonObject();
        });
        s.handle("task_user_task_info", r -> {
            r.account();
            return new JsonArray();
        });
        s.handle("task_time_config", r -> {
            r.account();
            return new JsonArray();
        });
        s.handle("task_user_time_info", r -> {
            r.account();
            JsonObject o = new JsonObject();
            o.addProperty("availableNum", 0);
            o.addProperty("currentRuleNo", "");
            o.addProperty("maxTaskNum", 0);
            return o;
        });
        // The child-pay notice's "I know" (ChildPayAgreeDialog), a post without fields; the app reads no answer, and
        // whether the notice shows again is kept on the phone (RECHARGE_CHILD_PAY_AGREE).
        s.handle("user_operated_log", r -> {
            r.account().operatedLogTime = System.currentTimeMillis();
            return null;
        });
        // Form field: user_attr, a JSON object keyed by attribute number.
        s.handle("user_update_attr", r -> {
            applyAttrs(r.account(), r.param("user_attr"));
            return null;
        });
    }

    /**
     * Attribute numbers as the app sends them: "1" nickName, "2" sex, "3" head picture, "4" birthday (ms), "5" city,
     * "6" bio (EditPresenter, BirthdayPresenter, CityListFragment); others are kept as given.
     */
    static void applyAttrs(State.Account account, String json) throws Req.Fail {
        try {
            apply(account, JsonParser.parseString(json).getAsJsonObject());
        } catch (RuntimeException e) {
            throw new Req.Fail(10004, "bad user_attr: " + e.getMessage());
        }
    }

    private static void apply(State.Account account, JsonObject attrs) {
        for (Map.Entry<String, JsonElement> e : attrs.entrySet()) {
            JsonElement v = e.getValue();
            String text = v.isJsonPrimitive() ? v.getAsString() : v.toString();
            switch (e.getKey()) {
                case "1":
                    account.nickName = text;
                    break;
                case "2":
                    account.sex = Integer.parseInt(text);
                    break;
                case "3":
                    account.headPic = text;
                    break;
                case "4":
                    account.birthday = Long.parseLong(text);
                    break;
                case "5":
                    account.city = text;
                    break;
                case "6":
                    // The bio as a JSON array of {type, tempText}; userDesc is the text of its type-1 parts.
                    StringBuilder desc = new StringBuilder();
                    for (JsonElement part : JsonParser.parseString(text).getAsJsonArray()) {
                        JsonObject p = part.getAsJsonObject();
                        if (p.has("tempText") && (!p.has("type") || p.get("type").getAsInt() == 1)) {
                            desc.append(p.get("tempText").getAsString());
                        }
                    }
                    account.userDesc = desc.toString();
                    account.attrs.put("6", text);
                    break;
                default:
                    account.attrs.put(e.getKey(), text);
            }
        }
    }

    /**
     * UserGiftRankBean: levelScore is the coins of the gifts the user received (level type 7), level its level in the
     * gift rank table; each gift received lights a star (rankStar), listed as in stars.
     */
    private static JsonObject giftRank(State st, int userId) {
        long score = st.levelScores.getOrDefault(userId, Map.of()).getOrDefault(7, 0L);
        List<JsonObject> stars = stars(st, userId);
        JsonArray list = new JsonArray();
        stars.forEach(list::add);
        JsonObject info = new JsonObject();
        info.addProperty("rankStar", stars.size());
        info.add("rankGoodsDetailInfoList", list);
        JsonObject o = new JsonObject();
        o.addProperty("level", ResourceHandlers.levelOf(score));
        o.addProperty("levelScore", score);
        o.add("userGoodsRankInfoBean", info);
        return o;
    }

    /**
     * The stars a user lit (StarDetailBean), one per gift received, with the user's place among that gift's receivers by
     * count (rankNum), best first.
     */
    private static List<JsonObject> stars(State st, int userId) {
        Map<Long, Map<Long, Long>> counts = new TreeMap<>(); // gift id to receiver to count
        for (long[] gift : st.gifts) {
            counts.computeIfAbsent(gift[5], k -> new HashMap<>()).merge(gift[2], gift[6], Long::sum);
        }
        List<JsonObject> stars = new ArrayList<>();
        for (Map.Entry<Long, Map<Long, Long>> e : counts.entrySet()) {
            Long mine = e.getValue().get((long) userId);
            if (mine == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("rankNum", 1 + e.getValue().values().stream().filter(n -> n > mine).count());
            o.addProperty("goodsId", e.getKey());
            o.addProperty("goodsType", ResourceHandlers.GIFT_GOODS_TYPE);
            o.addProperty("goodsName", st.giftNames.getOrDefault(e.getKey().intValue(), "Gift " + e.getKey()));
            o.addProperty("goodsIcon", "");
            o.addProperty("starNum", 1);
            stars.add(o);
        }
        stars.sort(Comparator.comparingLong(o -> o.get("rankNum").getAsLong()));
        return stars;
    }

    /**
     * The top length of user id to score, highest first, as {cacheUserBaseInfo (with levelList), field: score, rank};
     * the caller's own entry goes into out under selfKey (rank 0 past the top length).
     */
    private static JsonArray ranked(State st, Map<Integer, Long> scores, int me, int length, String field, JsonObject out,
            String selfKey) {
        List<Map.Entry<Integer, Long>> order = new ArrayList<>(scores.entrySet());
        order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray list = new JsonArray();
        for (int i = 0; i < order.size(); i++) {
            int id = order.get(i).getKey();
            JsonObject user = st.userInfoOf(id);
            user.add("levelList", ResourceHandlers.levelList(st, id));
            JsonObject o = new JsonObject();
            o.add("cacheUserBaseInfo", user);
            o.addProperty(field, order.get(i).getValue());
            o.addProperty("rank", i < length ? i + 1 : 0);
            if (i < length) list.add(o);
            if (id == me) out.add(selfKey, o);
        }
        return list;
    }

    private static JsonObject detail(Req r, Social social) throws Req.Fail {
        int viewerId = r.account().userId;
        State.Account account = r.state.users.get(r.intArg(0));
        if (account == null) throw new Req.Fail(10004, "no such user");
        JsonObject o = account.toUser();
        o.remove("mobile");
        o.addProperty("lastActiveTime", account.lastActiveTime);
        State.Room own = r.state.roomOwnedBy(account.userId);
        State.Room current = r.state.roomWithUser(account.userId);
        o.add("userRoomInfo", own == null ? null : r.state.roomInfo(own, viewerId));
        o.add("currentRoomInfo", current == null ? null : r.state.roomInfo(current, viewerId));
        o.addProperty("showInUser", current != null);
        o.add("userRevenueGoodsList", ResourceHandlers.receivedGifts(r.state, account.userId));
        // The viewer's relation to the user: friendState as in FriendInfoBean (2 friends, 4 depth friends, 1 the viewer's
        // apply waits), toFriendState as the profile reads it (3 friends, 1 waiting).
        Social.Friend friend = social.friendsOf(viewerId).get(account.userId);
        boolean waiting = social.appliesTo(account.userId).containsKey(viewerId);
        o.addProperty("friendState", friend != null ? (friend.likeState == 1 ? 4 : 2) : waiting ? 1 : 0);
        o.addProperty("toFriendState", friend != null ? 3 : waiting ? 1 : 0);
        return o;
    }
}
