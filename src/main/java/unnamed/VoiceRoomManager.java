package unnamed;

/** Voice-room data that does not belong to one room. */
public final class VoiceRoomManager {
    private static final VoiceRoomManager INSTANCE = new VoiceRoomManager();

    public static VoiceRoomManager getInstance() {
        return INSTANCE;
    }

    /** Requests the room static resources (room types, classifies, styles, backgrounds, ...). */
    public void loadRoomConfigs() {
        AttrManager.getInstance().requestRoomResources();
    }
}
