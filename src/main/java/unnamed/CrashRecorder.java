package unnamed;

import android.app.Activity;

/**
 * Singleton holding the key names used for crash and room records.
 */
public final class CrashRecorder {
    @NonNull2
    public static final String KEY_LAST_CRASH = "sws_app_last_crash";
    @NonNull2
    public static final String KEY_KEEP_ERROR = "sws_keep_error";
    @NonNull2
    public static final String KEY_LAST_ROOM_ID = "sws_last_room_id";
    @NonNull2
    public static final CrashRecorder INSTANCE;

    public final boolean hasLastCrash() {
        return false;
    }

    public final void clear() {
    }

    public final void onActivityCreated(@NonNull2 Activity act) {
        Intrinsics.checkNotNullParameter(act, "act");
    }

    public final void logEvent(@Nullable3 String msg) {
        AppLogger.LOGGER.e("崩溃");
    }

    public final void logRoomEvent(int info) {
        AppLogger.LOGGER.e("保活退房");
    }

    static {
        // The only instance, created once when the class loads.
        CrashRecorder recorder = new CrashRecorder();
        INSTANCE = recorder;
    }
}
