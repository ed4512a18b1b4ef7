// Stands in for the app's backend (the HTTP API behind the host config's navs): friends, blocks, posts, visits.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Guarded, like State, by the State lock the server holds while a handler runs. */
final class Social {
    /** Code of a refused action between a user and someone who blocked them (or whom they blocked). */
    static final int BLOCKED = 30011;

    final State state;
    /** owner -> friend -> the relation as the owner sees it. */
    final Map<Integer, Map<Integer, Friend>> friends = new HashMap<>();
    /** target -> applicant -> pending request. */
    final Map<Integer, Map<Integer, Apply>> applies = new HashMap<>();
    /** user -> who unfriended them -> UserFriendInfoBean (the ex list). */
    final Map<Integer, Map<Integer, JsonObject>> exes = new HashMap<>();
    /** user -> the users they blocked. */
    final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    /** user -> configKey -> MomentSettingBean. */
    final Map<Integer, Map<Integer, JsonObject>> momentSettings = new HashMap<>();
    /** Profile visits, oldest first. */
    final List<Visit> visits = new ArrayList<>();
    /** user -> the users their hidden visits are still shown to (access_hidden_except). */
    final Map<Integer, Set<Integer>> hiddenExcept = new HashMap<>();
    /** user -> friend photo poster type -> background picture url (user_share_background_pic_add). */
    final Map<Integer, Map<Integer, String>> shareBackgrounds = new HashMap<>();
    private long nextPostId = 1;
    private int nextId = 1;

    Social(State state) {
        this.state = state;
    }

    static final class Friend {
        final long time = System.currentTimeMillis();
        String remarks = "";
        String title = "";
        int topState;
        /** FriendInfoBean.followState: the notify level for this friend (2 unless set). */
        int followState = 2;
        /** 1 when the two are depth friends (friend_like_*). */
        int likeState;
    }

    static final class Apply {
        final long time = System.currentTimeMillis();
        final int id;
        final int applyType;
        final String message;
        /** true for a depth-friend (friend_like_apply) request. */
        final boolean like;
        boolean read;

        Apply(int id, int applyType, String message, boolean like) {
            this.id = id;
            this.applyType = applyType;
            this.message = message;
            this.like = like;
        }
    }

    static final class Visit {
        final int from;
        final int to;
        final int visitType;
        final boolean hidden;
        final long time = System.currentTimeMillis();

        Visit(int from, int to, int visitType, boolean hidden) {
            this.from = from;
            this.to = to;
            this.visitType = visitType;
            this.hidden = hidden;
        }
    }

    static final class Post {
        final long postId;
        final int userId;
        final long createTime = System.currentTimeMillis();
        final String contentText;
        final JsonArray contentMedias;
        final JsonArray mentionList;
        int privateAttr;
        final List<JsonObject> likes = new ArrayList<>();
        final List<JsonObject> comments = new ArrayList<>();

        Post(long postId, int userId, String contentText, JsonArray contentMedias, JsonArray mentionList, int privateAttr) {
            this.postId = postId;
            this.userId = userId;
            this.contentText = contentText;
            this.contentMedias = contentMedias;
            this.mentionList = mentionList;
            this.privateAttr = privateAttr;
        }
    }

    int nextId() {
        return nextId++;
    }

    long nextPostId() {
        return nextPostId++;
    }

    State.Account user(int userId) throws Req.Fail {
        State.Account a = state.users.get(userId);
        if (a == null) throw new Req.Fail(10004, "no such user");
        return a;
    }

    boolean isFriend(int a, int b) {
        return friends.getOrDefault(a, Map.of()).containsKey(b);
    }

    Map<Integer, Friend> friendsOf(int userId) {
        return friends.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    Map<Integer, Apply> appliesTo(int userId) {
        return applies.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    Map<Integer, JsonObject> exList(int userId) {
        return exes.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    Set<Integer> blocksOf(int userId) {
        return blocks.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** Fails when either of the two has blocked the other. */
    void checkNotBlocked(int from, int to) throws Req.Fail {
        if (blocksOf(to).contains(from)) throw new Req.Fail(BLOCKED, "you are blocked by this user");
        if (blocksOf(from).contains(to)) throw new Req.Fail(BLOCKED, "you have blocked this user");
    }

    void befriend(int a, int b) {
        friendsOf(a).putIfAbsent(b, new Friend());
        friendsOf(b).putIfAbsent(a, new Friend());
        appliesTo(a).remove(b);
        appliesTo(b).remove(a);
    }

    void unfriend(int a, int b) {
        friendsOf(a).remove(b);
        friendsOf(b).remove(a);
    }

    /** com.callerex.skwy.friend.bean.resp.FriendInfoBean of other as owner sees them. */
    JsonObject friendInfo(int owner, int other) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", other);
        o.add("user", state.userInfoOf(other));
        Friend f = friendsOf(owner).get(other);
        Friend back = friendsOf(other).get(owner);
        o.addProperty("friendState", f == null ? 0 : f.likeState == 1 ? 4 : 2);
        if (f != null) {
            o.addProperty("friendTime", f.time);
            o.addProperty("createTime", f.time);
            o.addProperty("remarks", f.remarks);
            o.addProperty("friendTitle", f.title);
            o.addProperty("topState", f.topState);
            o.addProperty("followState", f.followState);
        }
        if (back != null) o.addProperty("toFriendTitle", back.title);
        State.Room room = state.roomWithUser(other);
        o.addProperty("userOnline", room != null);
        if (room != null) {
            o.addProperty("roomId", room.roomId);
            o.addProperty("roomName", room.roomName);
            o.addProperty("roomType", room.roomType);
            o.addProperty("onlineNum", room.online.size());
        }
        return o;
    }

    /** MomentSettingBean list of a user, with defaults for keys never set. */
    Map<Integer, JsonObject> settingsOf(int userId) {
        return momentSettings.computeIfAbsent(userId, k -> {
            Map<Integer, JsonObject> m = new LinkedHashMap<>();
            for (int key = 1; key <= 6; key++) {
                JsonObject s = new JsonObject();
                s.addProperty("configKey", key);
                s.addProperty("configValue", key == 3 ? "0" : "");
                s.addProperty("open", key == 1 || key == 2 ? 1 : 0);
                m.put(key, s);
            }
            return m;
        });
    }

    /** The user ids in a list setting (4: whose posts the user hides, 5: who may not see the user's posts). */
    Set<Integer> idsIn(int userId, int key) {
        Set<Integer> ids = new LinkedHashSet<>();
        JsonElement v = settingsOf(userId).get(key).get("configValue");
        for (String s : (v == null || v.isJsonNull() ? "" : v.getAsString()).split(",")) {
            try {
                ids.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return ids;
    }

    /** Whether viewer may see post: own, or a friend's (or a stranger's when the author allows), not hidden by either list, within the author's range. */
    boolean canSee(int viewer, Post p) {
        if (p.userId == viewer) return true;
        if (blocksOf(p.userId).contains(viewer) || blocksOf(viewer).contains(p.userId)) return false;
        if (p.privateAttr == 1) return false;
        if (!isFriend(viewer, p.userId) && settingsOf(p.userId).get(2).get("open").getAsInt() != 1) return false;
        if (idsIn(p.userId, 5).contains(viewer) || idsIn(viewer, 4).contains(p.userId)) return false;
        long[] ranges = {0, 3L * 86400000, 30L * 86400000, 182L * 86400000};
        int range;
        try {
            range = Integer.parseInt(settingsOf(p.userId).get(3).get("configValue").getAsString());
        } catch (RuntimeException e) {
            range = 0;
        }
        return range <= 0 || range > 3 || System.currentTimeMillis() - p.createTime <= ranges[range];
    }

    /** MomentUserBean */
    JsonObject momentUser(int userId) {
        JsonObject o = new JsonObject();
        State.Account a = state.users.get(userId);
        o.addProperty("userId", userId);
        o.addProperty("nickName", a == null ? "" : a.nickName);
        o.addProperty("headPath", a == null ? "" : a.headPic);
        return o;
    }

    /** MomentPostBean */
    JsonObject postBean(Post p) {
        JsonObject o = new JsonObject();
        o.addProperty("postId", String.valueOf(p.postId));
        o.addProperty("contentText", p.contentText);
        o.add("contentMedias", p.contentMedias);
        o.add("mentionList", p.mentionList);
        o.addProperty("createTime", p.createTime);
        o.addProperty("limit", p.privateAttr);
        o.addProperty("postState", 1);
        o.add("user", momentUser(p.userId));
        return o;
    }

    /** MomentPostsListBean / MomentPostDetailBean: post, likes, comments. */
    JsonObject postWithReplies(Post p) {
        JsonObject o = new JsonObject();
        o.add("post", postBean(p));
        JsonArray likes = new JsonArray();
        p.likes.forEach(likes::add);
        JsonArray comments = new JsonArray();
        p.comments.forEach(comments::add);
        o.add("likes", likes);
        o.add("comments", comments);
        return o;
    }
}
