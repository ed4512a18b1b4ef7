package unnamed;

/**
 * Marks the end of the room page set-up: RoomMessagePage calls onPageReady last in its initialisation, after the
 * adapter, presenters, event registration and banner. The moment is kept and written to the room log.
 */
public final class RoomPageInitHelper {
    public static final RoomPageInitHelper INSTANCE = new RoomPageInitHelper();

    /** When the room page last finished its set-up (ms), 0 before the first time. */
    public long pageReadyTime;

    public void onPageReady() {
        pageReadyTime = System.currentTimeMillis();
        AudioRoomLogger.getInstance().logMessage("房间页面初始化完成");
    }
}
