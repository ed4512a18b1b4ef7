// Stands in for the app's backend (the HTTP API behind the host config's navs): bans of a signed-in user.
package localbackend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A banned user's every request (any key, by its _token) answers the ban's code: 601 account, 602 IP, 603 device, as
 * ResponseCodeInterceptor reads them (Ban601Bean): top-level reason and blackId, timestamp = the ban's end (ms) and
 * dataInfo = the ms left; a ban for ever has no dataInfo and no end.
 */
final class BanHandlers {
    private static final class Ban {
        int code;
        String reason;
        String blackId;
        long end;
    }

    /** User id to its ban. */
    private final Map<Integer, Ban> bans = new HashMap<>();

    void ban(int userId, int code, String reason, String blackId, long end) {
        Ban ban = new Ban();
        ban.code = code;
        ban.reason = reason;
        ban.blackId = blackId;
        ban.end = end;
        bans.put(userId, ban);
    }

    /** Throws the ban of the request's user, if any and not over. */
    void check(Req r) throws Req.Fail {
        State.Session session = r.state.sessions.get(r.param("_token"));
        Ban ban = session == null ? null : bans.get(session.userId);
        if (ban == null) return;
        long left = ban.end - System.currentTimeMillis();
        if (ban.end != 0 && left <= 0) {
            bans.remove(session.userId);
            return;
        }
        JsonObject top = new JsonObject();
        top.addProperty("reason", ban.reason);
        top.addProperty("blackId", ban.blackId);
        if (ban.end != 0) top.addProperty("timestamp", ban.end);
        throw new Req.Fail(ban.code, "banned", ban.end == 0 ? null : left, top);
    }
}
