/*
 * Fixed build constants: a release build type with debug off, version code 1 named 1.0, and the
 * name of a device ID key.
 */
package unnamed;

public final class AppConstants2 {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG_MODE = false;
  public static final String DEFAULT_VALUE = "";
  public static final String DEVICE_ID_KEY = "com.miui.deviceid";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
}
