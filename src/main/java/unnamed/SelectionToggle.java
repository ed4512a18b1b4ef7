/*
 * Registers or unregisters a subscriber on the default EventBus only after checking isRegistered,
 * so repeated calls for the same subscriber change its state only once.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class SelectionToggle {

    public static void addIfMissing(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void removeIfPresent(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
