package unnamed;

/**
 * Knows about current version
 */
public class Version {
    /**
     * Returned unchanged by getVersion. Nothing here parses it, so it stays a plain string.
     */
    public static final String VERSION_NAME = "1.1.5.304";

    public static String getVersion() {
        return VERSION_NAME;
    }
}
