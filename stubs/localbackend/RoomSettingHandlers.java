// Stands in for the app's backend (the HTTP API behind the host config's navs): a voice room's settings.
package localbackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * voice_admin_update (ApiClient2.adminUpdate): multipart room_id, room_type, room_attr (JSON of the changed fields
 * by id: "1" name, "55" notice, "54" password, "" = none, "2" room type), tags (optional, one tag id),
 * message_extern. The owner or an admin may change them (40023 otherwise).
 * voice_random_invitation (room_id, room_type): the owner or an admin starts the server's random invitation.
 */
final class RoomSettingHandlers {
    private RoomSettingHandlers() {
    }

    static void register(BackendServer s) {
        s.handle("voice_admin_update", r -> {
            State.Account me = r.account();
            State.Room room = RoomHandlers.room(r, r.intParam("room_id", 0));
            if (room.ownerId != me.userId && !room.admins.contains(me.userId)) {
                throw new Req.Fail(RoomControlHandlers.NO_RIGHT, "no right");
            }
            JsonObject attr;
            try {
                attr = r.param("room_attr").isEmpty() ? new JsonObject() : JsonParser.parseString(r.param("room_attr")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Req.Fail(10004, "bad room_attr");
            }
            if (attr.has("1")) {
                String name = attr.get("1").getAsString().trim();
                if (name.isEmpty()) throw new Req.Fail(10004, "empty room name");
                room.roomName = name;
            }
            if (attr.has("55")) room.notice = attr.get("55").getAsString();
            if (attr.has("54")) {
                room.password = attr.get("54").getAsString();
                room.passwordFailures.clear();
            }
            if (attr.has("2")) room.roomType = attr.get("2").getAsInt();
            if (r.param("tags").trim().matches("\\d+")) {
                room.tagIds.clear();
                room.tagIds.add(Integer.parseInt(r.param("tags").trim()));
            }
            return null;
        });
        s.handle("voice_random_invitation", r -> {
            State.Room room = RoomHandlers.room(r, r.intParam("room_id", 0));
            if (room.ownerId != r.account().userId && !room.admins.contains(r.account().userId)) {
                throw new Req.Fail(RoomControlHandlers.NO_RIGHT, "no right");
            }
            room.randomInvitation = true;
            return null;
        });
    }
}
