package unnamed;

/**
 * Log of the owner closing a mic's voice: a rejected request, the request itself and the server's
 * answer, one line each under one tag.
 */
public final class VoiceLog {
    public static final VoiceLog INSTANCE = new VoiceLog();
    private static final String TAG = "VoiceLog";

    private VoiceLog() {
    }

    public void logReset(int roomId, int seat) {
        AppLogger.w(TAG, "mic close rejected room=" + roomId + " seat=" + seat);
    }

    public void logRequest(int roomId, int seat, boolean normalUser) {
        AppLogger.i(TAG, "mic close request room=" + roomId + " seat=" + seat + " normalUser=" + normalUser);
    }

    public void logMessage(int seat, String message) {
        AppLogger.i(TAG, "mic close seat=" + seat + " " + message);
    }
}
