// Stand-in for RongCloud's RecallNotificationMessage: what a recalled message becomes.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag("RC:RcNtf")
public class RecallNotificationMessage extends MessageContent {
    private final String operatorId;

    /**
     * All bytes are the operator id here; RongCloud's class parses JSON.
     */
    public RecallNotificationMessage(byte[] data) {
        operatorId = new String(data, StandardCharsets.UTF_8);
    }

    public String getOperatorId() {
        return operatorId;
    }

    @Override
    public byte[] encode() {
        return operatorId.getBytes(StandardCharsets.UTF_8);
    }
}
