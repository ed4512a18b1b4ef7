/*
 * Build-time constants: debug off, release build type, and a library package name.
 */
package unnamed;

public final class BuildInfo3 {
    public static final boolean DEBUG = false;
    public static final String LIB_PACKAGE = "and.lib.libresextra";
    public static final String BUILD_TYPE = "release";
}
