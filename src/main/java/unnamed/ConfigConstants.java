/*
 * Shared constants: a version code string and a timeout of 300000 ms, which is five minutes.
 */
package unnamed;

public class ConfigConstants {
    public ConfigConstants() {

    }

    public static final String VERSION_CODE = "1";
    public static final int TIMEOUT_MS = 300000;
}
