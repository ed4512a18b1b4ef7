/*
 * Build constants for a release build with debugging off.
 */
package unnamed;

public final class AppConfig4 {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lib.game";

  public static final String BUILD_TYPE = "release";
}
