/*
 * Carries a recall notification message together with the chat user id it belongs to, both fixed
 * at construction.
 */
package unnamed;

import io.rong.message.RecallNotificationMessage;

public class RecallMessageEvent {
    public final int chatUserId;
    public final RecallNotificationMessage message;

    public RecallMessageEvent(int chatUserId, RecallNotificationMessage message) {
        this.chatUserId = chatUserId;
        this.message = message;
    }
}
