/*
 * Compile-time constants for build flags, package names, and the fixed id, redirect and scope
 * values.
 */
package unnamed;

public final class KwaiSdkConfig {


  public static final boolean IS_DEBUG = false;

  public final static String APP_PACKAGE_NAME = "com.kwai.opensdk.kwai_opensdk_withauth_maven";

  /**
   * Holds the same string as APP_PACKAGE_NAME.
   */
  @Deprecated public final static String LEGACY_PACKAGE_NAME = "com.kwai.opensdk.kwai_opensdk_withauth_maven";

  public static final String BUILD_TYPE = "release";

  /**
   * The value -1 marks an id as invalid.
   */
  public static final int INVALID_ID = -1;

  public static final String EMPTY_REDIRECT_URI = "";

  public static final String EMPTY_SCOPE = "";
}
