/*
 * Compile-time constants for a release, non-debug build of a library module with no flavor, so
 * code can branch on DEBUG.
 */
package unnamed;

public final class BuildConfig6 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.github.promeg.tinypinyin.lexicons.android.cncity";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "2.0.3";
}
