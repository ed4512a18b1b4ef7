// Stand-in for RongCloud's ReadReceiptMessage: the peer has read up to a send time.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag("RC:ReadNtf")
public class ReadReceiptMessage extends MessageContent {
    private final long lastMessageSendTime;

    public ReadReceiptMessage(byte[] data) {
        lastMessageSendTime = Long.parseLong(new String(data, StandardCharsets.UTF_8));
    }

    public long getLastMessageSendTime() {
        return lastMessageSendTime;
    }

    @Override
    public byte[] encode() {
        return String.valueOf(lastMessageSendTime).getBytes(StandardCharsets.UTF_8);
    }
}
