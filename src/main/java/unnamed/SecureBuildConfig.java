/*
 * Compile-time build constants for a library module: its package name, release build type, empty
 * flavor, and version code and name.
 */
package unnamed;

public final class SecureBuildConfig {

  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.secure.android.common.base";
  @Deprecated
  public static final String DEPRECATED_PACKAGE_NAME = "com.huawei.secure.android.common.base";
  public static final int VERSION_CODE = 10300301;
  public static final String VERSION_NAME = "1.3.0.301";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
}
