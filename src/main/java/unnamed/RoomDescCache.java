package unnamed;

/**
 * The last play description the user saved for the current room, kept so the edit field shows it while the saved
 * text waits for review. Stored per room id.
 */
public class RoomDescCache {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private static String key() {
            return "ROOM_PLAY_DESC_CACHE_" + AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        }

        public String getCachedDesc() {
            return SpHelper.getString(key(), "");
        }

        public void cacheDesc(String desc) {
            SpHelper.putString(key(), desc == null ? "" : desc);
        }
    }
}
