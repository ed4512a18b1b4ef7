/*
 * Compile-time build constants for a release build: debugging off, version name "1.0" with code 1,
 * an empty version suffix, and one package name.
 */
package unnamed;

public final class BuildConfig7 {
  public static final boolean DEBUG = false;
  public static final String MIUI_DEVICE_ID_PACKAGE = "com.miui.deviceid";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_SUFFIX = "";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
}
