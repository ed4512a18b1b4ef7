package com.callerex.skwy.bussinessModel.api.message.system;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/**
 * The system message body: a JSON text (jsonStr) whose commandId names its kind; the typed
 * System*Message classes are read from the same text.
 */
@MessageTag("YT:SYSTEM")
public class BaseSystemMessage extends MessageContent {
    public int commandId;
    public String jsonStr;

    public BaseSystemMessage() {
    }

    public BaseSystemMessage(byte[] data) {
        jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            commandId = new JSONObject(jsonStr).optInt("commandId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        return jsonStr == null ? new byte[0] : jsonStr.getBytes(StandardCharsets.UTF_8);
    }
}
