package unnamed;

import android.os.Build;

public final class AndroidVersion {
    /**
     * Shared instance; the class holds no state.
     */
    @NonNull2
    public static final AndroidVersion INSTANCE = new AndroidVersion();

    public final boolean isAndroid13OrLater() {
        // API level 33 is Android 13.
        return Build.VERSION.SDK_INT >= 33;
    }
}
