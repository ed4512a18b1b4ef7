/*
 * Holds process-wide logging settings in static fields behind the singleton instance. Its setters
 * change them for every caller and return the instance for chaining, and logging starts with an
 * AndroidLogger and debug off.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogConfig {
    public static boolean debugEnabled = false;
    /**
     * setLogImpl rejects null, yet the field is public and can still be assigned null directly.
     */
    @Nullable
    public static Logger10 logImpl = new AndroidLogger();
    @NotNull
    public static final LogConfig instance = new LogConfig();

    @Nullable
    public final Logger10 getLogImpl() {
        return logImpl;
    }

    @NotNull
    public final LogConfig setLogImpl(@NotNull Logger10 logImp) {
        Intrinsics.checkNotNullParameter(logImp, "logImp");
        logImpl = logImp;
        return this;
    }

    public final boolean isDebugEnabled() {
        return debugEnabled;
    }

    @NotNull
    public final LogConfig setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
        return this;
    }
}
