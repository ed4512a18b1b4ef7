/*
 * Holds fixed build constants for a release build: debugging off, the application identifier, the
 * build type, the version code and the version name.
 */
package unnamed;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.snail.antifake";

  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.snail.antifake";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.0";
}
