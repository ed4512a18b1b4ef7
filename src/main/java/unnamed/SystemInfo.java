/*
 * Reads the processor count once when the class loads, and looks up JVM system properties,
 * returning null when a property is unset or a SecurityException denies access.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SystemInfo {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();


    public static final int getCpuCount() {
        return cpuCount;
    }


    @Nullable
    public static final String getSystemProperty(@NotNull String key) {
        try {
            return System.getProperty(key);
        } catch (SecurityException e) {
            return null;
        }
    }
}
