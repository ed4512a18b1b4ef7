/*
 * One global on-off switch, off until some code sets the static field.
 */
package unnamed;

public class FeatureFlags3 {

    public static boolean enabled = false;
}
