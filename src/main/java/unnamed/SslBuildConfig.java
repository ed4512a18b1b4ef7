/*
 * Build constants for the SSL package: a release build with debugging off, its version code and
 * name, an empty flavor and the package name.
 */
package unnamed;

public final class SslBuildConfig {
    /**
     * Compile-time constants are copied into callers, so changing one means rebuilding those
     * callers.
     */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 10201304;
    public static final String VERSION_NAME = "1.2.1.304";
    public static final String FLAVOR = "";
    public static final String SSL_PACKAGE = "com.huawei.secure.android.common.ssl";
    @Deprecated
    public static final String SSL_PACKAGE_LEGACY = "com.huawei.secure.android.common.ssl";

    public SslBuildConfig() {
    }
}
