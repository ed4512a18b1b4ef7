/*
 * Fixed build constants for a release build, with debugging turned off and the version code and
 * jar and package names defined here.
 */
package unnamed;

public final class AppConfig3 {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String EMPTY_SUFFIX = "";
    public static final String SDK_JAR_NAME = "1.0.0.12.jar";
    public static final int VERSION_CODE = 13;
    public static final String VIVO_IDENTIFIER_PACKAGE = "com.vivo" + ".identifier"+"";
}
