/*
 * Constant build settings: a package name, debug turned off, and the release build type.
 */
package unnamed;

public final class WalleConfig {

    public static final String WALLE_PACKAGE_NAME = "com.meituan.android.walle";

    public static final boolean DEBUG_MODE = false;

    public static final String BUILD_TYPE = "release";
}
