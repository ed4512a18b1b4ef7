package unnamed;

/**
 * Room-page services RoomActivity starts in initSdkServices and stops in releaseSdkServices.
 * Starting lets the resource downloads queued by AttrManager run while the room is open.
 */
public final class RoomResourceManager {
    public static final RoomResourceManager INSTANCE = new RoomResourceManager();
    public boolean running;

    public void start() {
        running = true;
        AttrManager.getInstance().startPendingDownloads();
    }

    public void stop() {
        running = false;
    }
}
