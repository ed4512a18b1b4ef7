/*
 * Forwards a received message to the listener with the profile's getLeft value, then returns false
 * whatever the listener did.
 */
package unnamed;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public final class RongReceiveHelper {

    public static boolean dispatchReceived(final IRongCoreListener.OnReceiveMessageListener listener,
                                           final Message message, final ReceivedProfile receivedProfile) {
        listener.onReceived(message, receivedProfile.getLeft());
        return false;
    }
}
