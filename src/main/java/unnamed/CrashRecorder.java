/*
 * Singleton whose INSTANCE is created in the static block and holds three string key constants.
 * hasLastCrash always returns false. clear and start do nothing, and onActivityCreated only
 * null-checks its argument. The two log methods write a fixed error message through AppLogger.e.
 */
package unnamed;

import android.app.Activity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CrashRecorder {
    @NotNull
    public static final String KEY_LAST_CRASH = "sws_app_last_crash";
    @NotNull
    public static final String KEY_KEEP_ERROR = "sws_keep_error";
    @NotNull
    public static final String KEY_LAST_ROOM_ID = "sws_last_room_id";
    @NotNull
    public static final CrashRecorder INSTANCE;

    public final boolean hasLastCrash() {
        return false;
    }

    public final void clear() {
    }

    public final void start() {
    }

    public final void onActivityCreated(@NotNull Activity act) {
        Intrinsics.checkNotNullParameter(act, "act");
    }

    public final void logEvent(@Nullable String msg) {
        AppLogger.e("崩溃");
    }

    public final void logRoomEvent(int info) {
        AppLogger.e("保活退房");
    }

    static {
        CrashRecorder recorder = new CrashRecorder();
        INSTANCE = recorder;
    }
}
