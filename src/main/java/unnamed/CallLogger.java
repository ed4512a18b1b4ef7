package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs why the user left a mic (kicked, mic locked or hidden, keep-alive lost, voice engine
 * error, or leaving by hand) and how long a leave-mic request took. Each line carries the room's
 * report tag ("roomId#roomType#mic").
 */
public final class CallLogger {
    public static final CallLogger INSTANCE = new CallLogger();
    private static final String TAG = "CallLogger";

    public enum EventType { ACTIVE, KICK, MIC_LOCK, MIC_HIDE, KEEP_LIVE, KEEP_TIMEOUT, MIC_INFO_ERROR, ZEGO_ERROR }

    private final Map<String, Long> leaveStarts = new HashMap<>();

    private CallLogger() {
    }

    public void logEvent(EventType type, String detail, String tag) {
        AppLogger.i(TAG, "leave mic " + type.name() + " detail=" + detail + " room=" + tag);
    }

    public synchronized void onLeaveMicStart(String roomKey) {
        leaveStarts.put(roomKey, SystemClock.elapsedRealtime());
    }

    public synchronized void onLeaveMicResult(String code, String roomKey) {
        Long start = leaveStarts.remove(roomKey);
        long cost = start == null ? -1 : SystemClock.elapsedRealtime() - start;
        AppLogger.i(TAG, "leave mic result=" + code + " room=" + roomKey + " cost=" + cost + "ms");
    }
}
