/*
 * Removes JVM system properties and swallows any Throwable, so callers never see a failure; one
 * variant also returns an empty string.
 */
package unnamed;

public class SystemProperties {

    /**
     * The second parameter is not read.
     */
    public static void clearProperty(String name, String fake) {
        try {
            System.clearProperty(name);
        } catch (Throwable ignored) {

        }
    }

    public static String clearPropertyOrEmpty(String name) {
        try {
            System.clearProperty(name);
        } catch (Throwable ignored) {

        }
        return "";
    }

}
