/*
 * Holds one process-wide boolean switch, false by default, kept in a static field and accessed
 * through the singleton.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

// 全局开关
public final class FeatureToggle {
    public static boolean enabled;

    @NotNull
    public static final FeatureToggle INSTANCE = new FeatureToggle();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enable) {
        enabled = enable;
    }
}
