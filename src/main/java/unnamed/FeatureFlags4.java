/*
 * Two mutable global boolean switches, both off until code assigns them.
 */
package unnamed;

public class FeatureFlags4 {
    public static boolean debugEnabled = false;

    public static boolean testEnabled = false;
}
