// Stands in for the app's backend (the HTTP API behind the host config's navs): what it pushes to a room's chat room,
// and system messages to a user.
package localbackend;

import com.google.gson.JsonObject;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Room messages (BaseRoomMessage, tag "YT:ROOM"): JSON with commandId, roomId and uuid, as RoomMessageHandler reads them. */
final class RoomPush {
    static final String ROOM_TAG = "YT:ROOM";
    static final String SYSTEM_TAG = "YT:SYSTEM";

    private RoomPush() {
    }

    static void push(State.Room room, int from, int commandId, JsonObject body) {
        body.addProperty("commandId", commandId);
        body.addProperty("roomId", room.roomId);
        if (!body.has("uuid")) body.addProperty("uuid", UUID.randomUUID().toString());
        RongIMClient.publish(Conversation.ConversationType.CHATROOM, String.valueOf(from), String.valueOf(room.roomId), ROOM_TAG,
                body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A system message (BaseSystemMessage, tag "YT:SYSTEM") to one user, as SystemMessageHandler reads it; 30003 has the
     * app reload its balances, after the backend changed them (rewards, purchases).
     */
    static void system(int userId, int commandId) {
        system(userId, commandId, new JsonObject());
    }

    /** A system message to one user with the fields of body. */
    static void system(int userId, int commandId, JsonObject body) {
        body.addProperty("commandId", commandId);
        body.addProperty("uuid", UUID.randomUUID().toString());
        RongIMClient.publish(Conversation.ConversationType.SYSTEM, "0", String.valueOf(userId), SYSTEM_TAG,
                body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A system message (BaseSystemMessage) to the room's chat room, as SystemMessageHandler reads it there. */
    static void system(State.Room room, int commandId, JsonObject body) {
        body.addProperty("commandId", commandId);
        body.addProperty("uuid", UUID.randomUUID().toString());
        RongIMClient.publish(Conversation.ConversationType.CHATROOM, "0", String.valueOf(room.roomId), SYSTEM_TAG,
                body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** RCRoomAttrMessage (command 13): the room attribute key now holds value. */
    static void attr(State.Room room, int by, String key, String value) {
        JsonObject attr = new JsonObject();
        attr.addProperty(key, value);
        JsonObject msg = new JsonObject();
        msg.addProperty("attr", attr.toString());
        push(room, by, 13, msg);
    }

    /** RCMicMessage state 4: the seat (index) is free again; by names who freed it, user who sat there. */
    static void seatFreed(State.Room room, int by, int user, int seat) {
        JsonObject down = new JsonObject();
        down.addProperty("state", 4);
        down.addProperty("index", seat);
        down.addProperty("userId", by);
        down.addProperty("toUserId", user);
        push(room, by, 5, down);
    }

    /** RCMicStateMessage (command 8): micState 1 opened, 2 locked, 3 unlocked, 4 closed. */
    static void micState(State.Room room, int by, int seat, int micState) {
        JsonObject state = new JsonObject();
        state.addProperty("micState", micState);
        state.addProperty("micId", seat);
        state.addProperty("userId", by);
        push(room, by, 8, state);
    }

    /** RCUserOperateMessage (command 7): operateType 1 kicked out of the room, 3 taken off the seat. */
    static void operate(State.Room room, int by, int target, int operateType, long time) {
        JsonObject op = new JsonObject();
        op.addProperty("operateType", operateType);
        op.addProperty("userId", by);
        op.addProperty("toUserId", target);
        op.addProperty("time", time);
        push(room, by, 7, op);
    }
}
