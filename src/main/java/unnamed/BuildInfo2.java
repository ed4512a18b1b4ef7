/*
 * Holds fixed build constants: a package name, release build type, debugging off.
 */
package unnamed;

public final class BuildInfo2 {
    public static final String LIBRARY_PACKAGE = "com.chad.library";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
