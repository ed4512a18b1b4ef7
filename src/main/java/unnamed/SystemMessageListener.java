package unnamed;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

/** Handles one kind of IM message that RongYunManager routes to it. */
public interface SystemMessageListener {
    void onReceived(Message message, ReceivedProfile profile);
}
