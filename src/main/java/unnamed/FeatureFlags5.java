/*
 * Process-wide on/off switch kept in one static field; it reads false until setEnabled(true) is
 * called.
 */
package unnamed;

@Deprecated
public class FeatureFlags5 {
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        FeatureFlags5.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
