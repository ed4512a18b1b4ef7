/*
 * Reports, through a shared singleton, whether the running device's API level is at least Android
 * 13 (Tiramisu).
 */
package unnamed;

import android.os.Build;
import org.jetbrains.annotations.NotNull;

public final class AndroidVersion {
    @NotNull
    public static final AndroidVersion INSTANCE = new AndroidVersion();

    public final boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
