package com.callerex.skwy.bussinessModel.api.message.room;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat room message body: a JSON text (jsonStr) whose commandId names its kind; the typed
 * RC*Message classes are read from the same text.
 */
@MessageTag("YT:ROOM")
public class BaseRoomMessage extends MessageContent {
    public String jsonStr;
    public int commandId;
    public int roomId;
    public String uuid;

    public BaseRoomMessage(byte[] data) {
        this(new String(data, StandardCharsets.UTF_8));
    }

    public BaseRoomMessage(String json) {
        jsonStr = json;
        try {
            JSONObject o = new JSONObject(json);
            commandId = o.optInt("commandId");
            roomId = o.optInt("roomId");
            uuid = o.optString("uuid", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        return jsonStr == null ? new byte[0] : jsonStr.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The liar's bar game uses commands 200002 to 200010.
     */
    public boolean isLiarGameMessage() {
        return commandId >= 200002 && commandId <= 200010;
    }

    @Override
    public String toString() {
        return String.valueOf(jsonStr);
    }
}
