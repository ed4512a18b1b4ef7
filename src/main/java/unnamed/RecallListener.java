/*
 * Rong IM recall handler that posts each recalled message, with its recall notification, to the
 * default EventBus as a RecallMessageHolder, then returns false.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import org.greenrobot.eventbus.EventBus;

public class RecallListener implements RongIMClient.OnRecallMessageListener {

    @Override
    public boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage) {
        EventBus.getDefault().post(new RecallMessageHolder(message,recallNotificationMessage));
        return false;
    }
}
