/*
 * Compile-time build constants for a release build with no flavor; DEBUG is false, so code testing
 * it sees a constant.
 */
package unnamed;

public final class BuildConfig4 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.github.promeg.tinypinyin.android.asset.lexicons";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "2.0.3";
}
