// Stands in for the app's backend (the HTTP API behind the host config's navs): voice rooms and room lists.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Form fields follow the app's other room calls: room_id, room_type, microphone_index, password, message_extern.
 * Codes as the room code reads them: 40015 no such room, 40022 user not in the room, 40016 no such or locked seat,
 * 40017 seat taken, 40031 wrong password (dataInfo = attempts left), 40010 kicked (dataInfo = ms left),
 * 40011 message-banned (dataInfo = end time). What the room sees is published to its chat room (RoomPush).
 */
final class RoomHandlers {
    private static final int PASSWORD_ATTEMPTS = 5;

    private RoomHandlers() {
    }

    static void register(BackendServer s) {
        // Multipart fields: room_attr {"1": name, "2": room type}, tags "1,2" (optional).
        s.handle("voice_add", r -> {
            State.Account account = r.account();
            if (r.state.roomOwnedBy(account.userId) != null) throw new Req.Fail(10005, "you already have a room");
            JsonObject attr;
            try {
                attr = JsonParser.parseString(r.param("room_attr")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Req.Fail(10004, "bad room_attr");
            }
            State.Room room = r.state.newRoom(account.userId);
            room.roomName = attr.has("1") ? attr.get("1").getAsString() : account.nickName;
            room.roomType = attr.has("2") ? attr.get("2").getAsInt() : 0;
            for (String tag : r.param("tags").split(",")) {
                if (tag.trim().matches("\\d+")) room.tagIds.add(Integer.parseInt(tag.trim()));
            }
            return r.state.roomInfo(room, account.userId);
        });
        s.handle("voice_self_room", r -> {
            State.Account account = r.account();
            State.Room room = r.state.roomOwnedBy(account.userId);
            return room == null ? null : r.state.roomInfo(room, account.userId);
        });
        // Path: /voice_info/{roomId}.
        s.handle("voice_info", r -> r.state.roomInfo(room(r, r.intArg(0)), r.account().userId));
        s.handle("voice_join", r -> {
            State.Account account = r.account();
            State.Room room = room(r, r.intParam("room_id", 0));
            Long kickedUntil = room.kicks.get(account.userId);
            if (kickedUntil != null && kickedUntil > System.currentTimeMillis()) {
                throw new Req.Fail(40010, "kicked out of the room",
                        kickedUntil == Long.MAX_VALUE ? (double) Long.MAX_VALUE : (double) (kickedUntil - System.currentTimeMillis()));
            }
            if (!room.password.isEmpty() && room.ownerId != account.userId && !room.password.equals(r.param("password"))) {
                int failures = room.passwordFailures.merge(account.userId, 1, Integer::sum);
                throw new Req.Fail(40031, "wrong room password", Math.max(0, PASSWORD_ATTEMPTS - failures));
            }
            room.passwordFailures.remove(account.userId);
            r.state.leaveRooms(account.userId);
            room.online.add(account.userId);
            r.state.roomStays.add(new long[]{account.userId, System.currentTimeMillis(), 0});
            JsonObject join = new JsonObject();
            // The token is only a fixed prefix joined to the room and user ids. ZEGO room tokens
            // are normally signed values that a server builds from its app ID and server secret,
            // and this stub builds nothing of the kind.
            join.addProperty("zegoToken", "zego-" + room.roomId + "-" + account.userId);
            join.addProperty("time", System.currentTimeMillis());
            boolean first = room.visitors.add(account.userId);
            join.addProperty("firstTips", first);
            JsonObject in = new JsonObject();
            in.addProperty("userId", account.userId);
            in.addProperty("firstJoin", first);
            in.addProperty("message_extern", r.param("message_extern"));
            RoomPush.push(room, account.userId, 1, in);
            return join;
        });
        // Path: /voice_microphone_list/{roomId}.
        s.handle("voice_microphone_list", r -> r.state.micList(room(r, r.intArg(0))));
        s.handle("voice_microphone_up_with_gift", r -> {
            State.Account account = r.account();
            State.Room room = joined(r, account);
            int seat = r.intParam("microphone_index", 0);
            if (!State.validSeat(room, seat) || room.micStates.getOrDefault(seat, 2) == 1) throw new Req.Fail(40016, "no such seat or locked");
            Integer holder = room.mics.get(seat);
            if (holder != null && holder != account.userId) throw new Req.Fail(40017, "seat taken");
            room.mics.values().removeIf(id -> id == account.userId);
            room.mics.put(seat, account.userId);
            // RCMicMessage state 1: the user took the seat (index); the seated user is read from message_extern.
            JsonObject up = new JsonObject();
            up.addProperty("state", 1);
            up.addProperty("index", seat);
            up.addProperty("userId", account.userId);
            up.addProperty("toUserId", account.userId);
            up.addProperty("message_extern", r.param("message_extern"));
            RoomPush.push(room, account.userId, 5, up);
            // MicRoomController.sendGift reads giftNum and microPhoneIndex.
            JsonObject taken = new JsonObject();
            taken.addProperty("giftNum", 0);
            taken.addProperty("microPhoneIndex", seat);
            return taken;
        });
        s.handle("voice_microphone_down", r -> {
            State.Account account = r.account();
            State.Room room = joined(r, account);
            Integer seat = room.seatOf(account.userId);
            if (seat != null) {
                room.mics.remove(seat);
                RoomPush.seatFreed(room, account.userId, account.userId, seat);
            }
            return null;
        });
        // Multipart fields: room_id, room_type, user_id, message_id, content, message_type, message_extern; a picture
        // (message_type 3) comes as the file part pic, kept and served at the URL that is its content and the answer.
        BackendServer.Handler message = r -> {
            State.Account account = r.account();
            State.Room room = joined(r, account);
            Long bannedUntil = room.messageBans.get(account.userId);
            if (bannedUntil != null && bannedUntil > System.currentTimeMillis()) throw new Req.Fail(40011, "banned from the chat", bannedUntil);
            String id = r.param("message_id").isEmpty() ? room.roomId + "-" + (room.messages.size() + 1) : r.param("message_id");
            String content = r.files.containsKey("pic") ? r.upload("pic", "media/room-" + id + "-" + r.files.get("pic")) : r.param("content");
            JsonObject m = new JsonObject();
            m.addProperty("messageId", id);
            m.addProperty("userId", account.userId);
            m.addProperty("toUserId", r.intParam("user_id", 0));
            m.addProperty("messageType", r.intParam("message_type", 0));
            m.addProperty("content", content);
            m.addProperty("messageExtern", r.param("message_extern"));
            m.addProperty("time", System.currentTimeMillis());
            room.messages.add(m);
            // RCRoomMessage (command 3): the public chat line.
            JsonObject line = new JsonObject();
            line.addProperty("uuid", id);
            line.addProperty("userId", account.userId);
            line.addProperty("messageType", r.intParam("message_type", 0));
            line.addProperty("message", content);
            line.addProperty("message_extern", r.param("message_extern"));
            RoomPush.push(room, account.userId, 3, line);
            return r.files.containsKey("pic") ? content : id;
        };
        s.handle("voice_message", message);
        s.handle("vip_voice_message", message);
        s.handle("voice_out", r -> {
            State.Account account = r.account();
            State.Room room = room(r, r.intParam("room_id", 0));
            boolean wasIn = room.online.remove(account.userId);
            room.mics.values().removeIf(id -> id == account.userId);
            if (wasIn) {
                r.state.endStay(account.userId);
                JsonObject out = new JsonObject();
                out.addProperty("userId", account.userId);
                RoomPush.push(room, account.userId, 2, out);
            }
            return null;
        });
        // dataInfo KeepAliveRespBean: microphones {seat: userId}, online, displayStatusStr.
        s.handle("voice_keep", r -> {
            State.Room room = joined(r, r.account());
            JsonObject mics = new JsonObject();
            room.mics.forEach((seat, userId) -> mics.addProperty(String.valueOf(seat), userId));
            JsonObject keep = new JsonObject();
            keep.add("microphones", mics);
            keep.addProperty("online", room.online.size());
            keep.addProperty("displayStatusStr", "");
            return keep;
        });
        // The home room lists (RoomListRespBean {list}; UserApi.getRoomList / getRoomListPage). Query: type / tag_id
        // filters (0 = all), index = page (from 0), length (default 20).
        for (String key : new String[] {"microphone_link_recommend", "voice_recommend_admin"}) s.handle(key, r -> {
            int type = r.intParam("type", 0);
            int tag = r.intParam("tag_id", 0);
            List<State.Room> found = new ArrayList<>();
            for (State.Room room : r.state.rooms.values()) {
                if ((type == 0 || room.roomType == type) && (tag == 0 || room.tagIds.contains(tag))) found.add(room);
            }
            found.sort((a, b) -> a.online.size() != b.online.size() ? b.online.size() - a.online.size() : b.roomId - a.roomId);
            int length = Math.max(1, r.intParam("length", 20));
            int from = Math.min(Math.max(0, r.intParam("index", 0)) * length, found.size());
            int to = Math.min(found.size(), from + length);
            JsonArray list = new JsonArray();
            for (State.Room room : found.subList(from, to)) list.add(r.state.roomItem(room));
            JsonObject page = new JsonObject();
            page.add("list", list);
            page.addProperty("total", found.size());
            return page;
        });
        // The room a new user is sent to from home (HomeViewModel.welcomeRoomIdFlow): the most crowded room, 0 if none.
        s.handle("voice_welcome", r -> {
            State.Room best = null;
            for (State.Room room : r.state.rooms.values()) {
                if (best == null || room.online.size() > best.online.size()) best = room;
            }
            return best == null ? 0 : best.roomId;
        });
        s.handle("voice_follow", r -> {
            room(r, r.intParam("room_id", 0)).followers.add(r.account().userId);
            return null;
        });
        s.handle("voice_unfollow", r -> {
            room(r, r.intParam("room_id", 0)).followers.remove(r.account().userId);
            return null;
        });
        // dataInfo MyFollowRespBean: time, follow [RoomShowInfoBean].
        s.handle("voice_follow_list", r -> {
            int userId = r.account().userId;
            JsonArray follow = new JsonArray();
            for (State.Room room : r.state.rooms.values()) {
                if (room.followers.contains(userId)) follow.add(r.state.roomItem(room));
            }
            JsonObject o = new JsonObject();
            o.addProperty("time", System.currentTimeMillis());
            o.add("follow", follow);
            return o;
        });
        // dataInfo CursorPageBean<RoomTalkItemBean>: list, every room with the avatars of the users on its mics.
        s.handle("room_recommend_pool_list", r -> {
            JsonArray list = new JsonArray();
            for (State.Room room : r.state.rooms.values()) {
                JsonArray micPics = new JsonArray();
                for (int id : room.mics.values()) {
                    if (r.state.users.containsKey(id)) micPics.add(r.state.users.get(id).headPic);
                }
                JsonObject o = r.state.roomItem(room);
                o.add("micUserPicList", micPics);
                list.add(o);
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });
    }

    static State.Room room(Req r, int roomId) throws Req.Fail {
        State.Room room = r.state.rooms.get(roomId);
        if (room == null) throw new Req.Fail(40015, "no such room");
        return room;
    }

    /** The room of the room_id param, which the user must have joined. */
    static State.Room joined(Req r, State.Account account) throws Req.Fail {
        State.Room room = room(r, r.intParam("room_id", 0));
        if (!room.online.contains(account.userId)) throw new Req.Fail(40022, "not in the room");
        return room;
    }
}
