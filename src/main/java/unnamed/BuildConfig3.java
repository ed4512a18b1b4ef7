/*
 * Fixed build constants for this library: a release build with no flavor and debugging off, and a
 * version code whose digits track the dotted version name.
 */
package unnamed;

public final class BuildConfig3 {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME_DEPRECATED = "com.huawei.secure.android.common.encrypt";
  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10300301;
  public static final String VERSION_NAME = "1.3.0.301";
}
