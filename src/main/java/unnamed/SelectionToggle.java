package unnamed;

public class SelectionToggle {

    /**
     * Registers only when the hub reports the subscriber as not yet registered.
     */
    public static void addIfMissing(Object subscriber) {
        if (!EventHub.getDefault().isRegistered(subscriber)) {
            EventHub.getDefault().register(subscriber);
        }
    }

    /**
     * Unregisters only when the hub reports the subscriber as registered.
     */
    public static void removeIfPresent(Object subscriber) {
        if (EventHub.getDefault().isRegistered(subscriber)) {
            EventHub.getDefault().unregister(subscriber);
        }
    }
}
