// Stand-in for RongCloud's Conversation: one conversation of the in-process IM, read from its stored messages.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType { PRIVATE, GROUP, CHATROOM, SYSTEM }

    private final ConversationType conversationType;
    private final String targetId;
    private MessageContent latestMessage;
    private long sentTime;
    private long receivedTime;
    private int unreadMessageCount;
    private boolean top;
    private final String draft;

    public Conversation(ConversationType conversationType, String targetId, Message latest, int unreadMessageCount, boolean top, String draft) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        if (latest != null) {
            latestMessage = latest.getContent();
            sentTime = latest.getSentTime();
            receivedTime = latest.getReceivedTime();
        }
        this.unreadMessageCount = unreadMessageCount;
        this.top = top;
        this.draft = draft;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    /**
     * Here this is the same as the latest message's sent time, while the real SDK keeps a separate
     * operation time per conversation.
     */
    public long getOperationTime() {
        return sentTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public boolean isTop() {
        return top;
    }

    public String getDraft() {
        return draft;
    }
}
