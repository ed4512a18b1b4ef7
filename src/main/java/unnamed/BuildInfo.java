/*
 * Compile-time constants for this build: debugging off, the application id, and a release build
 * type.
 */
package unnamed;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.wgw.photo.preview";
    public static final String BUILD_TYPE = "release";
}
