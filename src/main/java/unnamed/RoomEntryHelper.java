package unnamed;

/**
 * Steps AppRouter runs right before it starts RoomActivity. The global-notify banner of the other
 * pages is never shown inside a room (LowerNotifyManager skips RoomActivity), so one still up is
 * closed at once.
 */
public final class RoomEntryHelper {
    private RoomEntryHelper() {
    }

    public static void beforeEnter() {
        LowerNotifyManager.getInstance().dismissView(true);
    }
}
