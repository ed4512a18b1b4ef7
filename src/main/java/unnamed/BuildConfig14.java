/*
 * Compile-time build constants for a release build with debugging off, an empty flavor, and
 * version 1.0 under code 1.
 */
package unnamed;

public final class BuildConfig14 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smartrefresh.layout";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
