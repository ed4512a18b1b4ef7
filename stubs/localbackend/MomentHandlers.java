// Stands in for the app's backend (the HTTP API behind the host config's navs): moments (posts) and their settings.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON bodies as the app's beans write them: PostPublishRequestBean, LikeRequestBean {postId, postUserId, state},
 * CommentRequestBean {postId, toUserId, contentText, postUserId}, DelCommentRequestBean {postId, commentId},
 * a List of MomentSettingBean {configKey, configValue, open}.
 */
final class MomentHandlers {
    static final int PAGE_SIZE = 10;

    private MomentHandlers() {
    }

    static void register(BackendServer s, Social social) {
        // Multipart: media_file; dataInfo the picture's URL.
        s.handle("upload_post_media", r -> {
            r.account();
            String name = r.files.get("media_file");
            if (name == null) throw new Req.Fail(10004, "no media_file");
            return r.upload("media_file", "media/" + social.nextId() + "-" + name);
        });
        s.handle("publish_post", r -> {
            int me = r.account().userId;
            JsonObject b = json(r).getAsJsonObject();
            String text = str(b, "contentText");
            JsonArray medias = b.has("contentMedias") && b.get("contentMedias").isJsonArray() ? b.getAsJsonArray("contentMedias") : new JsonArray();
            if (text.trim().isEmpty() && medias.isEmpty()) throw new Req.Fail(10004, "a post needs text or a picture");
            JsonArray mentions = b.has("mentionList") && b.get("mentionList").isJsonArray() ? b.getAsJsonArray("mentionList") : new JsonArray();
            Social.Post p = new Social.Post(social.nextPostId(), me, text, medias, mentions, intOf(b, "privateAttr"));
            social.posts.put(p.postId, p);
            return null;
        });
        // Query: time (0: newest); dataInfo MomentListBean {posts, topPost}: what the caller may see, newest first.
        s.handle("user_posts_stream", r -> {
            int me = r.account().userId;
            long before = r.intParam("time", 0);
            try {
                before = Long.parseLong(r.param("time"));
            } catch (NumberFormatException ignored) {
            }
            JsonArray posts = new JsonArray();
            for (Social.Post p : newestFirst(social)) {
                if (posts.size() == PAGE_SIZE) break;
                if ((before <= 0 || p.createTime < before) && social.canSee(me, p)) posts.add(social.postWithReplies(p));
            }
            JsonObject o = new JsonObject();
            o.add("posts", posts);
            return o;
        });
        // Query: userId, pageNum (1-based); dataInfo PostListBean: the user and their posts the caller may see.
        s.handle("user_posts_stream_host", r -> {
            int me = r.account().userId;
            int userId = r.intParam("userId", me);
            int page = Math.max(1, r.intParam("pageNum", 1));
            List<Social.Post> visible = new ArrayList<>();
            for (Social.Post p : newestFirst(social)) {
                if (p.userId == userId && social.canSee(me, p)) visible.add(p);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(visible.size(), page * PAGE_SIZE); i++) {
                Social.Post p = visible.get(i);
                JsonObject item = social.postWithReplies(p);
                item.addProperty("commentsCount", p.comments.size());
                list.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("user", social.momentUser(userId));
            o.add("publicPosts", list);
            o.add("privatePosts", new JsonArray());
            return o;
        });
        // Query: postId, userId; dataInfo MomentPostDetailBean.
        s.handle("user_post_detail", r -> social.postWithReplies(visiblePost(r, social, r.param("postId"))));
        s.handle("recently_post", r -> {
            int me = r.account().userId;
            for (Social.Post p : newestFirst(social)) {
                if (p.userId != me && social.canSee(me, p)) return social.postBean(p);
            }
            return null;
        });
        // Query: userId; the pictures of that user's newest visible posts.
        s.handle("post_entrance", r -> {
            int me = r.account().userId;
            int userId = r.intParam("userId", 0);
            JsonArray pics = new JsonArray();
            for (Social.Post p : newestFirst(social)) {
                if (p.userId == userId && social.canSee(me, p)) {
                    for (JsonElement m : p.contentMedias) {
                        if (pics.size() < 4) pics.add(m);
                    }
                }
            }
            return pics;
        });
        s.handle("like", r -> {
            int me = r.account().userId;
            JsonObject b = json(r).getAsJsonObject();
            Social.Post p = visiblePost(r, social, str(b, "postId"));
            p.likes.removeIf(l -> l.getAsJsonObject("user").get("userId").getAsInt() == me);
            if (intOf(b, "state") == 1) {
                JsonObject like = new JsonObject();
                like.addProperty("likeId", social.nextId());
                like.addProperty("createTime", System.currentTimeMillis());
                like.add("user", social.momentUser(me));
                p.likes.add(like);
                notifyAuthor(social, p, me, 0, "", "");
            }
            return null;
        });
        // dataInfo the new MomentCommentBean.
        s.handle("publish_comment", r -> {
            int me = r.account().userId;
            JsonObject b = json(r).getAsJsonObject();
            Social.Post p = visiblePost(r, social, str(b, "postId"));
            String text = str(b, "contentText");
            if (text.trim().isEmpty()) throw new Req.Fail(10004, "empty comment");
            if (social.blocksOf(p.userId).contains(me)) throw new Req.Fail(Social.BLOCKED, "you are blocked by this user");
            JsonObject c = new JsonObject();
            c.addProperty("commentId", String.valueOf(social.nextId()));
            c.addProperty("createTime", System.currentTimeMillis());
            c.addProperty("commentText", text);
            c.addProperty("state", 1);
            c.add("user", social.momentUser(me));
            int to = intOf(b, "toUserId");
            if (to > 0 && to != me) c.add("toUser", social.momentUser(to));
            p.comments.add(c);
            notifyAuthor(social, p, me, 1, text, c.get("commentId").getAsString());
            return c;
        });
        // The commenter or the post's author may delete a comment.
        s.handle("delete_comment", r -> {
            int me = r.account().userId;
            JsonObject b = json(r).getAsJsonObject();
            Social.Post p = visiblePost(r, social, str(b, "postId"));
            String id = str(b, "commentId");
            boolean removed = p.comments.removeIf(c -> c.get("commentId").getAsString().equals(id)
                    && (p.userId == me || c.getAsJsonObject("user").get("userId").getAsInt() == me));
            if (!removed) throw new Req.Fail(10004, "no such comment of yours");
            return null;
        });
        // Form: postId. Only the author deletes a post.
        s.handle("delete_post", r -> {
            Social.Post p = ownPost(r, social);
            social.posts.remove(p.postId);
            return null;
        });
        // Form: postId, privateAttr, postFlag.
        s.handle("update_post", r -> {
            ownPost(r, social).privateAttr = r.intParam("privateAttr", 0);
            return null;
        });
        s.handle("get_user_moments_banned_info", r -> {
            r.account();
            return null;
        });
        s.handle("get_user_config", r -> settings(social, r.account().userId, null));
        // Query: userId, attrKeys (comma-separated).
        s.handle("get_other_config", r -> {
            r.account();
            return settings(social, r.intParam("userId", 0), "," + r.param("attrKeys") + ",");
        });
        s.handle("set_user_config", r -> {
            int me = r.account().userId;
            for (JsonElement e : json(r).getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject s2 = social.settingsOf(me).get(intOf(in, "configKey"));
                if (s2 == null) throw new Req.Fail(10004, "unknown configKey");
                if (in.has("configValue") && !in.get("configValue").isJsonNull()) s2.add("configValue", in.get("configValue"));
                if (in.has("open")) s2.add("open", in.get("open"));
            }
            return settings(social, me, null);
        });
    }

    private static JsonArray settings(Social social, int userId, String keys) {
        JsonArray list = new JsonArray();
        for (JsonObject s : social.settingsOf(userId).values()) {
            if (keys == null || keys.contains("," + s.get("configKey").getAsInt() + ",")) list.add(s);
        }
        return list;
    }

    private static List<Social.Post> newestFirst(Social social) {
        List<Social.Post> list = new ArrayList<>(social.posts.values());
        list.sort((a, b) -> Long.compare(b.postId, a.postId));
        return list;
    }

    private static Social.Post visiblePost(Req r, Social social, String postId) throws Req.Fail {
        int me = r.account().userId;
        Social.Post p;
        try {
            p = social.posts.get(Long.parseLong(postId.trim()));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null || !social.canSee(me, p)) throw new Req.Fail(10004, "no such post");
        return p;
    }

    private static Social.Post ownPost(Req r, Social social) throws Req.Fail {
        Social.Post p = visiblePost(r, social, r.param("postId"));
        if (p.userId != r.account().userId) throw new Req.Fail(10004, "not your post");
        return p;
    }

    /**
     * A like (type 0) or comment (type 1) on someone else's post reaches its author's IM as command 90001, whose
     * postMessageBean (a PostMessageTable as JSON, userId the author) MessageHandler2 stores for the notices screen.
     */
    private static void notifyAuthor(Social social, Social.Post p, int from, int type, String comment, String commentId) {
        if (from == p.userId) return;
        JsonObject m = new JsonObject();
        m.addProperty("commandId", 90001);
        m.addProperty("type", type);
        m.addProperty("userId", p.userId);
        m.addProperty("postId", String.valueOf(p.postId));
        m.addProperty("postUserId", p.userId);
        m.addProperty("postContent", p.contentText);
        m.addProperty("commentContent", comment);
        m.addProperty("commentId", commentId);
        m.addProperty("createTime", System.currentTimeMillis());
        m.add("userInfo", social.momentUser(from));
        JsonObject body = new JsonObject();
        body.addProperty("commandId", 90001);
        body.addProperty("userId", from);
        body.addProperty("postMessageBean", m.toString());
        ChatHandlers.publish(from, p.userId, body);
    }

    private static JsonElement json(Req r) throws Req.Fail {
        try {
            return JsonParser.parseString(r.body);
        } catch (RuntimeException e) {
            throw new Req.Fail(10004, "bad JSON body");
        }
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static int intOf(JsonObject o, String name) {
        try {
            return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
