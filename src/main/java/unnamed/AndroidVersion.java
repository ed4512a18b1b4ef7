package unnamed;

import android.os.Build;
import org.jetbrains.annotations.NotNull;

public final class AndroidVersion {
    /**
     * Shared instance; the class holds no state.
     */
    @NotNull
    public static final AndroidVersion INSTANCE = new AndroidVersion();

    public final boolean isAndroid13OrLater() {
        // API level 33 is Android 13.
        return Build.VERSION.SDK_INT >= 33;
    }
}
