/*
 * Keeps the source of the next room entry in one static field and writes each entry step as one
 * info line under TAG that ends with that source. report sets the source, and the step methods
 * read it through log. reportJoinSuccess logs the source once more and then clears it. Any step
 * logged after a success, or before any report, therefore shows "source null".
 */
package unnamed;

/**
 * Records how the user came into a room (enterSource) and logs each step of entering it, with that source.
 */
public final class VoiceReporter {
    public static final String TAG = "VoiceReporter";
    public static final VoiceReporter INSTANCE = new VoiceReporter();
    /**
     * The same object as INSTANCE under a second name.
     */
    public static final VoiceReporter Companion = INSTANCE;

    /** Where the next room entry comes from. */
    public enum EnterSource {
        SEARCH_RECOMMEND, SEARCH_RESULT, FOOT_PRINT, FOLLOW_ROOM, CREATE_ROOM, GLOBAL_NOTIFY_ROOM, USER_DETAIL,
        H5_WEB_ROOM, LUCY_ROOM
    }

    /**
     * Public, static and mutable: every caller shares it, and code outside report can overwrite
     * it.
     */
    public static EnterSource enterSource;

    private VoiceReporter() {
    }

    public void report(EnterSource source) {
        enterSource = source;
    }

    public void reportJoinRoom(int roomId, int roomType) {
        // For this step, and for reportRoomInvalid, roomType fills the code slot of the line.
        log("join", roomId, roomType, "");
    }

    public void reportEnterRoom(int code, int roomId, String message) {
        log("room info", roomId, code, message);
    }

    public void reportRoomJoin(int code, int roomId, String message) {
        log("server join", roomId, code, message);
    }

    public void reportRtcJoin(int code, int roomId, String message) {
        log("chat room join", roomId, code, message);
    }

    public void reportJoinResult(int code, int roomId, String message) {
        log("mic list", roomId, code, message);
    }

    public void reportJoinSuccess() {
        AppLogger.info(TAG, "joined, source " + enterSource);
        // Cleared so that the next entry's steps don't carry this entry's source.
        enterSource = null;
    }

    public void reportRoomInvalid(int roomId, int roomType) {
        log("room invalid", roomId, roomType, "");
    }

    /** Back in the room screen. */
    public void resume() {
        AppLogger.info(TAG, "room resumed");
    }

    /**
     * After report(FOOT_PRINT), reportRtcJoin(0, 12, "ok") writes "chat room join room 12 code 0
     * ok, source FOOT_PRINT". An empty message leaves two spaces before the comma.
     */
    private static void log(String step, int roomId, int code, String message) {
        AppLogger.info(TAG, step + " room " + roomId + " code " + code + " " + message + ", source " + enterSource);
    }
}
