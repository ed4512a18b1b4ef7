/*
 * Helpers that pass subscribe-event notifications to an OnSubscribeEventListener; only
 * dispatchSubscribeType acts.
 */
package unnamed;

import io.rong.imlib.listener.OnSubscribeEventListener;
import io.rong.imlib.model.SubscribeEvent;

import java.util.List;

public final class SubscribeEventUtils {
    public static void onSubscribeEventsUpdated(OnSubscribeEventListener listener, List events) {
    }

    public static void onSubscribeEventsRemoved(OnSubscribeEventListener listener, List events) {
    }

    @Deprecated
    public static void onSubscribeEventsLegacy(OnSubscribeEventListener listener) {
    }

    /**
     * Only the ONLINE_STATUS type reports sync completion to the listener; any other type, or
     * null, is ignored.
     */
    public static void dispatchSubscribeType(OnSubscribeEventListener listener, SubscribeEvent.SubscribeType type) {
        if (SubscribeEvent.SubscribeType.ONLINE_STATUS == type) {
            listener.onSubscriptionSyncCompleted();
        }
    }
}
