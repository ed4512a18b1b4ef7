/*
 * Holds a generated integer resource identifier for the application's name string.
 */
package unnamed;

public final class AppResources2 {

    public static final class StringResources {
        public static final int app_name = 2131886238;
    }
}
