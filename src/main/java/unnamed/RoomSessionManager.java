package unnamed;

/** The voice-room session (AudioRoomManager2). */
public final class RoomSessionManager {
    private static final RoomSessionManager INSTANCE = new RoomSessionManager();

    public static RoomSessionManager getInstance() {
        return INSTANCE;
    }

    /** Makes sure the room API (MicRoomController) exists and is wired to the room listener. */
    public void init() {
        AudioRoomManager2.getInstance().ensureRoomApi();
    }
}
