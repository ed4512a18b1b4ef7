// Stands in for the app's backend (the HTTP API behind the host config's navs): 1:1 chat and the black list.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A message is checked and then published on the IM (RongIMClient.publish, tag "YT:IM") from the sender to the
 * target; the IM hands it to whichever of the two is signed in. The body is BaseChatMessage's JSON: commandId 1
 * (a message, read as ChatImMessage) or 4 (a recall of messageId).
 */
final class ChatHandlers {
    static final String CHAT_TAG = "YT:IM";

    private ChatHandlers() {
    }

    static void register(BackendServer s, Social social) {
        // Multipart: user_id (target), message_id (the sender's local IM id), message_type, message, message_extern.
        s.handle("user_message", r -> send(r, social));
        s.handle("vip_user_message", r -> send(r, social));
        // Form: message_id, user_id, message_extern.
        s.handle("user_rollback_message", r -> {
            int from = r.account().userId;
            int to = target(r, social);
            JsonObject body = body(4, from, r.param("message_id"), r.param("message_extern"));
            publish(from, to, body);
            return null;
        });
        s.handle("user_black_add", r -> {
            int from = r.account().userId;
            int to = target(r, social);
            if (to == from) throw new Req.Fail(10004, "cannot block yourself");
            social.blocksOf(from).add(to);
            return null;
        });
        // Form: user_ids, comma-separated.
        s.handle("user_black_subs", r -> {
            int from = r.account().userId;
            for (String id : r.param("user_ids").split(",")) {
                try {
                    social.blocksOf(from).remove(Integer.parseInt(id.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
            return null;
        });
        // PageBean<UserInfoRespBean> of the users the caller blocked.
        s.handle("user_black_list", r -> {
            JsonArray list = new JsonArray();
            for (int id : social.blocksOf(r.account().userId)) {
                JsonObject u = r.state.userInfoOf(id);
                if (u != null) list.add(u);
            }
            JsonObject page = new JsonObject();
            page.addProperty("index", 0);
            page.addProperty("total", list.size());
            page.add("list", list);
            return page;
        });
    }

    private static Object send(Req r, Social social) throws Req.Fail {
        int from = r.account().userId;
        int to = target(r, social);
        if (to == from) throw new Req.Fail(10004, "cannot message yourself");
        String message = r.param("message");
        if (message.trim().isEmpty() && r.files.isEmpty()) throw new Req.Fail(10004, "empty message");
        social.checkNotBlocked(from, to);
        if (!r.files.isEmpty()) {
            String field = r.files.keySet().iterator().next();
            message = r.upload(field, "media/" + social.nextId() + "-" + r.files.get(field));
        }
        JsonObject body = body(1, from, r.param("message_id"), r.param("message_extern"));
        body.addProperty("messageType", r.intParam("message_type", 1));
        body.addProperty("message", message);
        body.addProperty("messageItemType", 2);
        publish(from, to, body);
        return null;
    }

    private static int target(Req r, Social social) throws Req.Fail {
        int to = r.intParam("user_id", 0);
        social.user(to);
        return to;
    }

    static JsonObject body(int commandId, int from, String messageId, String extern) {
        JsonObject body = new JsonObject();
        body.addProperty("commandId", commandId);
        body.addProperty("userId", from);
        body.addProperty("messageId", messageId);
        body.addProperty("message_extern", extern);
        body.addProperty("uuid", UUID.randomUUID().toString());
        return body;
    }

    static void publish(int from, int to, JsonObject body) {
        RongIMClient.publish(Conversation.ConversationType.PRIVATE, String.valueOf(from), String.valueOf(to), CHAT_TAG,
                body.toString().getBytes(StandardCharsets.UTF_8));
    }
}
