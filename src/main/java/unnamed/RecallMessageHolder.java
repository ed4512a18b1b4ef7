/*
 * Pairs an IM Message with a RecallNotificationMessage in one object; both fields are public and
 * mutable, and the getters return them as stored.
 */
package unnamed;

import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

public class RecallMessageHolder {
    public Message message;
    public RecallNotificationMessage recallNotification;

    public RecallMessageHolder(Message message, RecallNotificationMessage recallNotification) {
        this.message = message;
        this.recallNotification = recallNotification;
    }

    public Message getMessage() {
        return message;
    }

    public RecallNotificationMessage getRecallNotification() {
        return recallNotification;
    }
}
