// Stand-in for RongCloud's Message: one stored or received message of the in-process IM.
package io.rong.imlib.model;

public class Message {
    public enum SentStatus { SENDING, FAILED, SENT, RECEIVED, READ }

    public static class ReceivedStatus {
        private int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        public int getFlag() {
            return flag;
        }

        public boolean isRead() {
            return (flag & 1) == 1;
        }
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private int messageId;
    private String objectName;
    private MessageContent content;
    private SentStatus sentStatus;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private long sentTime;
    private long receivedTime;

    public Message(Conversation.ConversationType conversationType, String targetId, String senderUserId, int messageId,
                   String objectName, MessageContent content, long sentTime) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.messageId = messageId;
        this.objectName = objectName;
        this.content = content;
        this.sentTime = sentTime;
        this.receivedTime = System.currentTimeMillis();
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getObjectName() {
        return objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public long getSentTime() {
        return sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    @Override
    public String toString() {
        return "Message{" + conversationType + ":" + targetId + ", id=" + messageId + ", from=" + senderUserId + ", " + objectName + "}";
    }
}
