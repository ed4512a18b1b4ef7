/*
 * Holds one constant: the string resource ID named app_name.
 */
package unnamed;

public final class AppResourceIds2 {
    public static final class StringIds {
        public static final int app_name = 2131886238;
    }
}
