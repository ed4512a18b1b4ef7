package unnamed;

/**
 * Statistics of the IM (Rong) side, reported through the app's event pipeline like the other
 * trackers (PlaybackDelegate.setListener with an AnalyticsEvent).
 */
public final class ImStatistics {
    public static final String CONVERSATION_LIST_ERROR_EVENT = "会话列表获取失败";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The conversation list could not be read; code is the Rong error code. */
        public final void reportConversationListError(int userId, int code) {
            PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(CONVERSATION_LIST_ERROR_EVENT, false,
                    String.valueOf(userId), String.valueOf(code), null));
        }
    }
}
