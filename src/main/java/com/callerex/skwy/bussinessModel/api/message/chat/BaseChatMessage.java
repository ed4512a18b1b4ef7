package com.callerex.skwy.bussinessModel.api.message.chat;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import unnamed.GsonUtils;

/**
 * The private chat message body: a JSON text (jsonStr) whose commandId names its kind; the typed
 * Chat*Message classes are read from the same text.
 */
@MessageTag("YT:IM")
public class BaseChatMessage extends MessageContent {
    public int commandId;
    public String jsonStr;
    public String messageId;
    public String message_extern;
    public int userId;
    public int goodsType;
    public String uuid;

    public BaseChatMessage() {
    }

    public BaseChatMessage(byte[] data) {
        jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject o = new JSONObject(jsonStr);
            commandId = o.optInt("commandId");
            messageId = o.optString("messageId", null);
            message_extern = o.optString("message_extern", null);
            userId = o.optInt("userId");
            goodsType = o.optInt("goodsType");
            uuid = o.optString("uuid", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        return jsonStr == null ? new byte[0] : jsonStr.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Commands shown as rows of the conversation; the others are kept but hidden from the list.
     */
    public static boolean messageIdShowInUi(int commandId) {
        switch (commandId) {
            case 1: case 2: case 5: case 7: case 100: case 512: case 10002: case 10003:
                return true;
            default:
                return false;
        }
    }

    /**
     * The JSON text of a typed body with the common fields of base added.
     */
    public static String toJsonString(BaseChatMessage base, Object body) {
        try {
            JSONObject o = new JSONObject(GsonUtils.toJsonString(body));
            o.put("commandId", base.commandId);
            o.put("userId", base.userId);
            if (base.messageId != null) o.put("messageId", base.messageId);
            if (base.message_extern != null) o.put("message_extern", base.message_extern);
            if (base.uuid != null) o.put("uuid", base.uuid);
            return o.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
