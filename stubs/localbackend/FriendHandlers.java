// Stands in for the app's backend (the HTTP API behind the host config's navs): friends, applies, titles, visits.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Friend ids travel as form field user_id (user_ids, comma-separated, for batches). */
final class FriendHandlers {
    static final int LIKE_MAX = 10;

    private FriendHandlers() {
    }

    static void register(BackendServer s, Social social) {
        // Form: user_id, apply_type, message, message_extern. An apply to someone who applied to you makes you friends.
        s.handle("friend_apply_v2", r -> apply(r, social, false));
        s.handle("friend_like_apply", r -> apply(r, social, true));
        s.handle("friend_agree_v2", r -> {
            int me = r.account().userId;
            int other = pending(r, social, false);
            social.befriend(me, other);
            relationChanged(r, other, 2);
            return null;
        });
        s.handle("friend_like_agree", r -> {
            int me = r.account().userId;
            int other = pending(r, social, true);
            if (likeCount(social, me) >= LIKE_MAX || likeCount(social, other) >= LIKE_MAX) {
                throw new Req.Fail(10005, "depth friend limit reached");
            }
            social.appliesTo(me).remove(other);
            social.friendsOf(me).get(other).likeState = 1;
            social.friendsOf(other).get(me).likeState = 1;
            relationChanged(r, other, 4);
            return null;
        });
        s.handle("friend_like_refuse", r -> {
            social.appliesTo(r.account().userId).remove(pending(r, social, true));
            return null;
        });
        // Form: user_id, direction (1: an apply to me, else mine to them).
        s.handle("friend_apply_clean_v2", r -> {
            int me = r.account().userId;
            int other = r.intParam("user_id", 0);
            if (r.intParam("direction", 1) == 1) social.appliesTo(me).remove(other);
            else social.appliesTo(other).remove(me);
            return null;
        });
        s.handle("friend_apply_clean_all_v2", r -> {
            social.appliesTo(r.account().userId).clear();
            return null;
        });
        // Query: last_id, page_size, snapshot_id; dataInfo ApplyListBean.
        s.handle("friend_apply_list_v2", r -> {
            int me = r.account().userId;
            int lastId = r.intParam("last_id", 0);
            int size = Math.max(1, r.intParam("page_size", 20));
            List<Map.Entry<Integer, Social.Apply>> all = new ArrayList<>(social.appliesTo(me).entrySet());
            all.sort((a, b) -> b.getValue().id - a.getValue().id);
            JsonArray list = new JsonArray();
            int last = 0;
            boolean more = false;
            for (Map.Entry<Integer, Social.Apply> e : all) {
                if (lastId > 0 && e.getValue().id >= lastId) continue;
                if (list.size() == size) {
                    more = true;
                    break;
                }
                e.getValue().read = true;
                list.add(applyInfo(social, me, e.getKey(), e.getValue(), 1));
                last = e.getValue().id;
            }
            JsonObject o = new JsonObject();
            o.add("friendList", list);
            o.addProperty("hasMore", more);
            o.addProperty("lastId", last);
            o.addProperty("snapshotId", r.param("snapshot_id"));
            o.addProperty("time", System.currentTimeMillis());
            return o;
        });
        // UserFriendListInfoBean<UserFriendApplyInfoBean>: the applies I sent that are still pending.
        s.handle("friend_apply_to_list_v2", r -> {
            int me = r.account().userId;
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Map<Integer, Social.Apply>> e : social.applies.entrySet()) {
                Social.Apply a = e.getValue().get(me);
                if (a != null) list.add(applyInfo(social, me, e.getKey(), a, 2));
            }
            JsonObject o = new JsonObject();
            o.add("friendList", list);
            return o;
        });
        s.handle("friend_apply_unread_num_v2", r -> {
            int n = 0;
            for (Social.Apply a : social.appliesTo(r.account().userId).values()) {
                if (!a.read) n++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("num", n);
            return o;
        });
        // Query: time; dataInfo FriendListInfoBean.
        s.handle("friend_all_list", r -> {
            int me = r.account().userId;
            JsonArray list = new JsonArray();
            for (int id : social.friendsOf(me).keySet()) list.add(social.friendInfo(me, id));
            JsonObject o = new JsonObject();
            o.add("friendList", list);
            o.addProperty("time", System.currentTimeMillis());
            return o;
        });
        // dataInfo [FriendInfoBean]: my friends who are in a room now (FriendRoomManager, OnlineCpViewModel).
        s.handle("friend_room_list", r -> {
            int me = r.account().userId;
            JsonArray list = new JsonArray();
            for (int id : social.friendsOf(me).keySet()) {
                if (social.state.roomWithUser(id) != null) list.add(social.friendInfo(me, id));
            }
            return list;
        });
        // dataInfo OnlineNumBean {num, headPicList}: how many of my friends are in a room now, and their pictures.
        s.handle("online_cp_num", r -> {
            int me = r.account().userId;
            JsonArray pics = new JsonArray();
            for (int id : social.friendsOf(me).keySet()) {
                if (social.state.roomWithUser(id) != null) pics.add(social.state.users.get(id).headPic);
            }
            JsonObject o = new JsonObject();
            o.addProperty("num", pics.size());
            o.add("headPicList", pics);
            return o;
        });
        s.handle("friend_num", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("likeNum", likeCount(social, r.account().userId));
            o.addProperty("likeMaxNum", LIKE_MAX);
            return o;
        });
        // Form: user_id, remarks.
        s.handle("friend_remarks", r -> {
            friend(r, social).remarks = r.param("remarks");
            return null;
        });
        // Form: user_id, title (the title I give the friend). The operator's review is not rebuilt: a title passes, and
        // the giver gets the result (system message 10006, SystemTitleVerifyResultMessage) a moment after the answer.
        s.handle("friend_title", r -> {
            Social.Friend f = friend(r, social);
            f.title = r.param("title");
            if (!f.title.isEmpty()) {
                JsonObject result = new JsonObject();
                result.addProperty("validateState", 1);
                result.addProperty("content", f.title);
                result.addProperty("friendUserId", r.intParam("user_id", 0));
                result.addProperty("userId", r.account().userId);
                int giver = r.account().userId;
                s.later(() -> RoomPush.system(giver, 10006, result));
            }
            return null;
        });
        s.handle("friend_titles", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("version", 1);
            JsonArray titles = new JsonArray();
            for (Social.Friend f : social.friendsOf(r.account().userId).values()) {
                if (!f.title.isEmpty()) titles.add(f.title);
            }
            o.add("titles", titles);
            return o;
        });
        // Form: user_ids (comma-separated), follow_state: the notify level of those friends.
        s.handle("friend_follow_status_update", r -> {
            Map<Integer, Social.Friend> mine = social.friendsOf(r.account().userId);
            for (String id : r.param("user_ids").split(",")) {
                try {
                    Social.Friend f = mine.get(Integer.parseInt(id.trim()));
                    if (f != null) f.followState = r.intParam("follow_state", 2);
                } catch (NumberFormatException ignored) {
                }
            }
            return null;
        });
        // Form: user_id, top_state.
        s.handle("friend_top_update", r -> {
            friend(r, social).topState = r.intParam("top_state", 0);
            return null;
        });
        // Unfriend: the other keeps an ex-list entry (friend_sub_list) until friend_delete_clean.
        // delete_type 1 (FriendApi3.followFriend) only ends the depth-friend relation.
        s.handle("friend_sub", r -> {
            int me = r.account().userId;
            int other = r.intParam("user_id", 0);
            if (r.intParam("delete_type", 0) == 1) {
                if (!social.isFriend(me, other)) throw new Req.Fail(10004, "not friends");
                social.friendsOf(me).get(other).likeState = 0;
                social.friendsOf(other).get(me).likeState = 0;
                return null;
            }
            unfriend(social, me, other);
            return null;
        });
        s.handle("friend_subs", r -> {
            for (String id : r.param("user_ids").split(",")) {
                try {
                    unfriend(social, r.account().userId, Integer.parseInt(id.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
            return null;
        });
        s.handle("friend_sub_list", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject ex : social.exList(r.account().userId).values()) list.add(ex);
            JsonObject o = new JsonObject();
            o.add("friendList", list);
            return o;
        });
        s.handle("friend_delete_clean", r -> {
            social.exList(r.account().userId).remove(r.intParam("user_id", 0));
            return null;
        });
        // Query: global_type, index, length: PageBean<GlobalNotifyBean>; no notices are posted here, so the page is empty.
        s.handle("friend_delete_clean_all", r -> {
            social.exList(r.account().userId).clear();
            return null;
        });
        // Multipart: user_pic (file), type; answers the picture's url (FriendPhotoDataSource).
        s.handle("user_share_background_pic_add", r -> {
            int me = r.account().userId;
            String name = r.files.get("user_pic");
            if (name == null) throw new Req.Fail(10004, "no user_pic");
            String url = r.upload("user_pic", "media/" + social.nextId() + "-" + name);
            social.shareBackgrounds.computeIfAbsent(me, k -> new java.util.TreeMap<>()).put(r.intParam("type", 0), url);
            return url;
        });
        // dataInfo [FriendPhotoLastPicBean {type, verifyPassUrl}].
        s.handle("get_user_share_background_pic", r -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> e : social.shareBackgrounds.getOrDefault(r.account().userId, Map.of()).entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("type", e.getKey());
                o.addProperty("verifyPassUrl", e.getValue());
                list.add(o);
            }
            return list;
        });
    }

    private static Object apply(Req r, Social social, boolean like) throws Req.Fail {
        int me = r.account().userId;
        int other = r.intParam("user_id", 0);
        social.user(other);
        if (other == me) throw new Req.Fail(10004, "cannot befriend yourself");
        social.checkNotBlocked(me, other);
        if (like ? !social.isFriend(me, other) : social.isFriend(me, other)) {
            throw new Req.Fail(10004, like ? "not friends" : "already friends");
        }
        Social.Apply theirs = social.appliesTo(me).get(other);
        if (!like && theirs != null && !theirs.like) {
            social.befriend(me, other);
            relationChanged(r, other, 2);
            return null;
        }
        social.appliesTo(other).put(me, new Social.Apply(social.nextId(), r.intParam("apply_type", 0), r.param("message"), like));
        return null;
    }

    /**
     * Tells both parties' apps the caller changed the relation with other (SystemFriendRelationChangeMessage, IM command
     * 10001): friendState 2 friends, 4 depth friends; message_extern names the caller, as the app sends it or from the
     * caller's profile.
     */
    private static void relationChanged(Req r, int other, int friendState) throws Req.Fail {
        int me = r.account().userId;
        String extern = r.param("message_extern");
        JsonObject body = ChatHandlers.body(10001, me, "", extern.isEmpty() ? r.state.userInfoOf(me).toString() : extern);
        body.addProperty("toUserId", other);
        body.addProperty("friendState", friendState);
        ChatHandlers.publish(me, other, body);
    }

    /** The applicant of a pending apply to the caller, named by user_id. */
    private static int pending(Req r, Social social, boolean like) throws Req.Fail {
        int other = r.intParam("user_id", 0);
        Social.Apply a = social.appliesTo(r.account().userId).get(other);
        if (a == null || a.like != like) throw new Req.Fail(10004, "no such apply");
        return other;
    }

    private static Social.Friend friend(Req r, Social social) throws Req.Fail {
        Social.Friend f = social.friendsOf(r.account().userId).get(r.intParam("user_id", 0));
        if (f == null) throw new Req.Fail(10004, "not friends");
        return f;
    }

    private static int likeCount(Social social, int userId) {
        int n = 0;
        for (Social.Friend f : social.friendsOf(userId).values()) {
            if (f.likeState == 1) n++;
        }
        return n;
    }

    private static void unfriend(Social social, int me, int other) {
        Social.Friend mine = social.friendsOf(me).get(other);
        if (mine == null) return;
        social.unfriend(me, other);
        JsonObject ex = new JsonObject();
        ex.addProperty("createTime", System.currentTimeMillis());
        ex.addProperty("friendTime", System.currentTimeMillis() - mine.time); // how long the friendship lasted
        ex.addProperty("deleteUserId", me);
        ex.addProperty("remarks", "");
        ex.add("user", social.state.userInfoOf(me)); // UserFriendInfoBean.user
        social.exList(other).put(me, ex);
    }

    /** FriendInfoBean of an apply: direction 1 received, 2 sent. */
    private static JsonObject applyInfo(Social social, int me, int other, Social.Apply a, int direction) {
        JsonObject o = social.friendInfo(me, other);
        o.addProperty("applyType", a.applyType);
        o.addProperty("applyMessage", a.message);
        o.addProperty("createTime", a.time);
        o.addProperty("direction", direction);
        return o;
    }
}
