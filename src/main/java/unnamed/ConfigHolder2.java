/*
 * Holds one shared PayMethodManager, built eagerly with a null argument, for callers to fetch.
 */
package unnamed;

public final class ConfigHolder2 {
    public static PayMethodManager instance = new PayMethodManager(null);

    public static PayMethodManager getInstance() {
        return instance;
    }
}
