/*
 * Holds one global mutable switch, ENABLED, false until code sets it.
 */
package unnamed;

public final class FeatureFlags2 {
    public static boolean ENABLED;
}
