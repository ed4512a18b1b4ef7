/*
 * Exposes one shared NativeLibLoader, created when the class loads, through a static getter.
 */
package unnamed;

public final class ConfigHolder {
    public static NativeLibLoader config = new NativeLibLoader((byte) 0);

    public static NativeLibLoader getConfig() {
        return config;
    }
}
