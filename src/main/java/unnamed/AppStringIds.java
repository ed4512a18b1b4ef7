/*
 * Holds the generated int identifier for the app_name string.
 */
package unnamed;

public final class AppStringIds {

    public static final class StringIds {

        public static final int app_name = 2131886238;
    }
}
