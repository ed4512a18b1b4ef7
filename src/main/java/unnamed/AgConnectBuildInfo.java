/*
 * Compile-time constants describing the library build: release type, debugging off, its package
 * name, version code -1 and a version name.
 */
package unnamed;

public final class AgConnectBuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.huawei.agconnect.core";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "1.9.1.304";
}
