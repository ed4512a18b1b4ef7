package unnamed;

/**
 * Which room features each room type has. Room types (AudioRoomManager2.getRoomTypeName): 1 text,
 * 2 1v1 mic, 3 six mics, 4 ten mics, 5 fifteen mics, 7 bar (liar tavern), 9 nine mics (party),
 * 10 game. Bar and game rooms draw their own seats and have none of the mic-room features.
 */
public final class FeatureSwitch {
    public static final FeatureSwitch INSTANCE = new FeatureSwitch();

    private FeatureSwitch() {
    }

    private static boolean isMicRoom(int roomType) {
        return roomType == 1 || roomType == 2 || roomType == 3 || roomType == 4 || roomType == 5 || roomType == 9;
    }

    /** Rooms with several guest mics: hide/show state of mics, name text, display status. */
    private static boolean isMultiMicRoom(int roomType) {
        return roomType == 3 || roomType == 4 || roomType == 5 || roomType == 9;
    }

    /** Rooms with a host mic next to the owner (AudioRoomManager2.isHostRoomType). */
    public boolean isHostFuncSupported(int roomType) {
        return roomType == 4 || roomType == 5 || roomType == 9;
    }

    public boolean isSupportedRoomType(int roomType) {
        return isHostFuncSupported(roomType);
    }

    public boolean isChangeMicAllowed(int roomType) {
        return isMultiMicRoom(roomType);
    }

    public boolean isContractVisible(int roomType) {
        return isMicRoom(roomType);
    }

    public boolean isFireAndGiftVisible(int roomType) {
        return isMicRoom(roomType);
    }

    public boolean isRankingRoomType(int roomType) {
        return isMicRoom(roomType);
    }

    public boolean isMicShowStateEnabled(int roomType) {
        return isMultiMicRoom(roomType);
    }

    public boolean isNameTextEnabled(int roomType) {
        return isMultiMicRoom(roomType);
    }

    /** The owner's mic-hide menu item. */
    public boolean isRoomTypeSupported(int roomType) {
        return isMultiMicRoom(roomType);
    }

    /** Tap-to-toggle on a mic's hide container. */
    public boolean isSupported(int roomType) {
        return isMultiMicRoom(roomType);
    }

    /** The display status string sent with keep-alive. */
    public boolean isStatusSupported(int roomType) {
        return isMultiMicRoom(roomType);
    }
}
