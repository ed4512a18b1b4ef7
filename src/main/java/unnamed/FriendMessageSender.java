package unnamed;

/**
 * Reports the friend-chat steps of the signed-in user to analytics (PlaybackDelegate, as CpTracker does): a message
 * to a friend (forward when the own id is the smaller one, backward otherwise), a friend added through the
 * first-meet card and the do-not-disturb switch. Every report carries the own account's create time, so new
 * accounts can be told apart; the message text itself is not reported.
 */
public final class FriendMessageSender {
    public static final FriendMessageSender INSTANCE = new FriendMessageSender();

    public static final String messageForwardEvent = "好友消息发送(正向)";
    public static final String messageBackwardEvent = "好友消息发送(反向)";
    public static final String friendAddedEvent = "初遇好友添加";
    public static final String disturbChangedEvent = "好友消息免打扰";

    public void sendMessageForward(int friendUserId, long selfCreateTime, String text) {
        report(messageForwardEvent, String.valueOf(friendUserId), selfCreateTime);
    }

    public void sendMessageBackward(int friendUserId, long selfCreateTime, String text) {
        report(messageBackwardEvent, String.valueOf(friendUserId), selfCreateTime);
    }

    public void notifyFriendAdded(String friendUserId, long selfCreateTime) {
        report(friendAddedEvent, friendUserId, selfCreateTime);
    }

    public void onDisturbChanged(boolean disturb, long selfCreateTime) {
        report(disturbChangedEvent, disturb ? "1" : "0", selfCreateTime);
    }

    private void report(String event, String value, long selfCreateTime) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(event, false, value, String.valueOf(selfCreateTime), null));
    }
}
